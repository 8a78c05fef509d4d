package app.remote;

import java.io.IOException;

import app.network.ApiService;
import app.responses.ErrorResponse;
import retrofit2.Response;

/**
 * Records a watched title in the account's history on the backend, for the main account or for a
 * profile. The calls block, so run them off the main thread; a refused call throws.
 */
public final class HistoryService {

    private final ApiService apiService;

    public HistoryService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void updateMainAccountHistory(int userId, String id) throws IOException {
        check(apiService.markHistory(id, userId, null).execute());
    }

    public void updateProfileHistory(int profileId, String id) throws IOException {
        check(apiService.markHistory(id, null, profileId).execute());
    }

    private static void check(Response<ErrorResponse> response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("history not saved: HTTP " + response.code());
        }
    }
}
