/*
 * Gson fills the account from JSON, including the nested profile and device lists; every field is
 * private and reachable only through getters, so the object is read-only once parsed.
 */
package com.norvofen.data.model.auth;

import app.home2.DeviceInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The signed-in account as the backend sends it: identity, subscription and profiles. */
public class UserAuthInfo {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("role")
    private String role;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Boxed, so a missing "premium" reads null, while the int fields below read 0.
     */
    @Expose
    @SerializedName("premium")
    private Integer premium;

    /**
     * Read from "email_verified"; an int flag that defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName("email_verified")
    private int verified;

    @Expose
    @SerializedName("provider_name")
    private String providerName;

    /**
     * Primitive int from "total"; 0 when the key is missing.
     */
    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Each entry is parsed as a Profile; the list is null, not empty, when the key is absent.
     */
    @Expose
    @SerializedName("profiles")
    private List<Profile> profiles;

    /**
     * Follows the same rule as profiles, with DeviceInfo elements.
     */
    @Expose
    @SerializedName("devices")
    private List<DeviceInfo> devices;

    /**
     * Kept as the raw string from "expired_in"; nothing here parses it.
     */
    @Expose
    @SerializedName("expired_in")
    private String expiredIn;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getVerified() {
        return verified;
    }

    public String getProviderName() {
        return providerName;
    }

    public int getTotal() {
        return total;
    }

    public String getMessage() {
        return message;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    public List<DeviceInfo> getDevices() {
        return devices;
    }

    public String getExpiredIn() {
        return expiredIn;
    }
}
