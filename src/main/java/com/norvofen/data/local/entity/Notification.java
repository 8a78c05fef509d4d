/*
 * Stores received push messages in the Room table "notifications"; the JSON-keyed fields carry the
 * message content, and Room numbers each row itself.
 */
package com.norvofen.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A push notification kept for the home screen's notification list. */
@Entity(tableName = "notifications")
public class Notification {

    /**
     * With autoGenerate, inserting a row whose id is 0 makes Room assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("tmdb")
    public String tmdb;

    @Expose
    @SerializedName("type")
    public String type;

    public long receivedAt;
}
