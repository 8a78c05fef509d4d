package ziputil;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zipmodel.ZipEntry;
import zipmodel.ZipEntryInfo;

/**
 * Reads and extracts the entries of a zip archive (the downloaded subs.zip) with zip4j.
 */
public class ZipExtractor {

    public final ZipFile zipFile;

    public ZipExtractor(String path) {
        zipFile = new ZipFile(path);
    }

    public ZipExtractor(File file) {
        zipFile = new ZipFile(file);
    }

    /** The entry named name, or null when the archive has none. */
    public ZipEntry getEntry(String name) throws ZipException {
        if (!zipFile.getFile().exists()) {
            return null;
        }
        FileHeader header = zipFile.getFileHeader(name);
        return header == null ? null : new ZipEntry(header);
    }

    public List<ZipEntry> getEntries() throws ZipException {
        List<ZipEntry> entries = new ArrayList<>();
        for (FileHeader header : zipFile.getFileHeaders()) {
            if (!header.isDirectory()) {
                entries.add(new ZipEntry(header));
            }
        }
        return entries;
    }

    public void removeEntry(ZipEntry entry) throws ZipException {
        zipFile.removeFile(entry.header);
    }

    /** Extracts entry entryName into destDir under newName. */
    public void extractFile(String entryName, String destDir, String newName) throws ZipException {
        zipFile.extractFile(entryName, destDir, newName);
    }

    public void extract(String entryName, String destDir, String newName) throws ZipException {
        extractFile(entryName, destDir, newName);
    }

    /** Extracts the entry next to the archive, under its own name. */
    public void extract(ZipEntryInfo entry) throws ZipException {
        zipFile.extractFile(entry.header, zipFile.getFile().getParent());
    }
}
