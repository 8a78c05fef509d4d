/*
 * Gson model of the server's reply to a review: its message and status strings, read from keys of
 * the same names.
 */
package app.model.reviews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The backend's answer to a review. */
public class ReviewResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
