/*
 * Holds the code, status and message that Gson reads from the backend's JSON status answer;
 * HistoryService receives it as a call's response body. Fields missing from the JSON stay 0 or
 * null.
 */
package app.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The backend's status answer (code, status, message). */
public class ErrorResponse {

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
