package zipmodel;

import net.lingala.zip4j.model.FileHeader;

/**
 * An entry of a zip archive: its name inside the archive (fileName, also as path) and zip4j's
 * header for it.
 */
public class ZipEntryInfo {
    public final FileHeader header;
    public final String fileName;
    public final String path;

    public ZipEntryInfo(FileHeader header) {
        this.header = header;
        this.fileName = header.getFileName();
        this.path = header.getFileName();
    }
}
