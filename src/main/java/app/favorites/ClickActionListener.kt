/*
 * Routes a click to one of three behaviours chosen by the action code given at construction,
 * casting target and data to the types that code expects. Code 0 deletes an Animes record through
 * animesDao and reports back through RemoveFavouriteObserver. Code 1 runs the download gate for a
 * History record on the details screen. Any other code passes the clicked holder's adapter
 * position to a ClickAdapter. The casts are unchecked, so a target or data that does not match the
 * code throws ClassCastException at click time.
 */
package app.favorites

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.e0_2
import androidx.fragment.app.g0_2
import androidx.fragment.app.h0_2
import app.adapters.ClickAdapter
import app.home.HomeFragment2
import app.paging2.DialogUtils
import app.playback2.AdWaitTimer
import app.playback2.DetailsFragment
import com.applovin.impl.py_2
import com.norvofen.R
import com.norvofen.data.local.entity.Animes
import com.norvofen.data.local.entity.History
import com.norvofen.ui.streaming.DialogDismissListener
import com.norvofen.ui.streaming.StreamingActionClickListener
import com.norvofen.ui.streaming.StreamingClickListener2

class ClickActionListener(
    val action: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            0 -> {
                val targ = target as FavouriteMoviesSource.Item
                val series = data as Animes
                // fromAction defers the delete until subscription. subscribeOn runs it on the IO
                // scheduler, and observeOn delivers the observer's callbacks on the main thread,
                // where views may be touched.
                io.reactivex.Completable.fromAction { targ.owner.repository.animesDao.delete(series) }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(RemoveFavouriteObserver(targ))
            }
            1 -> {
                val targ = target as DetailsFragment.DetailsHolder
                val fragment = targ.fragment

                // Everything below runs only when downloadsDisabled() is not 1; otherwise the
                // click does nothing.
                if (fragment.settings.settings.downloadsDisabled() != 1) {
                    val appSettings = fragment.settings
                    val loginRequired = appSettings.settings.getLoginRequired()
                    val adsSession = fragment.userManager
                    val context = fragment.context

                    // Login gate: when the settings require login and there is no userInfo, the
                    // user sees a toast and nothing is downloaded or shown.
                    if (loginRequired == 1 && adsSession.userInfo == null) {
                        Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show()
                    } else {
                        val watchlist = data as History
                        val historyStatus = watchlist.premium
                        val cModel = fragment.userManager

                        // The branches are tried in order and the first match wins. For example, a
                        // record with premium 0 and webviewAds() 1 gets the ad dialog, even though
                        // a later branch would have downloaded it directly.
                        if (historyStatus == 1 && e0_2.d(cModel) == 1) {
                            adsSession.authInfo
                            targ.download(watchlist)
                        } else if (appSettings.settings.webviewAds() == 1) {
                            val alertDialog = py_2.c(context!!, 1, R.layout.episode_webview, false)
                            val wLayoutParams = g0_2.c(alertDialog.window, 0)
                            h0_2.d(alertDialog, wLayoutParams)

                            wLayoutParams.gravity = Gravity.BOTTOM
                            wLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                            wLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                            // The timer is given the holder, the dialog and the record. It is
                            // started before show() and kept in fragment.adTimer, so the fragment
                            // holds the running instance.
                            fragment.adTimer = AdWaitTimer(targ, alertDialog, watchlist).start()
                            alertDialog.show()
                            // The edited layout params are written back after show(), so the
                            // bottom gravity and MATCH_PARENT size apply to the displayed window.
                            alertDialog.window!!.attributes = wLayoutParams
                        } else if (appSettings.settings.subscribeDialog() == 1 && watchlist.premium != 1
                            && e0_2.d(cModel) == 0) {

                            val homeFragment = fragment.homeFragment as HomeFragment2
                            // Stops the home screen's auto-scroll callbacks while this dialog is
                            // up. This needs fragment.homeFragment to be a HomeFragment2 with a
                            // non-null handler.
                            homeFragment.handler!!.removeCallbacks(homeFragment.autoScrollTask)

                            val dialog = Dialog(context!!)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                            dialog.setContentView(R.layout.dialog_subscribe)
                            // Back presses and outside taps do not close it; bt_close is the wired
                            // way out.
                            dialog.setCancelable(false)
                            val wLayoutParams = g0_2.c(dialog.window, 0)

                            h0_2.d(dialog, wLayoutParams)

                            wLayoutParams.gravity = Gravity.BOTTOM
                            wLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                            wLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

                            // Each control gets its own listener (watch ads uses code 3, go pro
                            // uses code 2). The !! makes a view missing from dialog_subscribe
                            // crash here.
                            dialog.findViewById<View>(R.id.view_watch_ads_to_play)!!
                                .setOnClickListener(StreamingClickListener2(3, targ, dialog))

                            dialog.findViewById<View>(R.id.text_view_go_pro)!!
                                .setOnClickListener(StreamingActionClickListener(2, targ, dialog))

                            dialog.findViewById<View>(R.id.bt_close)!!
                                .setOnClickListener(DialogDismissListener(dialog, 4))

                            dialog.show()
                            dialog.window!!.attributes = wLayoutParams
                        } else if (appSettings.settings.subscribeDialog() == 0 && watchlist.premium == 0) {
                            targ.download(watchlist)
                        } else if (e0_2.d(cModel) == 1 && watchlist.premium == 0) {
                            targ.download(watchlist)
                        } else {
                            // Everything else ends here. For example, premium 1 with
                            // e0_2.d(cModel) not 1 and webviewAds() not 1 fails every branch
                            // above.
                            DialogUtils.showPremiumDialog(context!!)
                        }
                    }
                }
            }
            else -> {
                val listener = target as ClickAdapter
                val holder = data as ClickAdapter.Holder
                // bindingAdapterPosition is read at click time, so it is the holder's current
                // position. It is RecyclerView.NO_POSITION (-1) if the item was just removed.
                listener.onItemSelected(holder.bindingAdapterPosition)
            }
        }
    }
}
