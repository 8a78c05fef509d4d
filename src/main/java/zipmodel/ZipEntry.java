package zipmodel;

import net.lingala.zip4j.model.FileHeader;

/**
 * A zip entry as ZipExtractor hands it out.
 */
public class ZipEntry extends ZipEntryInfo {

    public ZipEntry(FileHeader header) {
        super(header);
    }
}
