/*
 * Observer that acts only when built with kind 2 and handed a non-null value: it treats the target
 * as the UpcomingTitlesActivity and the value as an Upcoming, then copies the title, overview,
 * release date and genre into the activity's binding and loads an image into the icon view. Any
 * other kind, or a null value, leaves the screen as it was.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.upcoming.Upcoming;
import com.norvofen.ui.upcoming.UpcomingTitlesActivity;

import app.databinding.ToolbarBinding2;
import app.paging2.ViewUtils;

/**
 * App lambda, picked by kind: 2 an upcoming title's details fill its page (UpcomingTitlesActivity).
 */
public final class a_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2 && value != null) {
            UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;
            Upcoming upcoming = (Upcoming) value;
            ToolbarBinding2 binding = activity.binding;
            binding.titleView.setText(upcoming.getTitle());
            binding.subtitleView.setText(upcoming.getOverview());
            binding.firstLabelView.setText(upcoming.getReleaseDate());
            binding.secondLabelView.setText(upcoming.getGenre());
            // The backdrop path wins, and the poster path is used only when the backdrop path is
            // null.
            ViewUtils.loadImage(activity, upcoming.getBackdropPath() != null
                    ? upcoming.getBackdropPath() : upcoming.getPosterPath(), binding.iconView);
        }
    }
}
