/*
 * Gson model of an action reply. It holds the message and status, and for sign-in replies the
 * token fields too. Each field has a plain getter, and a key missing from the JSON leaves its
 * field null.
 */
package results;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The backend's answer to a plain action (login, update...). */
public class ActionResult {

    /**
     * Read through getValue, although the JSON key is message.
     */
    @Expose
    @SerializedName("message")
    private String value;

    @Expose
    @SerializedName("status")
    private String status;

    // A login or registration also carries the access token.
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    @Expose
    @SerializedName("token_type")
    private String tokenType;

    /**
     * Boxed so that a reply without expires_in reads as null rather than 0.
     */
    @Expose
    @SerializedName("expires_in")
    private Long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return status;
    }
}
