/*
 * Room entity for the download_info table, one row per download. It is identified by a UUID
 * generated when the object is built, and DownloadPiece rows point to it by that id.
 */
package com.norvofen.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/** One file in the download manager: where it comes from and how far it got. */
@Entity(tableName = "download_info")
public class DownloadInfo {

    /**
     * Each new object gets its own random id; Room overwrites the field when it loads a stored
     * row.
     */
    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();

    public String url;

    public String fileName;

    public String dirPath;

    public String source;

    public long totalBytes = -1;

    public int statusCode;

    public int visibility;

    public long dateAdded;

    public String mimeType;

    public String description;

    public String userAgent;

    public String referer;

    public String checksum;

    public int numPieces = 1;

    public boolean partialSupport;

    public boolean retry = true;

    public boolean unmeteredConnectionsOnly;

    public String statusMsg;
}
