/*
 * Opens a details screen for one upcoming title handed over in the launching intent, and starts
 * fetching that title's details as soon as the activity is created. Dagger fills the injector,
 * settings and view-model factory before onCreate reads them. The view model supplies the
 * session's API key, the repository and a disposable container. The request runs on the IO
 * scheduler, its observer's handlers are built from the view model and its upcomingLanding live
 * data, and the activity then observes that live data for its own lifetime.
 */
package com.norvofen.ui.upcoming

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelProvider
import app.databinding.ToolbarBinding2
import app.paging2.ViewUtils
import com.criteo.publisher.p0_2
import com.criteo.publisher.q0_2
import com.ibm.icu.util.m_2
import com.norvofen.R
import com.norvofen.data.model.upcoming.Upcoming
import com.norvofen.ui.viewmodels.UpcomingViewModel
import app.settings.AppSettings
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector as InjectorHost
import javax.inject.Inject
import io.reactivex.internal.observers.LambdaObserver

class UpcomingTitlesActivity : AppCompatActivity(), InjectorHost {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    lateinit var binding: ToolbarBinding2

    @Inject
    lateinit var dependencyInjector: AppSettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    public override fun onCreate(savedInstanceState: Bundle?) {
        m_2.b(this)
        super.onCreate(savedInstanceState)
        this.binding =
            androidx.databinding.DataBindingUtil.setContentView(
                this,
                R.layout.upcoming_titles_overview
            )
        // The extra stored under the key "movie" is required, because the !! on passedList below
        // throws a NullPointerException when it is absent.
        val passedList: Upcoming? = intent.getParcelableExtra<Upcoming>("movie")
        ViewUtils.setupWindow(this, true, DEFAULT_FLAG)
        ViewUtils.setupWindow(this, true, 0)
        // A ViewModelProvider scoped to this activity hands back the same UpcomingViewModel across
        // configuration changes.
        val viewModel: UpcomingViewModel = ViewModelProvider(this, viewModelFactory)[UpcomingViewModel::class.java]
        val id: Int = passedList!!.id
        val key: String = viewModel.sessionManager.getSettings().apiKey
        val request = f0_2.d(viewModel.repository.apiService.getUpcomingDetails(id, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
        val landing = viewModel.upcomingLanding
        val observer = LambdaObserver(p0_2(landing, 3), q0_2(viewModel, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        request.subscribe(observer)
        // Adding the observer to compositeDisposable ties the in-flight request to the view model,
        // so disposing that container cancels it.
        viewModel.compositeDisposable.add(observer)
        landing.observe(
            this,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this, 2)
        )
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

    }
}
