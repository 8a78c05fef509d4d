/*
 * Handles clicks for several unrelated screens through one listener class, picking the action from
 * the kind given at construction and casting the stored target to the matching type. Kinds 0 and 1
 * delegate to static methods with the clicked view. Kind 2 shows a GDPR dialog with accept and
 * decline buttons on the settings screen. Kind 3 passes a download dialog's URL to its listener,
 * and kind 4 opens the trending media list. Any other kind re-clicks a genres screen's action
 * button.
 */
package com.renlarix.sdk.mraid;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.h0_2;

import browse.GenresFullFragment;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.norvofen.ui.settings.SettingsActivity;

import androidx.paging.PagedList;

import app.settings.listeners.DialogClickListener;
import app.listeners.DialogClickListener2;

import downloads.AddDownloadDialog;

import app.home.HomeFragment2;

import app.paging2.ViewUtils;

/**
 * Click listener that routes to one of several handlers chosen by {@code kind}.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own cases; any other value, including negatives, reaches the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                MraidAdRenderer.c((MraidAdRenderer) target, view);
                return;
            case 1:
                DialogMaker.p((DialogMaker) target, view);
                return;
            case 2:
                int i = SettingsActivity.DEFAULT_VALUE;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.getClass();
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(com.norvofen.R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                // Starts from fresh params; the width and height set below reach the window only
                // through setAttributes after show.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                h0_2.d(dialog, layoutParams);
                // The dialog is full width and as tall as its content.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((TextView) dialog.findViewById(com.norvofen.R.id.tv_content)).setText(settingsActivity.appSettings.getSettings().getGdprText());
                // Accept and decline use two separate listener classes, each built from this
                // dialog with kind 0.
                dialog.findViewById(com.norvofen.R.id.bt_accept).setOnClickListener(new DialogClickListener(dialog, 0));
                dialog.findViewById(com.norvofen.R.id.bt_decline).setOnClickListener(new DialogClickListener2(dialog, 0));
                dialog.show();
                // Called after show so the full width and content height take effect on the shown
                // window.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 3:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) target;
                // Uri.parse does not validate its input, so whatever text the state holds becomes
                // a Uri that is passed on with a null second argument.
                Uri uri = Uri.parse(addDownloadDialog.viewModel.state.url);
                addDownloadDialog.listener.onLinkSelected(uri, null);
                return;
            case 4:
                PagedList.Config defaultConfig = HomeFragment2.DEFAULT_CONFIG;
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // Otherwise "trending", the localized trending_now title, the data source and the
                // repository are passed to openMediaList.
                ViewUtils.openMediaList(homeFragment2.requireActivity(), "trending", homeFragment2.requireActivity().getString(com.norvofen.R.string.trending_now), homeFragment2.dataSource, homeFragment2.appRepository);
                return;
            default:
                ((GenresFullFragment) target).binding.actionButton.performClick();
                return;
        }
    }
}
