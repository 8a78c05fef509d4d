/*
 * Dispatches clicks by mode to one of three targets: a settings activity that fetches the language
 * list, a player that seeks to the start and hides its actions dialog, or a bookmark editor that
 * validates and saves the edited bookmark. The editor path checks both text fields, rebuilds the
 * bookmark from the fragment's arguments and inputs, and writes it through the bookmarks DAO on
 * the IO scheduler. The outcome is handed back to the editor on the main thread.
 */
package app.settings.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

import app.bookmarks.AddBookmarkStep;
import app.bookmarks.BookmarkSavedAction;
import app.bookmarks.EditBookmarkViewModel;
import bookmarks.ResultSender;
import app.repository.BookmarkRepository;

public final class BookmarkClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to SettingsActivity for mode 0, to the player for mode 1 and to ResultSender
     * otherwise.
     */
    public final Object target;
    public final int mode; // selects the action performed in onClick

    public BookmarkClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                SettingsActivity activity = (SettingsActivity) target;
        // The language list is loaded on the IO scheduler, and LanguagesCallback receives it on
        // the main thread.
        activity.repository.getLanguages()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SettingsActivity.LanguagesCallback(activity));
            }
            case 1 -> {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.seekToStart();
                player.actionsDialog.hide();
            }
            default -> {
                ResultSender sender = (ResultSender) target;
                // Both fields are checked even after the first one fails, so each empty field
                // shows its own error in one click; TextUtils.isEmpty also treats a null text as
                // empty.
                boolean isValid = true;
                if (TextUtils.isEmpty(sender.binding.nameInput.getText())) {
                    sender.binding.nameLayout.setErrorEnabled(true);
                    sender.binding.nameLayout.setError(sender.getString(R.string.browser_bookmark_error_empty_name));
                    sender.binding.nameLayout.requestFocus();
                    isValid = false;
                } else {
                    sender.binding.nameLayout.setErrorEnabled(false);
                    sender.binding.nameLayout.setError(null);
                }
                if (TextUtils.isEmpty(sender.binding.urlInput.getText())) {
                    sender.binding.urlLayout.setErrorEnabled(true);
                    sender.binding.urlLayout.setError(sender.getString(R.string.browser_bookmark_error_empty_url));
                    sender.binding.urlLayout.requestFocus();
                    // Clears isValid when the URL is empty, whatever the name check decided.
                    isValid &= false;
                } else {
                    sender.binding.urlLayout.setErrorEnabled(false);
                    sender.binding.urlLayout.setError(null);
                }
                if (isValid) {
                    BrowserBookmark currentBookmark = (BrowserBookmark) sender.getArguments().getParcelable("bookmark");
                    // Without a bookmark argument there is nothing to edit, and the click saves
                    // nothing.
                    if (currentBookmark != null) {
                        // The copy starts from the stored bookmark so that dateAdded is kept, then
                        // takes the name and url from the inputs, which validation has shown are
                        // non-empty.
                        BrowserBookmark newEditedBookmark = new BrowserBookmark();
                        newEditedBookmark.url = currentBookmark.url;
                        newEditedBookmark.name = currentBookmark.name;
                        newEditedBookmark.dateAdded = currentBookmark.dateAdded;
                        Editable editableName = sender.binding.nameInput.getText();
                        if (editableName != null) newEditedBookmark.name = editableName.toString();
                        Editable editableUrl = sender.binding.urlInput.getText();
                        if (editableUrl != null) newEditedBookmark.url = editableUrl.toString();
                        EditBookmarkViewModel viewModel = sender.viewModel;
                        // Example: editing only the name leaves sameUrl true, so the bookmark goes
                        // straight to addBookmark; changing the url takes the delete-then-add
                        // branch.
                        boolean sameUrl = currentBookmark.url.equals(newEditedBookmark.url);
                        BookmarkRepository repository = viewModel.repository;
                        io.reactivex.Completable completable;
                        if (!sameUrl) {
                            // a changed url replaces the old bookmark: delete it, then add the edited one
                            List list = Collections.singletonList(currentBookmark);
                            io.reactivex.Single deleteTask = repository.database.browserBookmarksDao().deleteBookmarks(list);
                            AddBookmarkStep addStep = new AddBookmarkStep(viewModel, newEditedBookmark);
                            io.reactivex.Single chained = deleteTask.flatMap(addStep);
                            completable = chained.ignoreElement();
                        } else {
                            io.reactivex.Single addTask = repository.database.browserBookmarksDao().addBookmark(newEditedBookmark);
                            completable = addTask.ignoreElement();
                        }
                        // The save runs on the IO scheduler, and results are observed
                        // on the main thread.
                        io.reactivex.Completable subscribed = completable.subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        io.reactivex.Completable observed = subscribed.observeOn(scheduler);
                        BookmarkSavedAction onComplete = new BookmarkSavedAction(sender, newEditedBookmark, 0);
                        io.sentry.android.core.g_2 onError = new io.sentry.android.core.g_2(sender, newEditedBookmark);
                        // RxJava's CallbackCompletableObserver takes the error consumer first and
                        // the completion action second.
                        io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete);
                        observed.subscribe(observer);
                        // Adding the observer to the editor's disposables lets the editor dispose
                        // the pending save along with its other subscriptions.
                        sender.disposables.add(observer);
                    }
                }
            }
        }
    }
}
