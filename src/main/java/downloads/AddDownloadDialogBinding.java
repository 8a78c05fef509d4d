/*
 * Holds the add-download dialog's views, each looked up once by id on the root in the constructor,
 * so the dialog can reach them without a generated binding. The lookups run on the whole root and
 * so also find the views of the form inside it. An id that is absent from the inflated layout
 * leaves its field null.
 */
package downloads;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/** The views of the add-download dialog (dialog_add_download with its form add_download_form). */
public final class AddDownloadDialogBinding {

    @NonNull
    public final View root;
    /**
     * Wraps the link field; it carries the empty-link error and the end icon that the dialog gives
     * a click listener.
     */
    public final TextInputLayout linkLayout;
    public final EditText urlEdit;
    /**
     * Hidden by the dialog once a link check finishes.
     */
    public final ContentLoadingProgressBar progress;
    public final ImageButton urlClipboardButton;
    /** What the link check found (name, folder, size...): hidden while the link is checked. */
    public final View infoLayout;
    public final EditText nameEdit;
    public final EditText savePathEdit;
    /**
     * Bound to the folder_spinner view; the dialog lists save folders in it.
     */
    public final Spinner categorySpinner;
    public final ImageButton folderChooserButton;
    public final TextView sizeText;
    public final TextView freeSpaceText;
    public final ExpansionHeader expansionHeader;
    /**
     * Opened and closed by clicks on the expansion header.
     */
    public final ExpandableLayout advancedLayout;
    /**
     * Its zero-based progress is one less than the number of pieces.
     */
    public final SeekBar piecesSeekBar;
    public final Spinner userAgentSpinner;
    public final ImageButton addUserAgent;
    /**
     * The dialog enables it when a link check ends; its click adds the download.
     */
    public final Button addButton;
    public final Button cancelButton;

    public AddDownloadDialogBinding(@NonNull View root) {
        this.root = root;
        linkLayout = root.findViewById(R.id.layout_link);
        urlEdit = root.findViewById(R.id.url_edit);
        progress = root.findViewById(R.id.fetch_progress);
        urlClipboardButton = root.findViewById(R.id.url_clipboard_button);
        infoLayout = root.findViewById(R.id.after_fetch_layout);
        nameEdit = root.findViewById(R.id.name_edit);
        savePathEdit = root.findViewById(R.id.save_path_edit);
        categorySpinner = root.findViewById(R.id.folder_spinner);
        folderChooserButton = root.findViewById(R.id.folder_chooser_button);
        sizeText = root.findViewById(R.id.size_text);
        freeSpaceText = root.findViewById(R.id.free_space_text);
        expansionHeader = root.findViewById(R.id.expansion_header);
        advancedLayout = root.findViewById(R.id.advanced_layout);
        piecesSeekBar = root.findViewById(R.id.pieces_seek_bar);
        userAgentSpinner = root.findViewById(R.id.user_agent);
        addUserAgent = root.findViewById(R.id.add_user_agent);
        addButton = root.findViewById(R.id.add_button);
        cancelButton = root.findViewById(R.id.cancel_button);
    }
}
