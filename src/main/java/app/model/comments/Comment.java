/*
 * Gson model of a comment as the backend returns it. Each private field is read from the JSON key
 * in its SerializedName. The class has getters and no setters, so its values come only from
 * deserialization.
 */
package app.model.comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A user comment on a title. */
public class Comment {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("user_id")
    private Integer userId;

    @Expose
    @SerializedName("profile_id")
    private Integer profileId;

    /**
     * The message text is read from the comments_message key, although the getter is named
     * getComment.
     */
    @Expose
    @SerializedName("comments_message")
    private String comment;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user_avatar")
    private String userAvatar;

    /**
     * createdAt is kept as the raw string the server sends; nothing here parses it.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getComment() {
        return comment;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
