package com.norvofen.data.model;

import android.os.Parcel;

import com.google.gson.Gson;

/**
 * Parcels the models as their own JSON (the same keys the backend uses), so a model passed as an
 * intent extra arrives with every nested list intact.
 */
public final class ParcelJson {

    public static final Gson GSON = new Gson();

    private ParcelJson() {
    }

    public static void write(Parcel dest, Object model) {
        dest.writeString(GSON.toJson(model));
    }

    public static <T> T read(Parcel in, Class<T> type) {
        return GSON.fromJson(in.readString(), type);
    }
}
