/*
 * Submit handler for a text dialog. On click it reads the EditText and takes the access token from
 * the controller's token manager, then sends both, together with value, through the API service's
 * sendReport call. The request runs on the RxJava io scheduler. Its result is observed on the
 * Android main thread by a ReportObserver that holds the handler and the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.ApiRepository;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts the input text as a comment on value, using the access token from the app settings.
 * ReportObserver receives the dialog and the handler.
 */
public final class CommentSubmitClickListener implements View.OnClickListener {
    private final CommentController.CommentClickHandler owner;
    private final EditText input;
    private final String value;
    private final Dialog dialog;
    public CommentSubmitClickListener(CommentController.CommentClickHandler owner, EditText input, String value, Dialog dialog) {
        this.owner = owner;
        this.input = input;
        this.value = value;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentController.CommentClickHandler handler = this.owner;
        EditText editText = this.input;
        String str = this.value;
        Dialog dialog = this.dialog;
        // A null Editable drops the click without any request or message, but empty text passes
        // this check and is still sent.
        if (editText.getText() != null) {
            CommentController commentController = handler.controller;
            ApiRepository apiRepository = commentController.repository;
            String str2 = commentController.tokenManager.getAuthInfo().getAccessToken();
            String obj = editText.getText().toString();
            apiRepository.apiService.sendReport(str2, str, obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportObserver(handler, dialog));
        }
    }
}
