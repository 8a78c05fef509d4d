/*
 * Lets one stored target object serve eight callback interfaces, so a single instance can be
 * handed to reactive, task, payment and ad code. Most callback methods cast target to the type
 * they expect and forward to one call on it. Only accept reads type: it either posts a UI state to
 * live data or syncs download notifications. That sync shows or refreshes notifications according
 * to user preferences, schedules a background task for finished downloads, and cancels every
 * notification whose download was not kept.
 */
package com.amazon.aps.shared.util;

import android.os.SystemClock;

import io.reactivex.Completable;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import app.cache.PreferenceStore;
import io.reactivex.Completable;
import app.download.DownloadTask;
import callbacks.FailureCallback;
import downloads.DownloadNotifier;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import app.state.UiState;
import app.support.ValueReceiver;

import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.analytics.r_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.norvofen.ui.payment.PaymentPaypal;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;

// Adapts a single target object to several callback interfaces; type selects the behaviour of accept.
public final class CallbackAdapter implements ApsAsyncUtil.ApsReturnRunnable, ValueReceiver, s_2.a_2, SuccessContinuation,
        VmLogoutListener, OnApprove, FailureCallback, Consumer {
    /**
     * Every callback forwards to this object, and it is never reassigned. Its runtime type must
     * match the cast in whichever method is called, or a ClassCastException is thrown.
     */
    public final Object target;
    /**
     * Only accept reads this field: 6 selects the live-data path, and every other value selects
     * the download-notification path.
     */
    public final int type;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Returns whatever the static k call on target gives, unchanged.
     */
    @Override
    public final Object a_6() {
        return s_2.k((s_2) this.target);
    }

    @Override
    public final void accept(Object obj) {
        // Ends up true only when the user preference for this download's kind is on; kinds other
        // than 1, 2 and 3 never notify.
        boolean notify;
        // True when the id has no stored notification or its stored kind differs; a true value
        // bypasses the 500 ms throttle.
        boolean typeChanged;
        switch (this.type) {
            // obj must be a UiState, and MutableLiveData.setValue must be called on the main
            // thread.
            case 6:
                ((MutableLiveData) this.target).setValue((UiState) obj);
                return;
            default:
                // obj must be a List of InfoAndPieces. Ids kept in hashSet survive the cancel
                // sweep below, and every other stored notification is cancelled.
                List<InfoAndPieces> list = (List) obj;
                DownloadNotifier notifier = (DownloadNotifier) this.target;
                // The map's monitor is held for the whole pass, so the show calls and the sweep
                // see one consistent map with respect to any code that also locks on it.
                synchronized (notifier.notifications) {
                    HashSet hashSet = new HashSet();
                    for (InfoAndPieces infoAndPieces : list) {
                        // Downloads with status code 198 are never added to hashSet, so any
                        // notification they already have is cancelled by the sweep.
                        if (infoAndPieces.info.statusCode != 198) {
                            hashSet.add(infoAndPieces.info.id);
                            // A null tag keeps the id in hashSet but shows nothing and skips the
                            // finished-download handling.
                            String tag = DownloadNotifier.makeTag(infoAndPieces.info);
                            if (tag != null) {
                                // The kind is the integer before the first ':' (char 58) in the
                                // tag, so tag "3:..." gives 3. A tag without ':' makes substring
                                // throw.
                                int notifyType = Integer.parseInt(tag.substring(0, tag.indexOf(58)));
                                PreferenceStore preferenceStore = notifier.pref;
                                if (notifyType == 1) {
                                    // Each kind has its own preference key, read with a default of
                                    // true, so an unset key means notify.
                                    String string = preferenceStore.context.getString(R.string.pref_key_progress_notify);
                                    notify = preferenceStore.sharedPrefs.getBoolean(string, true);
                                } else if (notifyType == 2) {
                                    String string2 = preferenceStore.context.getString(R.string.pref_key_pending_notify);
                                    notify = preferenceStore.sharedPrefs.getBoolean(string2, true);
                                } else if (notifyType != 3) {
                                    notify = false;
                                } else {
                                    String string3 = preferenceStore.context.getString(R.string.pref_key_finish_notify);
                                    notify = preferenceStore.sharedPrefs.getBoolean(string3, true);
                                }
                                if (notify) {
                                    // The entry from before this pass is also handed to show,
                                    // together with the new tag and kind.
                                    DownloadNotifier.NotificationInfo previous = notifier.notifications.get(infoAndPieces.info.id);
                                    if (previous != null) {
                                        String previousTag = previous.tag;
                                        // A stored entry with a null tag counts as kind -1. That
                                        // never matches kinds 1 to 3, so it is treated as changed.
                                        int previousType = previousTag == null ? -1
                                                : Integer.parseInt(previousTag.substring(0, previousTag.indexOf(58)));
                                        typeChanged = notifyType != previousType;
                                    } else {
                                        typeChanged = true;
                                    }
                                    if (!typeChanged) {
                                        // An unchanged notification is refreshed at most every 500 ms
                                        DownloadNotifier.NotificationInfo current = notifier.notifications.get(infoAndPieces.info.id);
                                        // Skipping with continue also skips the finished-download
                                        // handling for this item in this pass. The id stays in
                                        // hashSet, so the existing notification is kept.
                                        if (current != null && SystemClock.elapsedRealtime() - current.updateTime <= 500) {
                                            continue;
                                        }
                                    }
                                    notifier.show(infoAndPieces, previous, tag, notifyType);
                                } else {
                                    // Turning a kind's preference off drops the id, so the sweep
                                    // cancels any notification it already has.
                                    hashSet.remove(infoAndPieces.info.id);
                                }
                                // Finished downloads reach this step whether or not their
                                // notification preference is on.
                                if (notifyType == 3) {
                                    DownloadInfo downloadInfo = infoAndPieces.info;
                                    // Setting visibility to 2 before scheduling stops later passes
                                    // from scheduling the task again for the same info object.
                                    if (downloadInfo.visibility != 2) {
                                        downloadInfo.visibility = 2;
                                        DownloadTask downloadTask = new DownloadTask(notifier, downloadInfo, 1);
                                        // The task runs on the io scheduler. The empty observer
                                        // ignores the outcome, and it is kept in the notifier's
                                        // disposables.
                                        Completable completable = Completable.fromAction(downloadTask).subscribeOn(Schedulers.io());
                                        EmptyCompletableObserver observer = new EmptyCompletableObserver();
                                        completable.subscribe(observer);
                                        notifier.disposables.add(observer);
                                    }
                                }
                            }
                        }
                    }
                    // The sweep removes every entry whose id was not kept and cancels its
                    // notification by tag with id 0. With keys A, B, C and only B kept: A is
                    // removed at index 0, index 0 is checked again and B is kept, then C is
                    // removed.
                    for (int index = 0; index < notifier.notifications.size(); index++) {
                        UUID uuid = notifier.notifications.keyAt(index);
                        if (!hashSet.contains(uuid)) {
                            DownloadNotifier.NotificationInfo removed = notifier.notifications.remove(uuid);
                            if (removed != null) {
                                notifier.notificationManager.cancel(removed.tag, 0);
                            }
                            // The next entry has moved into this index
                            index--;
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Passes target and the incoming JSONArray to a static call and returns its result as the
        // function's value.
        return com.applovin.impl.sdk.ad.b_2.O((com.applovin.impl.sdk.ad.b_2) this.target, (JSONArray) obj);
    }

    @Override
    public final void onApprove(Approval approval) {
        int i = PaymentPaypal.REQUEST_CODE;
        PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;
        // getClass acts as a null check: it throws before capture is attempted if target is null.
        paymentPaypal.getClass();
        // Captures the approved order and hands the capture result to a callback built around the
        // PaymentPaypal target.
        approval.getOrderActions().capture(new r_2(paymentPaypal, 2));
    }

    @Override
    public final void onTaskCompleted() {
        // Forwards logout completion to a static call on the PayPalLogoutView target.
        PayPalLogoutView.c((PayPalLogoutView) this.target);
    }

    @Override
    public final Object run_2() {
        // Passes the raw target, uncast, to a static call and returns its result.
        return ApsAsyncUtil.e(this.target);
    }

    /**
     * The fetched ConfigContainer is ignored. The continuation always yields an already-completed
     * Task that holds the target FetchResponse.
     */
    @Override
    public final Task then(Object obj) {
        ConfigContainer configContainer = (ConfigContainer) obj;
        int[] iArr = ConfigFetchHandler.k;
        return Tasks.forResult((ConfigFetchHandler.FetchResponse) this.target);
    }
}
