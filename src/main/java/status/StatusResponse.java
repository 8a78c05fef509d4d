package status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer to an access-code check. */
public class StatusResponse {

    @Expose
    @SerializedName("info")
    private StatusInfo info;

    @Expose
    @SerializedName("token")
    private String token;

    public StatusInfo getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }

    /** The code part of an access-code answer. */
    public static class StatusInfo {

        @Expose
        @SerializedName("code")
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }

}
