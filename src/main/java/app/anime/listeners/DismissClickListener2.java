/*
 * Dismisses the dialog it was built with when the view is tapped. It calls dismiss rather than the
 * hide used by the other option listeners, so the dialog is closed rather than only hidden.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;

// Dismisses the dialog on click; every mode does the same.
public final class DismissClickListener2 implements View.OnClickListener {
   public final int mode;
   public final Dialog dialog;

   public DismissClickListener2(Dialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            dialog.dismiss();
            return;
         default:
            dialog.dismiss();
            return;
      }
   }
}
