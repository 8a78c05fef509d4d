/*
 * Gson fills a profile's id, name, avatar and owning user id from JSON. Parcelling writes the same
 * fields as one JSON string through ParcelJson and CREATOR reads it back, so no parcel order has
 * to be kept in step with the fields.
 */
package com.norvofen.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.ParcelJson;

/** A profile of the signed-in account. */
public class Profile implements Parcelable {

    /**
     * Boxed, so a profile sent without an id reads null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("user_id")
    private Integer userId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelJson.write(dest, this);
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            // Reads back the string that writeToParcel stored; Gson maps it onto a new Profile by
            // the JSON keys.
            return ParcelJson.read(in, Profile.class);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
