/*
 * Gson fills an upcoming title from the backend's JSON keys, and the object crosses Parcel
 * boundaries through ParcelJson rather than through field-by-field writes. writeToParcel passes
 * the whole object to ParcelJson.write, and CREATOR reads it back with ParcelJson.read given
 * Upcoming.class, so those two calls must stay paired.
 */
package com.norvofen.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.ParcelJson;

/** A title announced as coming soon. */
public class Upcoming implements Parcelable {

    /**
     * A primitive int, unlike the Integer ids of the other models, so a missing id reads as 0.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("release_date")
    private String releaseDate;

    @Expose
    @SerializedName("genre")
    private String genre;

    @Expose
    @SerializedName("trailer_id")
    private String trailerId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getGenre() {
        return genre;
    }

    public String getTrailerId() {
        return trailerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelJson.write(dest, this);
    }

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            // Passing Upcoming.class tells ParcelJson which type to rebuild from what write
            // stored.
            return ParcelJson.read(in, Upcoming.class);
        }

        @Override
        public Upcoming[] newArray(int size) {
            // Android calls this to allocate arrays when it reads a typed list of Upcoming from a
            // Parcel.
            return new Upcoming[size];
        }
    };
}
