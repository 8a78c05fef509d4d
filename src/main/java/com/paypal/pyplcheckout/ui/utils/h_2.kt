/*
 * Second multi-purpose click listener: kind chooses the action, and owner and payload are cast to
 * whatever that action needs, so a wrong pairing throws on click. The actions cover a checkout
 * helper call, closing an ad dialog in the player, editing or switching user profiles, opening
 * settings, forwarding a download item, and moving the selection in a payment method list. In that
 * last action the adapter's field n holds the selection, and the listener redraws the old and new
 * rows before telling the adapter's listener.
 */
package com.paypal.pyplcheckout.ui.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View

import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import com.norvofen.R
import com.norvofen.ui.base.BaseActivity
import com.norvofen.ui.downloadmanager.ui.main.DownloadItem
import com.norvofen.ui.player.activities.EasyPlexMainPlayer
import com.norvofen.ui.settings.SettingsActivity
import com.norvofen.ui.users.ProfilesAdapter
import com.norvofen.ui.users.UserProfiles
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.s_2

import downloadlist.SuggestionsConsumer

import media.ImageSource

import com.norvofen.data.model.auth.Profile

import picker.ImageSelection

import app.player.ui2.MoviesAdapter

import prefs.ProfileStore

import kotlin.collections.getOrNull

class h_2(
    private val kind: Int,
    private val owner: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                PYPLCheckoutUtils.f(owner as PEnums.EventCode, payload as PYPLCheckoutUtils, view)
            }

            1 -> {
                val vh = owner as MoviesAdapter.MovieViewHolder
                val adapter = vh.adapter
                (adapter.host as EasyPlexMainPlayer).hideAdView()
                val provider: String? = adapter.settings.settings.getDefaultAdNetwork()
                val x = adapter.context
                if (x.getString(R.string.applovin) == provider || x.getString(R.string.vungle).equals(
                        provider
                    ) || x.getString(R.string.ironsource).equals(provider) || x.getString(R.string.unityads)
                        .equals(provider) || x.getString(R.string.admob).equals(
                        provider
                    ) || x.getString(R.string.facebook).equals(provider) || x.getString(R.string.appodeal)
                        .equals(
                            provider
                        ) || x.getString(R.string.wortise).equals(provider)
                ) {
                }
                // Dismissed on every click of this kind, after the ad view is hidden.
                val dialog = payload as Dialog
                dialog.dismiss()
            }

            2 -> {
                val trueValue = java.lang.Boolean.TRUE
                val profileClickHandler = owner as ProfilesAdapter.ProfileClickHandler
                val adapter_: ProfilesAdapter = profileClickHandler.adapter
                // Boolean.TRUE.equals keeps a null flag from throwing, and both null and false
                // take the profile-switch branch.
                if (trueValue.equals(adapter_.viewModel.editModeFlag.get())) {
                    val userProfiles: UserProfiles =
                        adapter_.context as UserProfiles
                    // In edit mode a gallery picker opens, limited to PNG and JPEG types and at
                    // most 1080 by 1920, with crop on and cropX and cropY both 1.0.
                    val options = ImageSelection(userProfiles)
                    options.crop = true
                    options.source = ImageSource.GALLERY
                    options.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    options.maxWidth = 1080
                    options.maxHeight = 1920
                    options.cropX = 1.0f
                    options.cropY = 1.0f
                    options.crop = true
                    options.start()
                } else {
                    val profileStore: ProfileStore = adapter_.profileStore
                    val profile = payload as Profile
                    val profileId: Int = profile.id
                    val editor: SharedPreferences.Editor = profileStore.editor
                    // Each put is committed synchronously, so all four keys are written before the
                    // next screen starts, and the trailing apply finds nothing left to save.
                    editor.putInt("profile_id", profileId).commit()
                    editor.putString("profile_name", profile.name).commit()
                    editor.putString("profile_avatar", profile.avatar).commit()
                    editor.putInt("user_id", profile.userId).commit()
                    editor.apply()
                    val sharedPreferences: SharedPreferences.Editor =
                        adapter_.prefsEditor
                    // Written through a separate editor, prefsEditor, using apply, which saves
                    // asynchronously.
                    sharedPreferences.putBoolean("main_account", false)
                        .apply()
                    val context: Context = adapter_.context
                    val context_: Context = adapter_.context
                    // BaseActivity is started before the profile screen finishes; the final cast
                    // throws if the adapter's context is not UserProfiles.
                    context.startActivity(
                        Intent(
                            context_,
                            BaseActivity::class.java
                        )
                    )
                    val activity: UserProfiles = adapter_.context as UserProfiles
                    activity.finish()
                }
            }

            3 -> {
                val contextText = owner as Context
                contextText.startActivity(Intent(contextText, SettingsActivity::class.java))
                val dialog = payload as Dialog
                dialog.dismiss()
            }

            4 -> {
                // With a null listener the safe call skips the click entirely, and payload is not
                // even cast.
                val bookSuggestionClicked =
                    owner as SuggestionsConsumer.ItemListener?
                bookSuggestionClicked?.onItemClicked(payload as DownloadItem)
            }

            else -> {
                val adapter = owner as s_2
                val holder = payload as s_2.b_2.d_2
                val position = holder.bindingAdapterPosition
                val paymentMethods = adapter.m
                val iterator = paymentMethods.iterator()
                // Finds the index of the first item whose b equals adapter.n, or -1 when none
                // matches; for items A, B and C with n equal to B's b, the result is 1.
                var selectedIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedIndex = -1
                        break
                    } else if ((iterator.next() as PaymentMethod).b == adapter.n) {
                        break
                    } else {
                        selectedIndex++
                    }
                }
                // Clicking a different row, say row 2 while row 1 is selected, redraws row 1 and
                // takes n from row 2. Clicking the selected row again redraws only that row.
                // getOrNull turns an out-of-range position into a null n.
                if (selectedIndex != position) {
                    adapter.notifyItemChanged(selectedIndex)
                    adapter.n = (paymentMethods.getOrNull(position) as PaymentMethod?)?.b
                }
                adapter.notifyItemChanged(position)
                val listener = adapter.o
                // The listener, if set, receives adapter.e(position) for the clicked row.
                listener?.b(adapter.e(position))
            }
        }
    }
}
