package fetch;

import androidx.databinding.BaseObservable;

/**
 * The add-download form's values. The form's binding (DownloadAdvancedSettingsBinding) writes
 * edited fields back here and raises the field's property id; setters here raise the same ids, so
 * the binding redraws the field.
 */
public class FetchState extends BaseObservable {

    /** Property ids, as the form's binding maps them. */
    public static final int ID_CHECKSUM = 2;
    public static final int ID_DESCRIPTION = 4;
    public static final int ID_SAVE_PATH = 6;
    public static final int ID_NAME = 11;
    public static final int ID_PIECES = 18;
    public static final int ID_REFERER = 19;
    public static final int ID_FILE_CHECK = 20;
    public static final int ID_PARTIAL_SUPPORT = 21;
    public static final int ID_FREE_SPACE = 25;
    public static final int ID_SIZE = 26;
    public static final int ID_TRACK = 28;
    public static final int ID_URL = 29;

    public String url;
    public String name;
    public String description;
    public String referer;
    public String checksum;
    public String userAgent;
    public String mimeType;
    /** The folder, as a "file://" URI string. */
    public String savePath;
    public long freeSpace = -1;
    /** Length in bytes, -1 while unknown. */
    public long size = -1;
    public int pieces = 1;
    /** The server accepts byte ranges: the download can be split and resumed. */
    public boolean partialSupport;
    /** Replace a file of the same name (otherwise a free name is chosen). */
    public boolean fileCheck;
    /** Retry the download when it fails. */
    public boolean track = true;
    public boolean unmeteredOnly;

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(ID_URL);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(ID_NAME);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(ID_DESCRIPTION);
    }

    public void setReferer(String referer) {
        this.referer = referer;
        notifyPropertyChanged(ID_REFERER);
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
        notifyPropertyChanged(ID_SAVE_PATH);
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(ID_FREE_SPACE);
    }

    public void setSize(long size) {
        this.size = size;
        notifyPropertyChanged(ID_SIZE);
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
        notifyPropertyChanged(ID_PIECES);
    }

    public void setPartialSupport(boolean partialSupport) {
        this.partialSupport = partialSupport;
        notifyPropertyChanged(ID_PARTIAL_SUPPORT);
    }

    public void setFileCheck(boolean fileCheck) {
        this.fileCheck = fileCheck;
        notifyPropertyChanged(ID_FILE_CHECK);
    }

    public void setTrack(boolean track) {
        this.track = track;
        notifyPropertyChanged(ID_TRACK);
    }
}
