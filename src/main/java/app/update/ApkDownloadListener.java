/*
 * Reacts to the three download callbacks: progress is only logged, a finished file becomes a
 * content URI handed to whichever activity views APK files, and an error is logged and shown as a
 * long toast.
 */
package app.update;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norvofen.ui.splash.SplashActivity;

import java.io.File;

import app.downloader.Downloader;
import app.ui.listeners2.CastQualityCallback;
import timber.log.Timber;

/**
 * The splash screen's self-update download (app.downloads.dialogs.ActionClickListener kind 3):
 * the downloaded APK goes to the package installer; a failed download is reported.
 */
public final class ApkDownloadListener implements Downloader.Listener {
    public final SplashActivity activity;
    public final CastQualityCallback host;

    public ApkDownloadListener(SplashActivity activity, CastQualityCallback host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onProgress(long downloaded, long total) {
        Timber.d("Update: %d of %d bytes", downloaded, total);
    }

    @Override
    public void onCompleted(File file) {
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under that provider's configured paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the receiving installer open the content URI.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(install);
    }

    @Override
    public void onError(Exception error) {
        Timber.e(error, "Update download failed");
        Toast.makeText(activity, "Update download failed", Toast.LENGTH_LONG).show();
    }
}
