/*
 * Holds one featured slide that Gson fills from the backend's JSON keys named in each
 * @SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the same eight fields in the same order, and CREATOR links the
 * two so Android can rebuild the object on the receiving side.
 */
package com.norvofen.data.model.featureds;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A featured slide on the home screen, pointing at a title or a link (Parcelable: passed on to the player row listeners). */
public class Featured implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("featured_id")
    private Integer itemId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("premium")
    private int premium;

    @Expose
    @SerializedName("miniposter")
    private String miniposter;

    public Integer getId() {
        return id;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public int getPremium() {
        return premium;
    }

    public String getMiniposter() {
        return miniposter;
    }

    public Featured() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel stores no field names, so moving
     * one line in either method shifts every later value into the wrong field.
     */
    protected Featured(Parcel in) {
        // writeValue and readValue carry a null marker, so a null id or itemId comes back as null,
        // which writeInt and readInt could not carry.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        itemId = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        posterPath = in.readString();
        link = in.readString();
        type = in.readString();
        // premium is a primitive int, hence readInt here, and it stays 0 when the JSON omits the
        // key.
        premium = in.readInt();
        miniposter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(itemId);
        dest.writeString(title);
        dest.writeString(posterPath);
        dest.writeString(link);
        dest.writeString(type);
        dest.writeInt(premium);
        dest.writeString(miniposter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild Featured objects and arrays
     * of them.
     */
    public static final Creator<Featured> CREATOR = new Creator<Featured>() {
        @Override
        public Featured createFromParcel(Parcel in) {
            return new Featured(in);
        }

        @Override
        public Featured[] newArray(int size) {
            return new Featured[size];
        }
    };
}
