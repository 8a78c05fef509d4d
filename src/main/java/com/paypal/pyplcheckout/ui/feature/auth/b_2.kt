/*
 * Shared click listener that picks its action from kind and casts target to the type that action
 * expects, so a mismatched pair throws ClassCastException on the first click. Kind 1 validates the
 * profile edit form and sends either a plain profile update or one that carries a salted password
 * hash, and the result reaches the screen through a LiveData observer bound to the activity. The
 * other kinds delegate to a fragment helper, dismiss a dialog, clear a field before calling a
 * listener, or go back with split animations.
 */
package com.paypal.pyplcheckout.ui.feature.auth

import android.app.Dialog
import android.view.View

import androidx.lifecycle.MutableLiveData

import at.favre.lib.bytes.Bytes

import com.paypal.android.platform.authsdk.authcommon.ui.webview.c_2
import com.norvofen.R
import com.norvofen.ui.devices.UserDevicesManagement
import com.norvofen.ui.profile.EditProfileActivity
import com.stripe.android.view.s_2

import java.security.SecureRandom
import java.util.Random

import repository.AuthRepository
import data.ProfileUpdateObserver as PasswordUpdateObserver
import data.ProfileUpdateObserver

import hashing.Hashing
import hashing.LengthPolicies

import androidx.transition.TransitionManager as TransitionRunner

class b_2(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                NativeAuthParentFragment.o(target as NativeAuthParentFragment, view)
            }

            1 -> {
                val fragment = target as EditProfileActivity
                // getEditText()!! throws if a layout has no EditText; all three texts are read
                // before errors are cleared and validation runs.
                val etUserNm: String = fragment.binding.usernameInput.getEditText()!!.text.toString()
                val etName: String = fragment.binding.nameInput.getEditText()!!.text.toString()
                val etPassword: String = fragment.binding.passwordInput.getEditText()!!.text.toString()
                // Old errors are cleared first, so after validation only the current messages
                // show.
                fragment.binding.usernameInput.setError(null)
                fragment.binding.nameInput.setError(null)
                fragment.binding.passwordInput.setError(null)

                if (fragment.validation.validate()) {
                    // Content is hidden and progress shown only after validation passes; a failed
                    // validation leaves the form as it was.
                    TransitionRunner.beginDelayedTransition(fragment.binding.rootLayout, null)
                    fragment.binding.contentLayout.setVisibility(View.GONE)
                    fragment.binding.progressBar.setVisibility(View.VISIBLE)
                    // An empty password field selects the request that carries only username and
                    // name.
                    if (etPassword.isEmpty()) {
                        val repository = fragment.loginViewModel.repository
                        // Each click creates a fresh LiveData that ProfileUpdateObserver fills and
                        // the observer reacts to, bound to the activity's lifecycle.
                        val liveData = MutableLiveData<Any?>()
                        repository.apiService.updateProfile(
                            etUserNm,
                            etName
                        ).subscribe(
                            ProfileUpdateObserver(liveData)
                        )
                        liveData.observe(
                            fragment,
                            com.paypal.android.platform.authsdk.authcommon.ui.webview.MultiChangeObserver(
                                fragment,
                                3
                            )
                        )
                    } else {
                        val params: Hashing.Version = Hashing.Version.STANDARD
                        val random = SecureRandom()
                        // Despite its name, salt is a Strict length policy built from
                        // params.passwordLimit; the actual salt is the 16 random bytes drawn
                        // below.
                        val salt = LengthPolicies.Strict(params.passwordLimit)
                        val passwordHasher = Hashing.Hasher(params, random, salt)
                        val password: CharArray = etPassword.toCharArray()
                        if (password == null) {
                            throw IllegalArgumentException("provided password must not be null")
                        }
                        var secret: ByteArray? = null
                        // The password is copied into secret, and finally wipes that copy even if
                        // hashing throws; wrapNullSafe covers the case where the copy failed and
                        // secret is still null.
                        val hashBytes: ByteArray = try {
                            secret = Bytes.from(password).array()
                            val saltRandom: Random = passwordHasher.random
                            val passwordSalt = ByteArray(16)
                            // The salt comes from the hasher's random source, so each update
                            // hashes with a new 16-byte salt.
                            saltRandom.nextBytes(passwordSalt)
                            passwordHasher.hash(Bytes.wrap(passwordSalt).array(), secret)
                        } finally {
                            Bytes.wrapNullSafe(
                                secret
                            ).mutable().secureWipe()
                        }
                        // The hash bytes become a String in the hasher's charset, and only that
                        // string is sent, never etPassword itself.
                        val hash = String(hashBytes, passwordHasher.charset)
                        val repository = fragment.loginViewModel.repository
                        val liveData = MutableLiveData<Any?>()
                        repository.apiService.updateProfileWithPassword(
                            etUserNm,
                            etName,
                            hash
                        ).subscribe(
                            PasswordUpdateObserver(liveData)
                        )
                        // PasswordUpdateObserver is ProfileUpdateObserver under another import
                        // name. The two branches differ only in the LiveData observer: c_2 with 2
                        // here, MultiChangeObserver with 3 above.
                        liveData.observe(
                            fragment,
                            c_2(
                                fragment,
                                2
                            )
                        )
                    }
                }
            }

            2 -> {
                (target as Dialog).dismiss()
            }

            3 -> {
                val dialog = target as s_2
                // n is cleared before the callback in o runs, so the callback already sees it
                // null; a null o skips the call.
                dialog.n = null
                val listener = dialog.o
                if (listener != null) {
                    listener.c()
                }
            }

            else -> {
                // Any kind other than 0 to 3 lands here. overridePendingTransition follows
                // onBackPressed so the split animations apply to that back transition.
                UserDevicesManagement.mode
                val userDevicesManagement = target as UserDevicesManagement
                @Suppress("DEPRECATION")
                userDevicesManagement.onBackPressed()
                @Suppress("DEPRECATION")
                userDevicesManagement.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit)
            }
        }
    }
}
