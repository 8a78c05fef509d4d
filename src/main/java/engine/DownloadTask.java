/*
 * Runs one download on the engine's executor. It loads the record, checks that downloading is
 * allowed, makes the folder and marks the download running. It then reads a single piece on this
 * thread or hands each piece to its own executor task. A stop is not signalled by an exception:
 * every read loop checks the engine's stopRequests map for this id. Calls that are already in
 * flight are cancelled through the shared calls list. Every path ends in finish, which stores the
 * final status unless the download was deleted or stopped, and then notifies the engine.
 */
package engine;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.norvofen.ui.downloadmanager.core.exception.HttpException;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadPiece;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;

import downloads.DownloadPrefsHandler;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import status.StatusCode;

/**
 * Fetches one download over HTTP into its file. Each piece is a byte range of the file written at
 * its offset; a download of one piece (or of unknown length) is read in one request, resuming
 * from the bytes already written when the server accepts ranges.
 */
public final class DownloadTask implements Runnable {

    /**
     * Bytes copied per read from the response into the file.
     */
    private static final int BUFFER_SIZE = 8192;
    /**
     * Piece progress is saved to the database at most once per this interval while bytes arrive.
     * One more save follows each transfer.
     */
    private static final long SAVE_INTERVAL_MS = 500;

    private final DownloadEngine engine;
    public final UUID id;
    private volatile Future<?> future;
    /**
     * Set in start under the task's lock and cleared in run's finally, so a finished task can be
     * started again.
     */
    private volatile boolean running;
    /**
     * Requests in flight, shared by the piece threads and requestStop. Every access synchronizes
     * on the list itself.
     */
    private final List<Call> calls = new ArrayList<>();

    public DownloadTask(@NonNull DownloadEngine engine, @NonNull UUID id) {
        this.engine = engine;
        this.id = id;
    }

