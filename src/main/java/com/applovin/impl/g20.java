package com.applovin.impl;

import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import app.comments.CommentsAdapter;

/**
 * App lambda: the series comments dialog's list listener: after a comment is posted or deleted
 * the comments of the series are loaded again.
 */
public final class g20 implements CommentsAdapter.Listener {

    public final SerieDetailsActivity activity;
    public final String mediaId;

    public g20(SerieDetailsActivity activity, String mediaId) {
        this.activity = activity;
        this.mediaId = mediaId;
    }

    @Override
    public void onAction() {
        activity.viewModel.loadComments(Integer.parseInt(mediaId));
    }
}
