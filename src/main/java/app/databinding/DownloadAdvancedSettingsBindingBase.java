/*
 * Abstract binding base for the download dialog's advanced settings, filled in by a subclass that
 * resolves the views and passes them to the constructor. The base holds the link, name,
 * description, save path, checksum, referer and user-agent inputs, the pieces seek bar with its
 * text, the option checkboxes, the fetch progress and free-space views, and the expandable
 * section. A FetchViewModel reaches the layout only through the subclass's setViewModel. The count
 * of three given to ViewDataBinding is how many observable fields the subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.norvofen.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import fetch.FetchViewModel;

public abstract class DownloadAdvancedSettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton addUserAgent;
    @NonNull
    public final ExpandableLayout advancedLayout;
    @NonNull
    public final LinearLayout afterFetchLayout;
    @NonNull
    public final FixHintTextInputEditText checksumEdit;
    @NonNull
    public final ImageButton advancedView;
    @NonNull
    public final TextInputEditText descriptionEdit;
    @NonNull
    public final ExpansionHeader expansionHeader;
    @NonNull
    public final ContentLoadingProgressBar fetchProgress;
    @NonNull
    public final ImageButton folderChooserButton;
    @NonNull
    public final TextView freeSpaceText;
    @NonNull
    public final TextInputLayout layoutChecksum;
    @NonNull
    public final TextInputLayout layoutLink;
    @NonNull
    public final TextInputLayout layoutName;
    @NonNull
    public final TextInputEditText urlEdit;
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final RelativeLayout partialSupportWarning;
    /**
     * Stored next to piecesText, but this base does not keep the seek bar position and the text
     * value in step.
     */
    @NonNull
    public final AppCompatSeekBar piecesSeekBar;
    @NonNull
    public final TextInputEditText piecesText;
    @NonNull
    public final FixHintTextInputEditText refererEdit;
    @NonNull
    public final ImageButton secondAdvancedView;
    @NonNull
    public final CheckBox fileCheck;
    @NonNull
    public final CheckBox partialSupportCheck;
    @NonNull
    public final TextInputEditText savePathEdit;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final CheckBox trackCheck;
    @NonNull
    public final ImageButton urlClipboardButton;
    @NonNull
    public final Spinner userAgent;
    /**
     * Public and nullable, and never assigned in this base, so it stays null until something
     * stores a model in it.
     */
    @Nullable
    public FetchViewModel mViewModel;

    /**
     * Takes twenty-seven views in a fixed order, and several share a type: five ImageButtons, five
     * TextInputEditTexts and three CheckBoxes. Swapping arguments of one type therefore compiles
     * and silently stores the wrong view in a field.
     */
    public DownloadAdvancedSettingsBindingBase(Object bindingComponent, View root, ImageButton addUserAgent, ExpandableLayout advancedLayout, LinearLayout afterFetchLayout, FixHintTextInputEditText checksumEdit, ImageButton advancedView, TextInputEditText descriptionEdit, ExpansionHeader expansionHeader, ContentLoadingProgressBar fetchProgress, ImageButton folderChooserButton, TextView freeSpaceText, TextInputLayout layoutChecksum, TextInputLayout layoutLink, TextInputLayout layoutName, TextInputEditText urlEdit, TextInputEditText nameEdit, RelativeLayout partialSupportWarning, AppCompatSeekBar piecesSeekBar, TextInputEditText piecesText, FixHintTextInputEditText refererEdit, ImageButton secondAdvancedView, CheckBox fileCheck, CheckBox partialSupportCheck, TextInputEditText savePathEdit, TextView sizeText, CheckBox trackCheck, ImageButton urlClipboardButton, Spinner userAgent) {
        // Three observable local fields: ViewDataBinding sizes its listener slots from this count,
        // and a subclass's onFieldChange receives localFieldId 0 to 2.
        super(bindingComponent, root, 3);
        this.addUserAgent = addUserAgent;
        this.advancedLayout = advancedLayout;
        this.afterFetchLayout = afterFetchLayout;
        this.checksumEdit = checksumEdit;
        this.advancedView = advancedView;
        this.descriptionEdit = descriptionEdit;
        this.expansionHeader = expansionHeader;
        this.fetchProgress = fetchProgress;
        this.folderChooserButton = folderChooserButton;
        this.freeSpaceText = freeSpaceText;
        this.layoutChecksum = layoutChecksum;
        this.layoutLink = layoutLink;
        this.layoutName = layoutName;
        this.urlEdit = urlEdit;
        this.nameEdit = nameEdit;
        this.partialSupportWarning = partialSupportWarning;
        this.piecesSeekBar = piecesSeekBar;
        this.piecesText = piecesText;
        this.refererEdit = refererEdit;
        this.secondAdvancedView = secondAdvancedView;
        this.fileCheck = fileCheck;
        this.partialSupportCheck = partialSupportCheck;
        this.savePathEdit = savePathEdit;
        this.sizeText = sizeText;
        this.trackCheck = trackCheck;
        this.urlClipboardButton = urlClipboardButton;
        this.userAgent = userAgent;
    }

    /**
     * Implemented by the concrete binding. The annotation permits null.
     */
    public abstract void setViewModel(@Nullable FetchViewModel viewModel);
}
