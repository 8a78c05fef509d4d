/*
 * Implements many listener interfaces in one class, and each callback casts the single target to
 * the type it expects. An instance therefore only works for the callbacks that match what it was
 * built with. Kind matters only in accept, where 7 forwards genre data and every other kind
 * handles the delete-downloads dialog result. The secondary constructor is the only path that
 * stores decoder counters, which invoke needs for its audio-enabled event.
 */
package app.details

import android.widget.CheckBox
import callbacks.FailureCallback
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.internal.AdRefresher
import com.paypal.pyplcheckout.common.events.Events
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.Status
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.norvofen.R
import com.norvofen.data.model.genres.GenresByID
import com.unity3d.ads.IUnityAdsTokenListener
import io.reactivex.internal.observers.ConsumerSingleObserver as ConsumerObserver
import dialogs.DialogResults
import downloads.DeleteDownloadsConsumer
import downloads.DownloadsFragment
import io.reactivex.internal.functions.Functions as FunctionDefaults
import lists.ItemList
import io.reactivex.internal.operators.observable.ObservableFromIterable as IterableSource
import io.reactivex.internal.operators.observable.ObservableMap as MappedSource
import io.reactivex.functions.Consumer

class ListenerAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : CastStateListener,
    IUnityAdsTokenListener,
    ListenerSet.Event<AnalyticsListener>,
    Deferred.DeferredHandler<InteropAppCheckTokenProvider>,
    AdRefresher.Listener,
    DialogMaker.PositiveClickListener,
    SDKInterceptFinishListener,
    FailureCallback,
    OnSuccessListener<Any?>,
    Consumer<Any?> {

    /**
     * Passes the event time in as target with kind 2. A secondary constructor's body runs after
     * the property initializer below, so the counters assigned here are not reset to null.
     */
    constructor(time: AnalyticsListener.EventTime, counters: DecoderCounters) : this(time, 2) { this.counters = counters }
    private var counters: DecoderCounters? = null

    override fun handle(provider: Provider<InteropAppCheckTokenProvider>) {
        val appCheckProvider = target as AndroidAppCheckTokenProvider
        val tokenProvider = provider.get()
        // Runs once the deferred provider becomes available; the resolved instance is stored on
        // the target with set.
        appCheckProvider.b.set(tokenProvider)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        when (kind) {
            7 -> (target as androidx.lifecycle.MutableLiveData<GenresByID>).postValue(o as GenresByID)
            else -> {
                val result = o as DialogResults.Result
                val fragment = target as DownloadsFragment
                val tag = result.tag
                // Results with any other tag are ignored, and so is any result when deleteDialog
                // is null.
                if (tag != null && tag == "delete_downloads_dialog") {
                    val dialogFragment = fragment.deleteDialog
                    if (dialogFragment != null) {
                        val positive = DialogResults.Action.POSITIVE_BUTTON_CLICKED
                        val action = result.action
                        if (action == positive) {
                            val dialog = dialogFragment.dialog
                            if (dialog != null) {
                                // The checkbox state is passed on to DeleteDownloadsConsumer
                                // together with the fragment.
                                val checked = dialog.findViewById<CheckBox>(R.id.delete_with_file).isChecked
                                val selected = ItemList<Any>()
                                fragment.adapter.collectSelected(selected)
                                val source = IterableSource(selected)
                                val mapper = com.explorestack.protobuf.adcom.a_2()
                                // Each selected item is mapped, and toList gathers the results, so
                                // the consumer receives one list of all of them, or an empty list
                                // when nothing is selected.
                                val request = MappedSource(source, mapper).toList()
                                val consumer = DeleteDownloadsConsumer(fragment, checked)
                                // With ON_ERROR_MISSING, an error from the chain is reported to
                                // RxJavaPlugins as OnErrorNotImplementedException instead of being
                                // handled here.
                                val errorHandler = FunctionDefaults.ON_ERROR_MISSING
                                val observer = ConsumerObserver(consumer, errorHandler)
                                request.subscribe(observer)
                                // Adding the observer to the fragment's composite disposable lets
                                // the subscription be disposed with the fragment's other ones.
                                fragment.compositeDisposable.add(observer)
                            }
                            // Runs even when the dialog view was gone and no delete request was
                            // made.
                            val actionMode = fragment.actionMode
                            if (actionMode != null) {
                                actionMode.finish()
                            }
                            fragment.deleteDialog!!.dismiss()
                        } else if (action == DialogResults.Action.NEGATIVE_BUTTON_CLICKED) {
                            // Negative clicks only dismiss; any other action leaves the dialog
                            // open.
                            dialogFragment.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun invoke(listener: AnalyticsListener) {
        // Counters are non-null only for instances made by the secondary constructor; any other
        // instance throws NullPointerException here.
        listener.onAudioEnabled(target as AnalyticsListener.EventTime, counters!!)
    }

    override fun onAdRefresh() {
        RenlaRixBannerAd.b(target as RenlaRixBannerAd)
    }

    override fun onCastStateChanged(state: Int) {
        // Cast state changes need no handling here.
    }

    override fun onPositiveClick(maker: DialogMaker) {
        PayPalSnappingRecyclerView.e(target as PayPalSnappingRecyclerView, maker)
    }

    override fun onSDKInterceptComplete(status: Status) {
        MainPaysheetViewModel.w(target as Events, status)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // The target must be a one-argument function; its return value is discarded.
        val callback = target as (Any?) -> Any?
        callback(result)
    }

    override fun onUnityAdsTokenReady(token: String) {
        UnityMediationAdapter.a(target as SignalCallbacks, token)
    }
}
