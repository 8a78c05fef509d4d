/*
 * Keeps downloads and their pieces in the app database through one shared instance that wraps the
 * database's download DAO. addInfo stores a download and then the pieces that makePieces cuts from
 * it. The running task calls makePieces again when a stored download has no pieces. The other
 * methods pass straight through to the DAO.
 */
package engine;

import android.content.Context;

import com.norvofen.data.local.AppDatabase;
import com.norvofen.data.local.dao.DownloadInfoDao;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.Single;

/** The download manager's data: downloads and their pieces in the app database. */
public final class DownloadRepository {

    /**
     * Volatile, so a thread that sees it non-null also sees the constructed repository behind it.
     */
    private static volatile DownloadRepository instance;

    public final DownloadInfoDao dao;

    public DownloadRepository(DownloadInfoDao dao) {
        this.dao = dao;
    }

    /**
     * The first call builds the repository from that context's database; later calls return the
     * same object and ignore the context they are given.
     */
    public static DownloadRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadRepository.class) {
                if (instance == null) {
                    instance = new DownloadRepository(AppDatabase.getInstance(context).downloadInfoDao());
                }
            }
        }
        return instance;
    }

    /** Stores a new download and one piece per part of its length (one piece if unknown). */
    public void addInfo(DownloadInfo info) {
        dao.addInfo(info);
        // The pieces carry info.id, so the download is written first and its pieces after it.
        dao.addPieces(makePieces(info));
    }

    /** Splits the download into numPieces equal ranges, the last one taking the remainder. */
    public static List<DownloadPiece> makePieces(DownloadInfo info) {
        // Example: totalBytes 1000, partialSupport true and numPieces 3 give count 3 and part 333,
        // so the sizes are 333, 333 and 1000 - 666 = 334. An unknown length (0 or less) or no
        // range support gives a single piece of size -1. A numPieces below 1 is raised to 1.
        int count = info.totalBytes > 0 && info.partialSupport ? Math.max(1, info.numPieces) : 1;
        List<DownloadPiece> pieces = new ArrayList<>(count);
        long part = info.totalBytes > 0 ? info.totalBytes / count : -1;
        for (int i = 0; i < count; i++) {
            DownloadPiece piece = new DownloadPiece();
            piece.infoId = info.id;
            piece.pieceIndex = i;
            piece.size = info.totalBytes <= 0 ? -1 : (i == count - 1 ? info.totalBytes - part * i : part);
            piece.statusCode = status.StatusCode.STATUS_PENDING;
            pieces.add(piece);
        }
        return pieces;
    }

    public void updateInfo(DownloadInfo info) {
        dao.updateInfo(info);
    }

    public void updatePiece(DownloadPiece piece) {
        dao.updatePiece(piece);
    }

    public void deleteInfo(DownloadInfo info) {
        dao.deleteInfo(info);
    }

    public DownloadInfo getInfoById(UUID id) {
        return dao.getInfoById(id);
    }

    public Single<DownloadInfo> getInfoByIdSingle(UUID id) {
        // The query runs only when the Single is subscribed. In RxJava 2 a null result, such as a
        // deleted download, ends it with an error instead of a value.
        return Single.fromCallable(() -> dao.getInfoById(id));
    }

    public List<DownloadPiece> getPieces(UUID id) {
        return dao.getPiecesById(id);
    }

    public InfoAndPieces getInfoAndPieces(UUID id) {
        return dao.getInfoAndPiecesById(id);
    }

    public List<InfoAndPieces> getAll() {
        return dao.getAll();
    }
}