    /**
     * Synchronized together with the running check, so two quick calls submit the task only once.
     */
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        future = engine.executor.submit(this);
    }

    public boolean isRunning() {
        return running;
    }

    /** Ends the transfer at its next read; the download then takes the status of the request. */
    public void requestStop(int status) {
        // Cancelling makes execute or the body read throw. run then takes the stop status from
        // stopRequests when this id is there.
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    private boolean stopRequested() {
        // A stop is the presence of this id in the engine's map. The status stored with it is read
        // later, in stopStatus.
        return engine.stopRequests.containsKey(id);
    }

    @Override
    public void run() {
        DownloadRepository repo = engine.repository;
        // A download deleted before the task ran is null here. The early return still passes
        // through finally, which reports null to the engine.
        DownloadInfo info = repo.getInfoById(id);
        try {
            if (info == null) {
                return;
            }
            // When downloading may not run now, the download waits for network rather than
            // failing.
            if (!new DownloadPrefsHandler(engine.appContext).mayRun()) {
                finish(info, StatusCode.STATUS_WAITING_FOR_NETWORK, null);
                return;
            }
            List<DownloadPiece> pieces = repo.getPieces(id);
            // A download stored without pieces gets them here, cut the same way as in
            // DownloadRepository.addInfo.
            if (pieces.isEmpty()) {
                pieces = DownloadRepository.makePieces(info);
                repo.dao.addPieces(pieces);
            }
            File file = DownloadHelper.fileOf(info);
            // fileOf gives null when the folder setting is empty or the file name is null.
            if (file == null) {
                finish(info, StatusCode.STATUS_FILE_ERROR, "No folder for the download");
                return;
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                finish(info, StatusCode.STATUS_FILE_ERROR, "Cannot create " + dir);
                return;
            }
            info.statusCode = StatusCode.STATUS_RUNNING;
            info.statusMsg = null;
            repo.updateInfo(info);

            // A single piece covers the whole file from offset 0.
            if (pieces.size() == 1) {
                fetchPiece(info, pieces.get(0), file, 0);
            } else {
                fetchPieces(info, pieces, file);
            }
            // A stop makes the read loop break without throwing, so it is caught here. The
            // download then takes the requested status, or PAUSED when none is stored.
            if (stopRequested()) {
                Integer status = engine.stopRequests.get(id);
                finish(info, status != null ? status : StatusCode.STATUS_PAUSED, null);
                return;
            }
            for (DownloadPiece piece : pieces) {
                piece.statusCode = StatusCode.STATUS_SUCCESS;
                repo.updatePiece(piece);
            }
            // When the length was unknown and never learned from a response, the bytes written on
            // disk become the total.
            if (info.totalBytes <= 0) {
                info.totalBytes = file.length();
            }
            finish(info, StatusCode.STATUS_SUCCESS, null);
        } catch (HttpException e) {
            // A 4xx or 5xx response keeps its HTTP code as the status, so a 404 is stored as 404.
            // Any other code becomes STATUS_HTTP_DATA_ERROR. A failure caused by a stop takes the
            // stop's status instead.
            int code = e.responseCode >= 400 && e.responseCode < 600 ? e.responseCode : StatusCode.STATUS_HTTP_DATA_ERROR;
            finish(info, stopRequested() ? stopStatus() : code, e.getMessage());
        } catch (IOException e) {
            finish(info, stopRequested() ? stopStatus() : StatusCode.STATUS_HTTP_DATA_ERROR, e.getMessage());
        } catch (RuntimeException e) {
            // Any other runtime failure is stored with the exception's text as the message.
            finish(info, StatusCode.STATUS_UNKNOWN_ERROR, e.toString());
        } finally {
            running = false;
            engine.onTaskFinished(id, info);
        }
    }

    private int stopStatus() {
        Integer status = engine.stopRequests.get(id);
        return status != null ? status : StatusCode.STATUS_PAUSED;
    }

    /**
     * Updates the object in memory, but writes it only when the status is not STOPPED and the row
     * still exists, so a deleted download is not written back.
     */
    private void finish(DownloadInfo info, int status, String message) {
        if (info == null) {
            return;
        }
        info.statusCode = status;
        info.statusMsg = message;
        // A download deleted meanwhile stays deleted.
        if (status != StatusCode.STATUS_STOPPED && engine.repository.getInfoById(id) != null) {
            engine.repository.updateInfo(info);
        }
    }

    /** Fetches the pieces in parallel, each on its own thread. */
    private void fetchPieces(DownloadInfo info, List<DownloadPiece> pieces, File file) throws IOException, HttpException {
        // Piece offsets are running sums of the piece sizes. Sizes 333, 333 and 334 give starts 0,
        // 333 and 666.
        List<Future<?>> workers = new ArrayList<>();
        // The first failure is kept and later ones are dropped. Each worker catches its own
        // exception, so worker.get below normally returns quietly.
        final Exception[] failure = new Exception[1];
        long offset = 0;
        for (DownloadPiece piece : pieces) {
            final long start = offset;
            offset += piece.size;
            workers.add(engine.executor.submit(() -> {
                try {
                    fetchPiece(info, piece, file, start);
                } catch (Exception e) {
                    synchronized (failure) {
                        if (failure[0] == null) {
                            failure[0] = e;
                        }
                    }
                    // One failed piece cancels the calls of all the others.
                    requestStop(StatusCode.STATUS_HTTP_DATA_ERROR);
                }
            }));
        }
        // Waits for every worker before reporting, so none is still writing when the caller
        // finishes the download.
        for (Future<?> worker : workers) {
            try {
                worker.get();
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        // Rethrows the first failure with its type kept, so run can map an HttpException by its
        // response code.
        if (failure[0] instanceof HttpException) {
            throw (HttpException) failure[0];
        } else if (failure[0] instanceof IOException) {
            throw (IOException) failure[0];
        } else if (failure[0] != null) {
            throw new IOException(failure[0]);
        }
    }

    /** Reads one piece (from its current byte on) into the file at start + curBytes. */
    private void fetchPiece(DownloadInfo info, DownloadPiece piece, File file, long start)
            throws IOException, HttpException {
        // A piece that is already complete is skipped. A piece of unknown size (0 or less) is
        // always fetched.
        if (piece.size > 0 && piece.curBytes >= piece.size) {
            return;
        }
        // Ranges are used only when the server accepts them and the piece starts later than byte
        // 0, is partly written or is smaller than the file. A fresh single piece that spans the
        // whole file is fetched without a Range header.
        boolean ranged = info.partialSupport && (piece.curBytes > 0 || start > 0 || piece.size > 0 && piece.size != info.totalBytes);
        Request.Builder builder = new Request.Builder().url(info.url);
        String userAgent = !TextUtils.isEmpty(info.userAgent) ? info.userAgent : engine.pref.getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            builder.header("User-Agent", userAgent);
        }
        if (!TextUtils.isEmpty(info.referer)) {
            builder.header("Referer", info.referer);
        }
        if (ranged) {
            // Example: start 333, curBytes 100 and size 333 give bytes=433-665. With an unknown
            // size the range is left open, as in bytes=433-.
            long from = start + piece.curBytes;
            String to = piece.size > 0 ? String.valueOf(start + piece.size - 1) : "";
            builder.header("Range", "bytes=" + from + "-" + to);
        } else {
            // Without a range the server sends the body from its first byte, so writing restarts
            // at the piece's beginning.
            piece.curBytes = 0;
        }
        Call call = engine.httpClient().newCall(builder.build());
        synchronized (calls) {
            calls.add(call);
        }
        // Covers a stop that arrived before this call was added to the list and so was missed by
        // requestStop's cancel loop.
        if (stopRequested()) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException("HTTP " + response.code() + " " + response.message(), response.code());
            }
            // Anything other than 206 Partial Content is read as the whole file.
            if (ranged && response.code() != 206) {
                // The server sent the whole file: write it from the start.
                piece.curBytes = 0;
                start = 0;
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new HttpException("Empty response", response.code());
            }
            // Only a whole-file read can learn the length from Content-Length. It is saved at
            // once, so a resumed download sees the length.
            if (info.totalBytes <= 0 && !ranged && body.contentLength() > 0) {
                info.totalBytes = body.contentLength();
                piece.size = info.totalBytes;
                engine.repository.updateInfo(info);
            }
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Resumes at the piece's offset plus the bytes it already holds.
                out.seek(start + piece.curBytes);
                byte[] buffer = new byte[BUFFER_SIZE];
                long lastSave = SystemClock.elapsedRealtime();
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked after a read and before the write, so a chunk that arrives after a
                    // stop is dropped.
                    if (stopRequested()) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    piece.curBytes += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastSave >= SAVE_INTERVAL_MS) {
                        lastSave = now;
                        piece.statusCode = StatusCode.STATUS_RUNNING;
                        engine.repository.updatePiece(piece);
                    }
                }
                // Saves the final byte count, whether the loop ended at end of stream or on a
                // stop.
                engine.repository.updatePiece(piece);
            }
        } finally {
            // Runs even when execute throws, so requestStop never cancels a finished call.
            synchronized (calls) {
                calls.remove(call);
            }
        }
    }
}
