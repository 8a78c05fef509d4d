/*
 * Routes a click to one of several screen actions, chosen by the action code fixed at
 * construction, and casts the host to the activity that action needs. Code 0 leaves the details
 * screen with a custom transition, 1 opens a gallery image picker with cropping, 2 builds and
 * shows an about dialog, and any other code passes the host and view to g9_2.a. The host has to
 * match its code: a wrong pairing fails the cast with a ClassCastException, which happens at click
 * time and not when the listener is built.
 */
package com.norvofen.ui.streaming

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.h0_2
import app.paging2.AdConstants
import app.paging2.GlideRequests as ImageRequests
import app.settings.listeners.SettingsActionListener
import app.ui.listeners2.DialogActionListener
import com.applovin.impl.vu_2
import com.bumptech.glide.Glide
import com.inmobi.media.g9_2
import com.norvofen.R
import com.norvofen.ui.profile.EditProfileActivity
import com.norvofen.ui.settings.SettingsActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy as ImageCacheStrategies
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as ImageTransitions
import picker.ImageSelection as APresenter
import media.ImageSource as AView

class StreamingClickListener(val host: KeyEvent.Callback, val action: Int) : View.OnClickListener  {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = host as StreamingetailsActivity
                activity.onBackPressed()
                // This runs right after onBackPressed, so these two animations replace the default
                // transition of the activity that is finishing.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit)
            }
            1 -> {
                val activity = host as EditProfileActivity
                val picker = APresenter(activity)
                picker.crop = true
                picker.source = AView.GALLERY
                // Only PNG and JPEG gallery items are offered. The result is capped at 1080 by
                // 1920 pixels and cropped with ratio values of 1.0 by 1.0.
                picker.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                picker.maxWidth = 1080
                picker.maxHeight = 1920
                picker.cropX = 1.0f
                picker.cropY = 1.0f
                picker.crop = true
                picker.start()
            }
            2 -> {
                val activity = host as SettingsActivity
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_about)
                dialog.setCancelable(true)
                // A transparent window background lets the dialog layout's own shape show, instead
                // of the default dialog frame.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val logo = dialog.findViewById<ImageView>(R.id.logo_aboutus)
                // The text is the localized version prefix joined directly to the app version from
                // settings, with no separator added between them.
                dialog.findViewById<TextView>(R.id.app_version)!!.text =
                    activity.getString(R.string.version) + activity.appSettings.settings.appVersion
                (Glide.with(activity) as ImageRequests).asDrawable()
                    .load(AdConstants.SERVER_BASE_URL + "image/logo")
                    .centerCrop().diskCacheStrategy(ImageCacheStrategies.AUTOMATIC).transition(ImageTransitions.withCrossFade()).skipMemoryCache(true).into(logo!!)
                val params = WindowManager.LayoutParams()
                h0_2.d(dialog, params)
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.findViewById<View>(R.id.bt_getcode)!!.setOnClickListener(SettingsActionListener(activity, 0))
                dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogActionListener(dialog, 2))
                dialog.findViewById<View>(R.id.app_url)!!.setOnClickListener(vu_2(activity, 3))
                dialog.show()
                // The window attributes are set after show(), and width and height are both wrap
                // content.
                dialog.window!!.attributes = params
            }
            else -> {

                g9_2.a(host as g9_2, v)
            }
        }
    }
}
