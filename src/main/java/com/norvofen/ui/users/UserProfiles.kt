/*
 * Shows the user's profiles in a three-column grid and lets the user edit, add, save and upload a
 * profile image. onCreate binds the injected DetailViewModel to the layout and attaches the
 * injected adapter. It then fetches the profile list on the IO scheduler, delivers the result on
 * the main thread, and wires the button and adapter listeners. When another activity returns
 * RESULT_OK, onActivityResult uploads the returned image as a multipart part together with
 * partName and the current profile id, then reloads the profiles if the upload succeeds. partName
 * must hold a value before such a result arrives.
 */
package com.norvofen.ui.users

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ProfilesBaseBinding
import app.details.ClickHandler
import app.paging2.SpacingDecoration
import app.paging2.ViewUtils
import clicks.EditClickListener
import com.applovin.impl.vu_2
import com.criteo.publisher.b1_2
import com.ibm.icu.util.m_2
import com.norvofen.R
import com.norvofen.data.model.auth.UserAuthInfo
import com.norvofen.di.Injectable
import managers.AdsSession
import app.settings.AppSettings
import managers.AdsSession as CModel
import repository.KPresenterDeps
import java.io.File
import javax.inject.Inject
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import listeners.AddClickListener
import okhttp3.MediaType.Companion.toMediaType
import viewmodel.DetailViewModel
import viewmodel.ProfilesLoadObserver

class UserProfiles : AppCompatActivity(), Injectable
{
    @Inject
    lateinit var injector: AppSettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var requestManager: CModel

    @Inject
    lateinit var repository: KPresenterDeps

    @Inject
    lateinit var eventHandler: AdsSession
    lateinit var binding: ProfilesBaseBinding

    @Inject
    lateinit var viewModel: DetailViewModel

    @Inject
    lateinit var profilesAdapter: ProfilesAdapter

    @Inject
    lateinit var prefsEditor: SharedPreferences.Editor

    // Stays null until something assigns it, and onActivityResult dereferences it with !!, so an
    // image result that arrives while it is unset throws.
    var partName: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        m_2.b(this)
        super.onCreate(savedInstanceState)
        binding =
            androidx.databinding.DataBindingUtil.setContentView(
                this,
                R.layout.activity_profiles_selection
            )

        binding.setViewModel(viewModel)


        // Promises that adapter changes never resize the RecyclerView itself, which lets it skip a
        // full relayout on item updates.
        binding.profilesGrid.setHasFixedSize(true)
        binding.profilesGrid.setLayoutManager(GridLayoutManager(this, 3))
        // The span count of 3 matches the GridLayoutManager above, and the spacing is
        // ViewUtils.dpToPx applied to DEFAULT_FLAG, which is 0.
        binding.profilesGrid.addItemDecoration(
            SpacingDecoration(
                3,
                ViewUtils.dpToPx(this, DEFAULT_FLAG)
            )
        )
        binding.profilesGrid.setAdapter(profilesAdapter)
        // The work runs on the IO scheduler and hands its result back on the main thread, because
        // ProfilesLoadObserver touches views.
        repository.apiService.getUserProfiles()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                ProfilesLoadObserver(this)
            )
        binding.backButton.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(this, 1)
        )
        binding.editButton.setOnClickListener(EditClickListener(this, 1))
        binding.addButton.setOnClickListener(AddClickListener(this, 1))
        binding.saveButton.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 5))
        binding.uploadButton.setOnClickListener(ClickHandler(this,  2))
        // Comparing through Boolean.TRUE.equals tolerates null, so an unset editModeFlag counts as
        // false and selects the manage_profiles title.
        if (java.lang.Boolean.TRUE.equals(
                viewModel.editModeFlag.get()
            )
        ) {
            viewModel.title.set(
                getString(R.string.editmod_profiles)
            )
        } else {
            viewModel.title.set(getString(R.string.manage_profiles))
        }
        binding.avatarView.setOnClickListener(vu_2(this, 5))

        profilesAdapter.clickListener=com.google.android.exoplayer2.analytics.a_2(this, 1)

        profilesAdapter.holdListener=b1_2(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any request that comes back with RESULT_OK reaches the
        // upload path, and both data and its Uri must be non-null there or the !! throws.
        if (resultCode == RESULT_OK) {
            val uri: Uri? = data!!.data
            // The whole image is read into memory, and use closes the stream even if reading
            // fails.
            val imgBytes: ByteArray = contentResolver.openInputStream(uri!!)!!.use { it.readBytes() }
            // Passing null gives the image body no content type of its own.
            val file: okhttp3.RequestBody =
                imgBytes.toRequestBody(
                    null
                )
            // The content type falls back to null when it cannot be parsed
            var nameType: MediaType? = null
            try {
                nameType = "multipart/form-data".toMediaType()
            } catch (e: IllegalArgumentException) {
            }
            val fileName: okhttp3.RequestBody =
                partName!!.toRequestBody(nameType)
            var descriptionType: MediaType? = null
            try {
                descriptionType = "multipart/form-data".toMediaType()
            } catch (e: IllegalArgumentException) {
            }
            // Carries the current profile id as decimal text, so an id of 42 is sent as "42".
            val description: okhttp3.RequestBody =
                ViewUtils.currentProfileId().toString().toRequestBody(descriptionType)
            // Part.create builds the part with no extra headers, and only element 0 of this
            // one-item list is passed to the upload call.
            val imageContent: List<MultipartBody.Part> =
                mutableListOf<MultipartBody.Part>(MultipartBody.Part.create(file))
            (repository.apiService.uploadProfileImage(imageContent[0],fileName,description)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(object : io.reactivex.Observer<Any> {

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
                    override fun onComplete() {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(e: Throwable) {
                        Toast.makeText(this@UserProfiles, R.string.profile_update_error, Toast.LENGTH_SHORT).show()
                    }

                    // On success the profile list is fetched again so the grid reflects the new
                    // image, while onError only shows a toast and leaves the grid as it was.
                    override fun onNext(o: Any) {
                        Toast.makeText(this@UserProfiles, R.string.profile_updated, Toast.LENGTH_SHORT).show()
                        repository
                            .apiService.getUserProfiles()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(ProfilesReloadObserver(this@UserProfiles))
                    }
                })

        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    // Casts each emitted item to UserAuthInfo, which throws ClassCastException for any other type,
    // and hands its profiles and the activity's injected collaborators to the adapter before
    // redrawing it.
    class ProfileLoadCallback(val activity: UserProfiles) :
        io.reactivex.Observer<Any> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {
        }

        override fun onNext(o: Any) {
            val authInfo = o as UserAuthInfo
            val adapter = activity.profilesAdapter
            adapter.profiles = authInfo.profiles
            adapter.activity = activity
            adapter.requestManager = activity.requestManager
            adapter.repository = activity.repository
            adapter.prefsEditor = activity.prefsEditor
            adapter.notifyDataSetChanged()
            // optionalLayout is hidden on every load, but mainLayout is shown and both flags are
            // set to true only for a non-empty list, so an empty list leaves mainLayout in
            // whatever state it had before.
            activity.binding.optionalLayout.setVisibility(View.GONE)
            if (!authInfo.profiles.isEmpty()) {
                activity.binding.mainLayout.setVisibility(View.VISIBLE)
                activity.viewModel.profilesLoaded.setValue(java.lang.Boolean.TRUE)
                activity.viewModel.profilesReady.setValue(java.lang.Boolean.TRUE)
            }
        }

    }


    companion object
    {
        const val DEFAULT_FLAG: Int = 0
    }

}
