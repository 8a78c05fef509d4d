/*
 * Builds a dialog of stacked sections, one for each entry of tabTrackTypes that has a
 * TrackSelectorFragment in tabFragments; each section holds a title and a TrackSelectionView. Each
 * fragment keeps its type's current choice as the user changes it. On OK, onClickListener (for
 * example TrackApplyListener) calls buildParameters to turn those choices into new parameters. The
 * caller sets tabTrackTypes, tabFragments, titleId and the listeners before the dialog is shown.
 */
package playersettings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.norvofen.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's track selection dialog: one section per track type (video, audio, text) with the
 * tracks of that type; "OK" runs onClickListener, which applies the choices.
 */
public class TrackSelectorDialog extends DialogFragment {

    /**
     * Video, audio and text, in that order; onCreateDialog and buildParameters walk tabTrackTypes,
     * not this list.
     */
    public static final List<Integer> SUPPORTED_TRACK_TYPES = Collections.unmodifiableList(
            Arrays.asList(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT));

    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * Keyed by track type. A type in tabTrackTypes without an entry gets no section, and
     * buildParameters sets it enabled with no overrides.
     */
    public final SparseArray<TrackSelectorFragment> tabFragments = new SparseArray<>();
    /**
     * Sets the order of sections in the dialog and the types that buildParameters rewrites.
     */
    public final ArrayList<Integer> tabTrackTypes = new ArrayList<>();

    public TrackSelectorDialog() {
        // Retained across configuration changes, so the caller-set fields, which no arguments
        // bundle restores, survive a rotation.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout sections = new LinearLayout(context);
        sections.setOrientation(LinearLayout.VERTICAL);
        for (int type : tabTrackTypes) {
            TrackSelectorFragment fragment = tabFragments.get(type);
            if (fragment == null) {
                continue;
            }
            TextView title = new TextView(context);
            title.setText(titleOf(type));
            // Padding values are raw pixels, not dp.
            title.setPadding(32, 24, 32, 8);
            sections.addView(title);
            // A fresh view is built from the fragment's current groups and choices, so a recreated
            // dialog shows the choices made so far.
            sections.addView(fragment.createView(context));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(sections);
        // Cancel has no listener, so it only closes the dialog and the player's parameters stay as
        // they were.
        return new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(titleId)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Optional; when it is null only the base dismissal runs.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * The given parameters with each listed type's choice (disabled or overridden tracks) in place
     * of the old one.
     */
    public TrackSelectionParameters buildParameters(TrackSelectionParameters parameters) {
        // Starts from the given parameters, so settings for other types and options are kept.
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int i = 0; i < tabTrackTypes.size(); i++) {
            int type = tabTrackTypes.get(i);
            TrackSelectorFragment fragment = tabFragments.get(type);
            // A type is disabled only when its fragment exists and its disable option is on.
            builder.setTrackTypeDisabled(type, fragment != null && fragment.isDisabled);
            // Old overrides of this type are dropped before the new ones are added. For example,
            // an audio override for one language replaced by another leaves only the new one.
            builder.clearOverridesOfType(type);
            if (fragment != null) {
                for (TrackSelectionOverride override : fragment.overrides.values()) {
                    builder.addOverride(override);
                }
            }
        }
        return builder.build();
    }

    private static int titleOf(int type) {
        switch (type) {
            case C.TRACK_TYPE_VIDEO:
                return R.string.track_selection_video;
            case C.TRACK_TYPE_AUDIO:
                return R.string.track_selection_audio;
            default:
                // Any type other than video or audio, text included, gets the text title.
                return R.string.track_selection_text;
        }
    }

    /** The tracks of one type and the choice made among them. */
    public static final class TrackSelectorFragment implements TrackSelectionView.TrackSelectionListener {
        public List<Tracks.Group> groups = new ArrayList<>();
        /**
         * Chosen track per group; empty means the player's own choice for this type.
         */
        public Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
        public boolean isDisabled;

        public TrackSelectorFragment() {
        }

        public void init(List<Tracks.Group> groups, Map<TrackGroup, TrackSelectionOverride> overrides, boolean isDisabled) {
            this.groups = groups;
            // Keeps only overrides whose group is among groups, at most one since multiple
            // overrides are off, copied into a mutable map.
            this.overrides = new HashMap<>(TrackSelectionView.filterOverrides(overrides, groups, false));
            this.isDisabled = isDisabled;
        }

        TrackSelectionView createView(Context context) {
            TrackSelectionView view = new TrackSelectionView(context);
            // Offers a disable row and allows one override of single tracks only, matching the
            // filter applied in init.
            view.setShowDisableOption(true);
            view.setAllowMultipleOverrides(false);
            view.setAllowAdaptiveSelections(false);
            // The view reports each change back to this object through onTrackSelectionChanged.
            view.init(groups, isDisabled, overrides, null, this);
            return view;
        }

        @Override
        public void onTrackSelectionChanged(boolean disabled, Map<TrackGroup, TrackSelectionOverride> newOverrides) {
            isDisabled = disabled;
            // Copied so the stored choice does not follow later changes to the map the view passed
            // in.
            overrides = new HashMap<>(newOverrides);
        }
    }
}
