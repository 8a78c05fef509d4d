package com.norvofen.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/** A download together with its pieces, as the download list and notifier read them. */
public class InfoAndPieces {

    @Embedded
    public DownloadInfo info;

    @Relation(parentColumn = "id", entityColumn = "infoId")
    public List<DownloadPiece> pieces;
}
