/*
 * Room entity for the browser_bookmarks table, keyed by page URL so each URL holds at most one
 * bookmark, and Parcelable so a bookmark can be passed in an intent.
 */
package com.norvofen.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A page the user bookmarked in the download browser. */
@Entity(tableName = "browser_bookmarks")
public class BrowserBookmark implements Parcelable {

    /**
     * The URL is the key; it starts as an empty string so the non-null column always has a value.
     */
    @PrimaryKey
    @NonNull
    public String url = "";

    public String name;

    public long dateAdded;

    public BrowserBookmark() {
    }

    /**
     * Reads in the order writeToParcel writes: url, name, dateAdded. Changing one order without
     * the other mixes up the fields.
     */
    protected BrowserBookmark(Parcel in) {
        url = in.readString();
        name = in.readString();
        dateAdded = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel in) {
            return new BrowserBookmark(in);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}
