/*
 * Holds the message and vote average that Gson reads from the backend's answer to a rating; absent
 * fields stay null and 0.
 */
package app.reviews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The backend's answer to a rating. */
public class RatingResponse {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Read as a float, so a JSON value such as 7.5 keeps its fraction.
     */
    @Expose
    @SerializedName("vote_average")
    private float voteAverage;

    public String getMessage() {
        return message;
    }

    public float getVoteAverage() {
        return voteAverage;
    }
}
