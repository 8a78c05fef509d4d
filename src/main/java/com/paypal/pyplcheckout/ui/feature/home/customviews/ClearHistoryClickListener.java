/*
 * Click listener with two behaviours selected by the kind code: kind 0 delegates to a static
 * continue-button click handler, and any other kind clears the stored search history from the
 * settings screen. The target is held as a KeyEvent.Callback and cast to the matching type only
 * inside onClick.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.norvofen.R;
import com.norvofen.ui.search.AdapterSuggestionSearch;
import com.norvofen.ui.settings.SettingsActivity;

import java.util.Collections;

public final class ClearHistoryClickListener implements android.view.View.OnClickListener {
   public final int kind;
   public final KeyEvent.Callback target;

   public ClearHistoryClickListener(KeyEvent.Callback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            PayPalContinueButton$initEvents$4.onClick((PayPalContinueButton)this.target, view);
            break;
         default:
            int requestCode = SettingsActivity.requestCode;
            SettingsActivity activity = (SettingsActivity)this.target;
            // The toast shows before the history is cleared.
            Toast.makeText(activity.getApplicationContext(), R.string.history_cleared, Toast.LENGTH_SHORT).show();
            // A new adapter instance is built from the application context so the calls below act
            // on this instance and its preferences, not on an adapter already bound to a view.
            AdapterSuggestionSearch adapter = new AdapterSuggestionSearch(activity.getApplicationContext());
            // apply() writes to disk in the background but drops the key from the in-memory
            // preferences at once, so the reload below already sees the cleared history.
            adapter.prefs.edit().remove("_SEARCH_HISTORY_KEY").apply();
            adapter.recentSearches = adapter.loadHistory();
            // The reloaded list is reversed in place, so its order is the opposite of what
            // loadHistory returns.
            Collections.reverse(adapter.recentSearches);
            adapter.notifyDataSetChanged();
      }

   }
}
