/*
 * Runs one of three actions, chosen by the kind passed at construction, and casts the stored
 * target to the type that action expects. Kind 0 replays a click on a payment screen's submit
 * button. Kind 1 fetches the user's devices from the API on an IO thread and hands the result to
 * DevicesObserver on the main thread. Every other kind deletes the bookmark carried in a
 * fragment's arguments. If the target does not match its kind, the cast throws ClassCastException.
 */
package clicks;

import android.view.View;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.norvofen.ui.payment.PaymentPaypal;
import com.norvofen.ui.settings.SettingsActivity;

import app.settings.listeners.DevicesObserver;

import app.ui.listeners2.MultiActionHandler;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import bookmarks.ResultSender;
import bookmarks.RemoveBookmarkErrorHandler;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import usecase.RemoveBookmarkUseCase;

public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 and 1 falls through to bookmark
     * removal.
     */
    public final int kind;
    public final Object target;

    public BookmarkClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((PaymentPaypal) this.target).binding.submitButton.performClick();
                return;
            case 1:
                SettingsActivity activity = (SettingsActivity) this.target;
                // A user without a token gets a short toast and no
                // device request is sent.
                if (activity.authManager.getAuthInfo().getAccessToken() == null) {
                    Toast.makeText(activity, R.string.you_must_login_before_manage_devices, Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.authRepository.apiService.getDevices().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DevicesObserver(activity));
                return;
            default:
                ResultSender fragment = (ResultSender) this.target;
                // When the arguments hold no bookmark parcel, the click does nothing;
                // getArguments() itself must not be null, or this line throws.
                BrowserBookmark b = (BrowserBookmark) fragment.getArguments().getParcelable("bookmark");
                if (b != null) {
                    RemoveBookmarkUseCase removeABookmarkUseCase = fragment.viewModel.removeBookmarkUseCase;
                    // The DAO deletes a list, so the single bookmark is wrapped in an immutable
                    // one-element list.
                    List list = Collections.singletonList(b);
                    // The delete runs on the RxJava IO scheduler and its result is delivered on
                    // the Android main thread, so both handlers below run on the UI thread.
                    Single subscribed = removeABookmarkUseCase.database.browserBookmarksDao().deleteBookmarks(list).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    Single single = subscribed.observeOn(mainThread);
                    MultiActionHandler onRemoved = new MultiActionHandler(fragment, b);
                    RemoveBookmarkErrorHandler onError = new RemoveBookmarkErrorHandler(fragment, b);
                    // Success goes to MultiActionHandler and failure to
                    // RemoveBookmarkErrorHandler; both get the fragment and the bookmark.
                    ConsumerSingleObserver disposable = new ConsumerSingleObserver<>(onRemoved, onError);
                    single.subscribe(disposable);
                    // The observer is also a Disposable, so adding it to the fragment's container
                    // lets the fragment cancel a pending delete when it clears that container.
                    fragment.disposables.add(disposable);
                }
                return;
        }
    }
}
