/*
 * Routes a view click to one of several screen actions, chosen by kind, with target cast to the
 * type that action needs. A target of the wrong type for its kind throws ClassCastException when
 * the click arrives.
 */
package app.details

import android.content.Intent
import android.view.View
import app.playback3.CheckoutHandler
import com.facebook.login.LoginManager
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.norvofen.R
import com.norvofen.ui.moviedetails.MovieDetailsActivity
import com.norvofen.ui.splash.SplashActivity
import com.norvofen.ui.users.UserProfiles
import settings.SettingsFragment

class ClickHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val target = target
        when (kind) {
            0 -> {
                val activity = target as MovieDetailsActivity
                activity.onBackPressed()
                // Sets the split animation for the transition that the back press just above
                // starts.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit)
            }
            1 -> (target as StyledPlayerControlView).findViewById<View>(R.id.exo_fullscreen).performClick()
            2 -> {
                val profiles = target as UserProfiles
                val editMode = profiles.binding.editMode
                // Compares with false, so a null value counts as not false: false becomes true,
                // while true or null becomes false.
                editMode.set(false == editMode.get())
                val adapter = profiles.profilesAdapter
                val isEditing = true == profiles.binding.editMode.get()
                // The adapter's flag is read back from the just-toggled binding, so both hold the
                // same value, and the title below follows it.
                adapter.binding.editMode.set(isEditing)
                val binding = profiles.binding
                binding.title.set(
                    profiles.getString(
                        if (true == binding.editMode.get()) R.string.editmod_profiles else R.string.manage_profiles
                    )
                )
            }
            3 -> (target as SplashActivity).finishAffinity()
            4 -> {
                val paymentView = target as com.stripe.android.view.s_2
                val listener = paymentView.o
                // Nothing happens when the view's listener is unset.
                if (listener != null) {
                    listener.a(paymentView.r)
                }
            }
            5 -> {
                val fragment = target as SettingsFragment
                // Google sign-out completes asynchronously and is not awaited; the steps after it
                // run straight away.
                fragment.googleSignInClient.signOut()
                    .addOnCompleteListener(fragment.requireActivity(), com.facebook.e_2())
                LoginManager.getInstance().logOut()
                // Auth, token, settings and device data are cleared, and then history and
                // favorites, all before the splash screen is started.
                fragment.authManager.clear()
                fragment.tokenManager.clear()
                fragment.settingsManager.clear()
                fragment.deviceManager.clear()
                fragment.mediaRepository.deleteHistory()
                fragment.mediaRepository.deleteFavorites()
                fragment.startActivity(Intent(fragment.requireActivity(), SplashActivity::class.java))
                // Finishing the settings activity removes it from the back stack behind the new
                // splash screen.
                fragment.requireActivity().finish()
            }
            6 -> (target as CheckoutHandler.DetailsRouterCallback).binding.actionButton.performClick()
            else -> {
                // Every kind outside 0 to 6 lands here.
                val challengeFragment = target as com.stripe.android.stripe3ds2.views.c_2
                val viewModel = challengeFragment.r()
                val action = challengeFragment.n()
                // postValue hands the value to the main thread, so observers see it after this
                // click returns rather than during it.
                viewModel.i.postValue(action)
            }
        }
    }
}
