package remote;

import app.responses.ErrorResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The backend's answer to a signature check: a signature it does not know closes the owner's
 * screens.
 */
public final class SignatureCheckObserver implements Observer<ErrorResponse> {

    public final SignatureCheck check;

    public SignatureCheckObserver(SignatureCheck check) {
        this.check = check;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ErrorResponse response) {
        if (response.getCode() != 1) {
            check.owner.activity.finishAffinity();
        }
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Signature check failed");
    }

    @Override
    public void onComplete() {
    }
}
