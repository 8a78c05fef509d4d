/*
 * Gson fills the four token fields from the sign-in JSON; only the access token can be replaced
 * afterwards, through setAccessToken.
 */
package com.norvofen.data.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The token the backend returns at sign-in and sends back with every request. */
public class Login {

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("token_type")
    private String tokenType;

    /**
     * Boxed Long, so an absent "expires_in" gives null rather than 0; callers that unbox it must
     * check for null first.
     */
    @Expose
    @SerializedName("expires_in")
    private Long expiresIn;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
