/*
 * Gson maps an actor's JSON onto private fields that are exposed through getters. Parcelling
 * writes the object as one JSON string through ParcelJson and CREATOR parses it back, so a new
 * field travels in parcels without any change to writeToParcel.
 */
package com.norvofen.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.ParcelJson;

/** An actor of a title (cast list, popular casters, actor details). */
public class Cast implements Parcelable {

    /**
     * Filled from "id"; a primitive int, so 0 when the key is absent.
     */
    @Expose
    @SerializedName("id")
    private int castId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("character")
    private String character;

    @Expose
    @SerializedName("profile_path")
    private String profilePath;

    @Expose
    @SerializedName("biography")
    private String biography;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    /**
     * Kept as the raw int from the JSON; nothing here maps it to a label.
     */
    @Expose
    @SerializedName("gender")
    private int gender;

    /**
     * An int here, whereas Media stores views as a String.
     */
    @Expose
    @SerializedName("views")
    private int views;

    public int getCastId() {
        return castId;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getViews() {
        return views;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the actor as a JSON string; flags play no part.
        ParcelJson.write(dest, this);
    }

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            // Reads that string back through Gson into a new Cast.
            return ParcelJson.read(in, Cast.class);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };
}
