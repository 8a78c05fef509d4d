/*
 * Drives the player's control overlay from a PlayerHost model. setViewModel registers eleven of
 * the model's observable fields and attaches click, switch and seek-bar listeners that call back
 * into the model. Any change to a watched field marks the binding pending, and executeBindings
 * then copies the model's current values into the texts, the play and subtitle buttons, the seek
 * bar and the visibility of views. The pending flag is guarded by the binding's own lock, and
 * userSeeking stops model updates from moving the seek bar during a drag. format turns
 * milliseconds into the clock text that both paths show.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.norvofen.R;
import com.norvofen.ui.player.views.PlayStateImageButton;
import com.norvofen.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

import java.util.Locale;

import player.PlayerHost;
import playerenums.ControllerMode;

/**
 * Binding of layout player_controls to the controls model: texts, progress and visibility follow
 * the model's observable fields, and the buttons run the model's actions.
 */
public class PlayerControlsBindingImpl extends PlayerControlsBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills. The private constructor
     * reads the same indices, so any change here must match a cast there.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Ten seconds, the jump made by each rewind or forward tap.
     */
    private static final long SEEK_STEP_MS = 10000L;

    static {
        viewIdIndex.put(R.id.auto_play_switch, 1);
        viewIdIndex.put(R.id.poster_image, 2);
        viewIdIndex.put(R.id.thumb_image, 3);
        viewIdIndex.put(R.id.top_frame, 4);
        viewIdIndex.put(R.id.bottom_frame, 5);
        viewIdIndex.put(R.id.rewind_button, 6);
        viewIdIndex.put(R.id.loading_progress, 7);
        viewIdIndex.put(R.id.title_text, 8);
        viewIdIndex.put(R.id.retry_button, 9);
        viewIdIndex.put(R.id.left_layout, 10);
        viewIdIndex.put(R.id.center_layout, 11);
        viewIdIndex.put(R.id.right_layout, 12);
        viewIdIndex.put(R.id.bottom_layout, 13);
        viewIdIndex.put(R.id.time_text, 14);
        viewIdIndex.put(R.id.row1_layout, 15);
        viewIdIndex.put(R.id.row2_layout, 16);
        viewIdIndex.put(R.id.row3_layout, 17);
        viewIdIndex.put(R.id.row4_layout, 18);
        viewIdIndex.put(R.id.row5_layout, 19);
        viewIdIndex.put(R.id.row6_layout, 20);
        viewIdIndex.put(R.id.row7_layout, 21);
        viewIdIndex.put(R.id.row8_layout, 22);
        viewIdIndex.put(R.id.row9_layout, 23);
        viewIdIndex.put(R.id.extra_layout, 24);
        viewIdIndex.put(R.id.quality_icon, 25);
        viewIdIndex.put(R.id.cast_button, 26);
        viewIdIndex.put(R.id.cast_text, 27);
        viewIdIndex.put(R.id.share_button, 28);
        viewIdIndex.put(R.id.share_text, 29);
        viewIdIndex.put(R.id.favorite_button, 30);
        viewIdIndex.put(R.id.loading_view, 31);
        viewIdIndex.put(R.id.play_state_button, 32);
        viewIdIndex.put(R.id.duration_text, 33);
        viewIdIndex.put(R.id.next_button, 34);
        viewIdIndex.put(R.id.next_icon, 35);
        viewIdIndex.put(R.id.next_text, 36);
        viewIdIndex.put(R.id.seek_bar, 37);
        viewIdIndex.put(R.id.previous_button, 38);
        viewIdIndex.put(R.id.previous_text, 39);
        viewIdIndex.put(R.id.speed_text, 40);
        viewIdIndex.put(R.id.rewind_text, 41);
        viewIdIndex.put(R.id.forward_button, 42);
        viewIdIndex.put(R.id.close_button, 43);
        viewIdIndex.put(R.id.subtitle_button, 44);
        viewIdIndex.put(R.id.error_text, 45);
    }

    /**
     * Starts true so the first pending-bindings pass applies the model; it is read and written
     * only inside synchronized blocks on this.
     */
    private boolean pending = true;
    /**
     * Set and cleared by the seek-bar listener and read by executeBindings, so a playback update
     * does not pull the thumb away from the user's finger.
     */
    private boolean userSeeking;

    public PlayerControlsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 46 slots: index 0 plus the 45 ids in viewIdIndex. No included layouts are
        // passed.
        this(component, root, mapBindings(component, root, 46, null, viewIdIndex));
    }

    private PlayerControlsBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, (SwitchCompat) v[1], (ConstraintLayout) v[0], (ImageView) v[2], (ImageView) v[3],
                (FrameLayout) v[4], (FrameLayout) v[5], (ImageButton) v[6], (ProgressBar) v[7], (TextView) v[8],
                (Button) v[9], (LinearLayout) v[10], (LinearLayout) v[11], (LinearLayout) v[12], (LinearLayout) v[13],
                (TextView) v[14], (LinearLayout) v[15], (LinearLayout) v[16], (LinearLayout) v[17], (LinearLayout) v[18],
                (LinearLayout) v[19], (LinearLayout) v[20], (LinearLayout) v[21], (LinearLayout) v[22], (LinearLayout) v[23],
                (LinearLayout) v[24], (ImageView) v[25], (ImageButton) v[26], (TextView) v[27], (ImageButton) v[28],
                (TextView) v[29], (ImageButton) v[30], (TubiLoadingView) v[31], (PlayStateImageButton) v[32],
                (TextView) v[33], (ImageButton) v[34], (ImageView) v[35], (TextView) v[36], (SeekBar) v[37],
                (ImageButton) v[38], (TextView) v[39], (TextView) v[40], (TextView) v[41], (ImageButton) v[42],
                (ImageButton) v[43], (SubstitleImageButton) v[44], (TextView) v[45]);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
        // The cast and share entries have no target here.
        castButton.setVisibility(View.GONE);
        castText.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        shareText.setVisibility(View.GONE);
        // executeBindings never sets the visibility of these five views, so they stay hidden for
        // the life of the binding.
        favoriteButton.setVisibility(View.GONE);
    }

    @Override
    public void setViewModel(@Nullable PlayerHost model) {
        viewModel = model;
        // Slot numbers follow the array order below, from 0 for title up to 10 for subtitleLabel.
        int slot = 0;
        ObservableField<?>[] watched = model == null ? new ObservableField<?>[0] : new ObservableField<?>[]{
                model.title, model.speedLabel, model.isPlaying, model.position, model.duration,
                model.subtitlesActive, model.skipIntroVisible, model.controllerMode, model.autoPlay,
                model.mediaLoaded, model.subtitleLabel};
        for (ObservableField<?> field : watched) {
            updateRegistration(slot++, field);
        }
        // Clears every slot left up to slot 10. With a null model all eleven slots are cleared,
        // which drops the listeners on the previous model's fields.
        while (slot < 11) {
            updateRegistration(slot++, null);
        }
        wireActions(model);
        // Forces a full refresh even if no watched field has changed since the model was swapped.
        invalidateAll();
    }

    private void wireActions(final PlayerHost model) {
        // A null model attaches nothing and leaves the existing listeners as they are.
        if (model == null) {
            return;
        }
        playStateButton.setOnClickListener(v -> model.onPlayToggle());
        // seekBy receives -10000 for rewind and +10000 for forward.
        rewindButton.setOnClickListener(v -> model.seekBy(-SEEK_STEP_MS));
        forwardButton.setOnClickListener(v -> model.seekBy(SEEK_STEP_MS));
        previousButton.setOnClickListener(v -> model.restartPlayback());
        nextButton.setOnClickListener(v -> model.onNext());
        // Both the next icon and its label advance to the next item.
        nextText.setOnClickListener(v -> model.onNext());
        retryButton.setOnClickListener(v -> model.onRetry());
        subtitleButton.setOnClickListener(v -> model.onSubtitles());
        qualityIcon.setOnClickListener(v -> model.onMoreActions());
        speedText.setOnClickListener(v -> {
            // The speed picker opens only when the model has a UI listener; otherwise the tap is
            // ignored.
            if (model.uiListener != null) {
                model.uiListener.showPlaybackSpeed();
            }
        });
        titleText.setOnClickListener(v -> model.onEpisodes());
        extraLayout.setOnClickListener(v -> model.onSkipIntro());
        closeButton.setOnClickListener(v -> {
            Context context = getRoot().getContext();
            // Only an Activity context can go back; with any other context the tap does nothing.
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
        autoPlaySwitch.setOnCheckedChangeListener((button, checked) -> {
            // isPressed filters out the setChecked call in executeBindings, so only a user's touch
            // reaches the model and model updates do not echo back to it.
            if (button.isPressed()) {
                model.onAutoPlayChanged(checked);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // While the user drags, the time text previews the target. For example, a duration
                // of 600000 ms and progress 500 of max 1000 give 300000 ms, shown as 5:00. An
                // unknown duration shows 0:00.
                if (fromUser) {
                    Long total = model.duration.get();
                    timeText.setText(format(total == null ? 0L : total * progress / bar.getMax()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Stops executeBindings from moving the thumb while the finger is on it.
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                userSeeking = false;
                Long total = model.duration.get();
                // Seeks only when the duration is known and positive, using the same
                // progress-to-milliseconds scaling as the preview.
                if (total != null && total > 0) {
                    model.seekTo(total * bar.getProgress() / bar.getMax());
                }
            }
        });
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag inside the lock keeps it in step with executeBindings, which clears
            // it under the same lock.
            pending = true;
        }
        // Schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is handled the same way: a null value clears the model, and a value
        // that is not a PlayerHost is refused with false.
        if (variable == null || variable instanceof PlayerHost) {
            setViewModel((PlayerHost) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in any watched field, whatever its slot, marks the whole binding dirty.
            // Returning true makes the base class request a rebind.
            pending = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the model is read, so a change that arrives during this
            // pass sets it again and triggers another pass.
            pending = false;
        }
        PlayerHost model = viewModel;
        // Without a model, the views keep whatever they last showed.
        if (model == null) {
            return;
        }
        titleText.setText(model.title.get());
        String speed = model.speedLabel.get();
        // A null label keeps the previous speed text.
        if (speed != null) {
            speedText.setText(speed);
        }
        playStateButton.setPlaying(Boolean.TRUE.equals(model.isPlaying.get()));
        subtitleButton.setActive(Boolean.TRUE.equals(model.subtitlesActive.get()));
        // The mode is compared twice, and a single value can match at most one of live and ads.
        boolean live = model.controllerMode.get() == ControllerMode.MODE_LIVE;
        boolean ads = model.controllerMode.get() == ControllerMode.MODE_ADS;
        Long position = model.position.get();
        Long total = model.duration.get();
        // A null position or duration counts as 0.
        long pos = position == null ? 0L : position;
        long dur = total == null ? 0L : total;
        timeText.setText(format(pos));
        // Live streams show no total time.
        durationText.setText(live ? "" : format(dur));
        // Scrubbing is turned off for live streams and for ads.
        seekBar.setEnabled(!live && !ads);
        if (!userSeeking) {
            // The thumb follows the position in units of the bar's max. For example, 90000 ms of
            // 360000 ms with max 1000 gives 250. A zero duration puts the thumb at 0, and the
            // update is skipped during a drag.
            seekBar.setProgress(dur > 0 ? (int) (pos * seekBar.getMax() / dur) : 0);
        }
        rewindButton.setVisibility(live ? View.GONE : View.VISIBLE);
        forwardButton.setVisibility(live ? View.GONE : View.VISIBLE);
        String type = model.getMediaType();
        // The second row shows only for media type "1" or "anime"; a null type hides it.
        row2Layout.setVisibility("1".equals(type) || "anime".equals(type) ? View.VISIBLE : View.GONE);
        extraLayout.setVisibility(Boolean.TRUE.equals(model.skipIntroVisible.get()) ? View.VISIBLE : View.GONE);
        autoPlaySwitch.setChecked(Boolean.TRUE.equals(model.autoPlay.get()));
        // During ads, both the top and bottom frames are hidden.
        topFrame.setVisibility(ads ? View.GONE : View.VISIBLE);
        bottomFrame.setVisibility(ads ? View.GONE : View.VISIBLE);
    }

    static String format(long ms) {
        // Negative input is clamped to 0, and partial seconds are dropped.
        long seconds = Math.max(0L, ms) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long secs = seconds % 60L;
        // Hours appear only when nonzero: 3725000 ms gives 1:02:05, and 65000 ms gives 1:05.
        // Locale.US keeps the digits ASCII.
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
