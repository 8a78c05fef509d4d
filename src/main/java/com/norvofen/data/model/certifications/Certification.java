/*
 * Gson fills a certification from JSON, and the same JSON form travels inside parcels:
 * writeToParcel hands the object to ParcelJson as one string and CREATOR parses it back, so a
 * Certification sent alone in an intent comes back with the same fields.
 */
package com.norvofen.data.model.certifications;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.ParcelJson;

/** An age certification of a title in one country. */
public class Certification implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    /**
     * Filled from the JSON key "certification" and returned by getRating.
     */
    @Expose
    @SerializedName("certification")
    private String rating;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRating() {
        return rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelJson.write(dest, this);
    }

    public static final Creator<Certification> CREATOR = new Creator<Certification>() {
        @Override
        public Certification createFromParcel(Parcel in) {
            // Parses the string written by writeToParcel; any field missing from it stays null.
            return ParcelJson.read(in, Certification.class);
        }

        @Override
        public Certification[] newArray(int size) {
            return new Certification[size];
        }
    };
}
