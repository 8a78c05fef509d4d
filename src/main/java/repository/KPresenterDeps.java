package repository;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;

/**
 * The account screens' access to the backend: requestInterface for calls made before anyone signs
 * in, apiService for calls on behalf of the signed-in user. count holds the number of titles in
 * the user's list, as text.
 */
public class KPresenterDeps {

    public final ApiService requestInterface;
    public final ApiService apiService;
    public ApiRepository apiRepository;
    /** The settings, set by the injectors that build this. */
    public app.settings.AppSettings configProvider;
    public final MutableLiveData<String> count = new MutableLiveData<>();

    public KPresenterDeps(ApiService requestInterface, ApiService apiService, ApiRepository apiRepository) {
        this.requestInterface = requestInterface;
        this.apiService = apiService;
        this.apiRepository = apiRepository;
    }
}
