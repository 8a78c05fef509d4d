/*
 * Builds an AlertDialog only from values kept in the fragment's arguments, so a dialog recreated
 * by the system is rebuilt the same way. newInstance packs the title, message, button texts,
 * layout id and auto-dismiss flag into a Bundle, and onCreateDialog reads them back and adds only
 * the parts that are set. Once the dialog shows, it posts DIALOG_SHOWN and hands both buttons to
 * bind, so each click reaches DialogResults tagged with the fragment's tag.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dialogs.DialogResults;

/**
 * An alert dialog with a title, a message or a layout, and up to two buttons. Its clicks go to
 * {@link DialogResults} under the dialog's tag; the caller reads the layout's fields through
 * getDialog().
 */
public class BaseAlertDialog extends DialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreateDialog, which reads them
     * back.
     */
    private static final String TAG_TITLE = "title";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_POS_TEXT = "positive_text";
    private static final String TAG_NEG_TEXT = "negative_text";
    private static final String TAG_RES_ID_VIEW = "res_id_view";
    private static final String TAG_AUTO_DISMISS = "auto_dismiss";

    public static BaseAlertDialog newInstance(@Nullable String title, @Nullable String message, @Nullable String positiveText,
                                              @Nullable String negativeText, int resIdView, boolean autoDismiss) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        Bundle args = new Bundle();
        args.putString(TAG_TITLE, title);
        args.putString(TAG_MESSAGE, message);
        args.putString(TAG_POS_TEXT, positiveText);
        args.putString(TAG_NEG_TEXT, negativeText);
        args.putInt(TAG_RES_ID_VIEW, resIdView);
        args.putBoolean(TAG_AUTO_DISMISS, autoDismiss);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (args.getString(TAG_TITLE) != null) {
            builder.setTitle(args.getString(TAG_TITLE));
        }
        if (args.getString(TAG_MESSAGE) != null) {
            builder.setMessage(args.getString(TAG_MESSAGE));
        }
        // A layout id of 0 means no custom view; getInt also gives 0 when the key is absent.
        int resIdView = args.getInt(TAG_RES_ID_VIEW);
        if (resIdView != 0) {
            // Inflated without a parent because the builder attaches the view itself.
            View view = LayoutInflater.from(requireContext()).inflate(resIdView, null, false);
            builder.setView(view);
        }
        boolean autoDismiss = args.getBoolean(TAG_AUTO_DISMISS);
        if (args.getString(TAG_POS_TEXT) != null) {
            // No listener is given here; the real handler is set once the dialog shows, because
            // only the button's own click listener can keep the dialog open when autoDismiss is
            // false.
            builder.setPositiveButton(args.getString(TAG_POS_TEXT), null);
        }
        if (args.getString(TAG_NEG_TEXT) != null) {
            builder.setNegativeButton(args.getString(TAG_NEG_TEXT), null);
        }
        AlertDialog dialog = builder.create();
        // The buttons can be fetched only after the dialog is shown, so the listeners are bound
        // here and not right after create.
        dialog.setOnShowListener(d -> {
            DialogResults.post(new DialogResults.Result(getTag(), DialogResults.Action.DIALOG_SHOWN));
            bind(dialog, AlertDialog.BUTTON_POSITIVE, DialogResults.Action.POSITIVE_BUTTON_CLICKED, autoDismiss);
            // The negative button always dismisses, whatever autoDismiss says.
            bind(dialog, AlertDialog.BUTTON_NEGATIVE, DialogResults.Action.NEGATIVE_BUTTON_CLICKED, true);
        });
        return dialog;
    }

    /**
     * Replaces the button's default click handling, which dismisses on its own, with a post of the
     * action and a dismiss only when asked; a missing button view is skipped.
     */
    private void bind(AlertDialog dialog, int which, DialogResults.Action action, boolean dismiss) {
        View button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(v -> {
                DialogResults.post(new DialogResults.Result(getTag(), action));
                if (dismiss) {
                    dismiss();
                }
            });
        }
    }
}
