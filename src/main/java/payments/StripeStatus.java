/*
 * Gson model for a subscription status response, holding the status text and the number of days
 * left.
 */
package payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The state of a Stripe subscription. */
public class StripeStatus {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("days_left")
    private Integer daysLeft;

    public String getStatus() {
        return status;
    }

    public Integer getDaysLeft() {
        return daysLeft;
    }
}
