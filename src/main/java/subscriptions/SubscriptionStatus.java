/*
 * Gson model of the subscription answer: "status" and "expired_in" are kept as raw strings and
 * returned unchanged, with no parsing of the expiry value.
 */
package subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The state of the account's subscription. */
public class SubscriptionStatus {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("expired_in")
    private String expiredIn;

    public String getStatus() {
        return status;
    }

    public String getExpiredIn() {
        return expiredIn;
    }
}
