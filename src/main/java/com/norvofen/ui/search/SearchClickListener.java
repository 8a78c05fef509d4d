/*
 * A single click handler class serves two owners, and the constructor used decides which. Type 0
 * passes a suggestion term to the suggestion adapter's listener. Type 1 opens a custom ad's action
 * URI in whatever app handles it. owner and payload are stored as Object and cast back in onClick
 * according to type.
 */
package com.norvofen.ui.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.HomeFragment2;

import androidx.paging.PagedList;

import com.norvofen.data.model.ads.CustomAds;

public final class SearchClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final Object payload;

    public SearchClickListener(AdapterSuggestionSearch owner, String payload, int position) {
        // Type 0 marks a suggestion click; the payload is the term text.
        this.type = 0;
        this.owner = owner;
        this.payload = payload;

    }

    public SearchClickListener(HomeFragment2 owner, CustomAds payload) {
        // Type 1 marks an ad click; the payload is the ad, whose action is read on each tap.
        this.type = 1;
        this.owner = owner;
        this.payload = payload;

    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                ((AdapterSuggestionSearch) this.owner).listener.onItemClick((String) this.payload);
                return;
            default:
                PagedList.Config cornerConfig = HomeFragment2.DEFAULT_CONFIG;
                HomeFragment2 fragment = (HomeFragment2) this.owner;
                String action = ((CustomAds) this.payload).getAction();
                // An ad without an action does nothing when tapped.
                if (action == null) {
                    return;
                }
                try {
                    // A VIEW intent lets the system choose an app for the URI; for example, a web
                    // address opens in a browser.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(action)));
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this URI; ignore the tap.
                }
        }
    }
}
