package app.playback3.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Whether a title is in the account's list. */
public class PlaybackState {

    @Expose
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
