/*
 * Handles the sign-up click on the registration screen. It clears old field errors, validates the
 * form, reads the name, email and password, swaps the form for a loader and sends the register
 * request on an IO thread. The answer is handled on the main thread. On success the result is
 * stored through the view model, the success screen opens and this one finishes. On failure the
 * form comes back and an error dialog is shown.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norvofen.ui.register.RegisterActivity;
import com.norvofen.ui.register.RegistrationSucess;

import app.paging2.DialogUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import results.ActionResult;

/**
 * Kind 0: the sign-up button. A valid form is sent to the backend; the account's token is kept in
 * the session and the registration success screen follows.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                register((RegisterActivity) target);
                break;
            default:
                // Any kind other than 0 throws, so target is only ever cast to RegisterActivity.
                throw new IllegalStateException("ActivityClickListener kind " + kind);
        }
    }

    /**
     * getEditText on the input layout can return null; that case reads as an empty string instead
     * of throwing.
     */
    private static String text(EditText field) {
        return field == null ? "" : field.getText().toString();
    }

    private static void register(RegisterActivity activity) {
        // Errors are cleared before validating, so a field fixed since the last attempt stops
        // showing its old message.
        activity.binding.tilName.setError(null);
        activity.binding.tilEmail.setError(null);
        activity.binding.tilPassword.setError(null);
        activity.validation.clear();
        if (!activity.validation.validate()) {
            return;
        }
        String name = text(activity.binding.tilName.getEditText());
        String email = text(activity.binding.tilEmail.getEditText());
        String password = text(activity.binding.tilPassword.getEditText());
        // The form stays hidden and the loader visible until the request answers; onError reverses
        // both.
        activity.binding.formContainer.setVisibility(View.GONE);
        activity.binding.loader.setVisibility(View.VISIBLE);
        activity.presenter.requestInterface.register(name, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ActionResult result) {
                        // The result is stored before the next screen starts, so the session
                        // already holds it when RegistrationSucess opens.
                        activity.viewModel.store(result);
                        activity.startActivity(new Intent(activity, RegistrationSucess.class));
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.binding.loader.setVisibility(View.GONE);
                        activity.binding.formContainer.setVisibility(View.VISIBLE);
                        DialogUtils.showErrorDialog(activity);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
