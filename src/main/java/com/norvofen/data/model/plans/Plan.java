/*
 * Gson reads a subscription plan from the backend, and the class offers only getters. price and
 * pack_duration arrive as strings, so any arithmetic or sorting by them needs parsing first.
 */
package com.norvofen.data.model.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A subscription plan. */
public class Plan {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("pack_duration")
    private String packDuration;

    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * The Stripe identifiers for this plan, kept as the backend's strings and read only through
     * the getters below.
     */
    @Expose
    @SerializedName("stripe_plan_id")
    private String stripePlanId;

    @Expose
    @SerializedName("stripe_price_id")
    private String stripePriceId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }

    public String getStripePriceId() {
        return stripePriceId;
    }
}
