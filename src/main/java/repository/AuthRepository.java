package repository;

import app.network.ApiService;
import app.responses.ErrorResponse;
import io.reactivex.Observable;
import managers.AdsSession;
import results.ActionResult;

/**
 * Signing in and the signed-in account: requestInterface for calls made before anyone signs in,
 * apiService for calls on behalf of the signed-in user. sharedState is the session the screens
 * store the result in.
 */
public class AuthRepository {

    public final ApiService requestInterface;
    public final ApiService apiService;
    public ApiRepository apiRepository;
    public AdsSession sharedState;

    public AuthRepository(ApiService requestInterface, ApiService apiService, ApiRepository apiRepository) {
        this.requestInterface = requestInterface;
        this.apiService = apiService;
        this.apiRepository = apiRepository;
    }

    public Observable<ActionResult> login(String email, String password) {
        return requestInterface.login(email, password);
    }

    public Observable<ActionResult> register(String name, String email, String password) {
        return requestInterface.register(name, email, password);
    }

    public Observable<ErrorResponse> resendVerificationEmail() {
        return apiService.resendVerification();
    }
}
