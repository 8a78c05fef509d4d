package app.home;

import android.app.Dialog;

import items.DialogItem;

/**
 * The home screen as its pop-up lists see it: told when an entry of a pop-up is chosen.
 */
public interface HomeListener {
    void onDialogItem(DialogItem item, Dialog dialog);
}
