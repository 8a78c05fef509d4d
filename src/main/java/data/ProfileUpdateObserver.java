package data;

import androidx.lifecycle.MutableLiveData;

import app.network.PaymentResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of an account update (auth/b_2 kind 1): SUCCESS with the server's message when the user
 * comes back, FAILURE with the error otherwise, posted into the screen's LiveData.
 */
public class ProfileUpdateObserver implements Observer<Object> {

    private final MutableLiveData<Object> liveData;

    @SuppressWarnings("unchecked")
    public ProfileUpdateObserver(MutableLiveData<?> liveData) {
        this.liveData = (MutableLiveData<Object>) liveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        liveData.postValue(new PaymentResult(PaymentResult.Status.SUCCESS, null));
    }

    @Override
    public void onError(Throwable e) {
        liveData.postValue(new PaymentResult(PaymentResult.Status.FAILURE, e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
