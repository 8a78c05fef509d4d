/*
 * One class serves as both a Room row in the resume table and a Gson-mapped backend record of a
 * playback position. mediaId is the @NonNull primary key, so the field default, the one-argument
 * constructor and setMediaId keep it non-null by turning null into an empty string. A second row
 * with the same mediaId cannot sit beside the first.
 */
package com.norvofen.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where playback of a movie or an episode stopped, for one user, profile and device. The media id
 * is the movie's id, or the episode's id for an episode. Kept locally (offline resume) or read
 * from the backend.
 */
@Entity(tableName = "resume")
public class Resume {

    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("tmdb")
    public String mediaId = "";

    @Expose
    @SerializedName("user_resume_id")
    public Integer userId;

    @Expose
    @SerializedName("profile_id")
    public String profileId;

    @Expose
    @SerializedName("deviceId")
    public String deviceId;

    /**
     * Integer rather than int, so an absent position stays null instead of reading as 0.
     */
    @Expose
    @SerializedName("resumePosition")
    public Integer resumePosition;

    @Expose
    @SerializedName("movieDuration")
    public Integer duration;

    /**
     * A primitive int, so it is 0 whenever the backend omits resumeWindow.
     */
    @Expose
    @SerializedName("resumeWindow")
    public int resumeWindow;

    public Resume() {
    }

    @Ignore
    public Resume(String mediaId) {
        this.mediaId = mediaId == null ? "" : mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId == null ? "" : mediaId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public int getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(int resumeWindow) {
        this.resumeWindow = resumeWindow;
    }
}
