/*
 * Parcelable set of starting values for adding a download, filled field by field by callers such
 * as BrowserActivity.addDownload and rebuilt from a Parcel on the receiving side. Options are
 * boxed Boolean and Integer so that null can mean "not set", which a primitive could not express.
 */
package com.norvofen.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download form starts with. Unset (null) fields take the form's defaults; callers
 * fill only the fields they know.
 */
public class AddInitParams implements Parcelable {

    public String url;
    public String fileName;
    public String title;
    public String description;
    public String userAgent;
    public String referer;
    public String origin;
    public String season;
    public String mediaId;
    public String poster;
    public Uri destination;
    /**
     * Boxed so an unset value survives parceling: writeValue records a null marker, and readValue
     * gives back null rather than false or 0.
     */
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: ten strings, the destination Uri, then
     * the four boxed values. Swapping two strings in one method only would silently exchange their
     * contents, since both are read as plain strings.
     */
    protected AddInitParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        title = in.readString();
        description = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        origin = in.readString();
        season = in.readString();
        mediaId = in.readString();
        poster = in.readString();
        destination = in.readParcelable(Uri.class.getClassLoader());
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(origin);
        dest.writeString(season);
        dest.writeString(mediaId);
        dest.writeString(poster);
        // writeParcelable writes a marker for a null Uri and readParcelable returns null for it,
        // so an unset destination comes back as null.
        dest.writeParcelable(destination, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
