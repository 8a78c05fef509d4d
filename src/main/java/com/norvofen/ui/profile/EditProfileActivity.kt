/*
 * Profile editing screen. onCreate loads the saved avatar with Glide, obtains LoginViewModel from
 * the injected factory and fetches the user's account info, handing it to ProfileInfoObserver on
 * the main thread. It also sets up name and email validation and attaches click listeners.
 * onActivityResult shows a picked image, copies it to a cache file and uploads it through the view
 * model's repository, and a LiveData passes the response to ActivityObserver. The injected fields
 * must be set before onCreate reads them.
 */
package com.norvofen.ui.profile

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import app.settings.AppSettings
import managers.AdsSession as CModel
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.ibm.icu.util.m_2
import com.norvofen.R
import com.norvofen.ui.streaming.StreamingClickListener
import com.norvofen.ui.viewmodels.LoginViewModel
import app.ui.listeners.ActivityObserver
import app.ui.listeners.ActivityClickListener
import app.ui.listeners.ProfileInfoObserver
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import repository.LiveDataCallback
import repository.KPresenterDeps
import app.databinding.EditProfileBinding
import app.paging2.GlideRequest as ImageRequest
import app.paging2.GlideRequests as ImageRequests
import app.paging2.ViewUtils
import java.io.File
import javax.inject.Inject

open class EditProfileActivity : AppCompatActivity() {

    companion object {
        /**
         * Passed as the int argument to ViewUtils.setupWindow and ActivityObserver.
         */
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionPrefs: AppSettings

    @Inject
    lateinit var userRepository: KPresenterDeps

    @Inject
    lateinit var appSession: CModel
    lateinit var binding: EditProfileBinding
    lateinit var loginViewModel: LoginViewModel
    lateinit var validation: AwesomeValidation
    public final override fun onCreate(savedInstanceState: Bundle?) {
        m_2.b(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_profile)
        // Inflating again through DataBindingUtil replaces the content view and returns the
        // binding that every later step uses.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_edit_profile
        )

        ((com.bumptech.glide.Glide.with(applicationContext) as ImageRequests).asDrawable().load(
            sessionPrefs.getSettings().getAvatar()) as ImageRequest).centerCrop().diskCacheStrategy(
            com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).into(
            binding!!.coverImage)

        val factory = viewModelFactory
        val provider = cc.b_2.i(
            viewModelStore, factory, null, LoginViewModel::
            class.java, "modelClass"
        )
        val modelClass = f0_2.c("modelClass", LoginViewModel::class.java, "modelClass", "<this>")
        // qualifiedName is null for local and anonymous classes, so those are rejected before any
        // key is built.
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows ViewModelProvider's default "DefaultKey:<qualified name>" form, so this
        // lookup returns the same LoginViewModel instance that a plain
        // get(LoginViewModel::class.java) would return from this store.
        loginViewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java
        ) as LoginViewModel

        // The auth info request runs on the IO scheduler, and ProfileInfoObserver receives the
        // result on the main thread with a reference to this activity.
        val stream = userRepository.apiService.getUserAuthInfo()
        stream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ProfileInfoObserver(this))

        ViewUtils.setupWindow(this, true, DEFAULT_VALUE)
        ViewUtils.hideSystemBars(this)
                // The TEXT_INPUT_LAYOUT style shows each error on the TextInputLayout named by the
                // id.
                validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        // The pattern requires at least one non-whitespace character: "  Ann" passes, while "   "
        // or an empty field fails and shows err_name.
        validation.addValidation(
            this,
            R.id.til_name,
            "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name)
        validation.addValidation(
            this,
            R.id.til_email,
            Patterns.EMAIL_ADDRESS,
            R.string.err_email)

        binding!!.editImage.setOnClickListener(
            ActivityClickListener(
            this,
            0
        ))

        binding!!.closeButton.setOnClickListener(
            StreamingClickListener(
            this,
            1
        ))

        binding!!.submitButton.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.auth.b_2(
            this,
            1
        ))
    }

    /**
     * Every request code is handled alike. Only RESULT_OK triggers the preview and upload, and
     * such a result is expected to carry an intent with the image URI.
     */
    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val selectedImageUri = data!!.data

            val requestBuilder = (com.bumptech.glide.Glide.with(applicationContext) as ImageRequests).asDrawable()
            val loadedRequest = requestBuilder.load(selectedImageUri)
            // Resource URIs get the resource options applied on top of the loaded request
            ((if (selectedImageUri != null && "android.resource" == selectedImageUri.scheme)
                loadedRequest.apply(com.bumptech.glide.request.RequestOptions.signatureOf(com.bumptech.glide.signature.AndroidResourceSignature.obtain(this))) else loadedRequest) as ImageRequest).centerCrop().diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).into(
               binding!!.avatarImage)

            // Each pick overwrites the same cache file, so only the latest image is kept before
            // upload.
            val file = File(cacheDir, "avatar_upload")
            contentResolver.openInputStream(selectedImageUri!!)!!.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            val requestFile = file.asRequestBody()
            // The part is built from the body alone, with no form field name or file name header.
            val mBody = MultipartBody.Part.create(requestFile)

            val default = loginViewModel.repository
            // LiveDataCallback feeds the call's outcome into this LiveData, and the observer, tied
            // to this activity's lifecycle, passes it to ActivityObserver.
            val p0 = MutableLiveData<Any>()
            val call = default.apiService.updateAvatar(mBody)
            call.enqueue(LiveDataCallback(p0))
            p0.observe(
                this,
                ActivityObserver(
                    this,
                    DEFAULT_VALUE
                ))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    public final override fun onDestroy() {
        super.onDestroy()
    }
}
