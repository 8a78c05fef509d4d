/*
 * Room entity for download_pieces, one row per piece of a download, keyed by the pair of piece
 * index and owning download id. The foreign key to DownloadInfo cascades deletes, so removing a
 * download removes its pieces. The index on infoId serves lookups of a download's pieces.
 */
package com.norvofen.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.UUID;

/** One byte range of a download, fetched on its own. */
@Entity(tableName = "download_pieces",
        primaryKeys = {"pieceIndex", "infoId"},
        indices = {@Index("infoId")},
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id", childColumns = "infoId",
                onDelete = ForeignKey.CASCADE))
public class DownloadPiece {

    public int pieceIndex;

    @NonNull
    public UUID infoId = new UUID(0, 0);

    public long size;

    public long curBytes;

    public int statusCode;
}
