package repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.PaymentResult;
import app.responses.ErrorResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the answer of an enqueued call into a PaymentResult in the given LiveData: SUCCESS with the
 * backend's message for a 2xx answer, FAILURE otherwise.
 */
public final class LiveDataCallback<T> implements Callback<T> {

    private final MutableLiveData liveData;

    public LiveDataCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        T body = response.body();
        String message = body instanceof ErrorResponse ? ((ErrorResponse) body).getMessage() : response.message();
        liveData.postValue(new PaymentResult(response.isSuccessful() ? PaymentResult.Status.SUCCESS
                : PaymentResult.Status.FAILURE, message));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        liveData.postValue(new PaymentResult(PaymentResult.Status.FAILURE, t.getMessage()));
    }
}
