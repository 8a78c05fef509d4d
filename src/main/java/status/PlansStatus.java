/*
 * Gson response model: the "status" and "plans" JSON keys fill the two fields, and each field
 * stays null when its key is absent.
 */
package status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.plans.Plan;
import java.util.List;

/** The plans and whether the account has one. */
public class PlansStatus {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("plans")
    private List<Plan> plans;

    public String getStatus() {
        return status;
    }

    /**
     * Returns the deserialized list itself, so a caller's changes to it show here too.
     */
    public List<Plan> getPlans() {
        return plans;
    }
}
