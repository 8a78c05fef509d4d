package subtitles;

import android.os.Environment;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import zipmodel.ZipEntry;
import ziputil.ZipExtractor;

/**
 * Extracts each entry of a downloaded subtitle archive into the app's files/data folder as "1"
 * plus the format's extension (the name the player loads subtitles from).
 */
public abstract class SubtitleEntryConsumer implements Consumer<ZipEntry> {

    public final SubtitleLoader loader;
    public final File archive;
    private final String fileName;

    protected SubtitleEntryConsumer(SubtitleLoader loader, File archive, String extension) {
        this.loader = loader;
        this.archive = archive;
        this.fileName = "1." + extension;
    }

    @Override
    public void accept(ZipEntry entry) {
        String dir = String.valueOf(loader.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        try {
            new ZipExtractor(archive).extractFile(entry.fileName, dir, fileName);
        } catch (ZipException e) {
            throw new IllegalStateException(e);
        }
    }
}
