/*
 * A fragment that edits one bookmark, given as the parcelable argument "bookmark", and reports the
 * outcome to its host activity. onCreate gets an EditBookmarkViewModel scoped to the fragment from
 * the application-based factory. onCreateView inflates the form, fills it from the argument only
 * on a first creation, and wires save, delete and cancel to click handlers built with this
 * fragment. Outcomes end in sendResult, which RemoveBookmarkErrorHandler calls with a
 * failed-delete Intent; it sets the activity result and finishes the activity. The Rx
 * subscriptions collected in disposables are cleared in onDestroy.
 */
package bookmarks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.bookmarks.EditBookmarkViewModel;
import io.reactivex.disposables.CompositeDisposable;
import results.AuthResult;

/**
 * The bookmark editor (argument "bookmark"): name and address, saved or deleted. Its outcome goes
 * back to the browser as the host activity's result.
 */
public class ResultSender extends Fragment {

    /** The views of fragment_edit_bookmark. */
    public static final class Binding {
        public final TextInputLayout nameLayout;
        public final TextInputEditText nameInput;
        public final TextInputLayout urlLayout;
        public final TextInputEditText urlInput;
        public final Button saveButton;
        public final Button deleteButton;
        public final Button cancelButton;

        Binding(View root) {
            nameLayout = root.findViewById(R.id.layout_bookmark_name);
            nameInput = root.findViewById(R.id.bookmark_name);
            urlLayout = root.findViewById(R.id.layout_bookmark_url);
            urlInput = root.findViewById(R.id.bookmark_url);
            saveButton = root.findViewById(R.id.bookmark_save);
            deleteButton = root.findViewById(R.id.bookmark_delete);
            cancelButton = root.findViewById(R.id.bookmark_cancel);
        }
    }

    /**
     * Set in onCreateView and holds the current view's widgets; it is null before the first
     * onCreateView.
     */
    public Binding binding;
    public EditBookmarkViewModel viewModel;
    /**
     * onDestroy clears the subscriptions added here, disposing them so their callbacks stop
     * reaching the fragment once it is gone. clear, unlike dispose, leaves the container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The bookmark travels as a parcelable argument, so the system can recreate the fragment with
     * it after a process restart.
     */
    public static ResultSender newInstance(@NonNull BrowserBookmark bookmark) {
        ResultSender fragment = new ResultSender();
        Bundle args = new Bundle();
        args.putParcelable("bookmark", bookmark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the fragment as the owner ties the view model to this fragment's lifetime. It
        // survives configuration changes but not the fragment's removal.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(requireActivity().getApplication())).get(EditBookmarkViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_edit_bookmark, container, false);
        binding = new Binding(root);
        BrowserBookmark bookmark = getArguments() != null ? getArguments().getParcelable("bookmark") : null;
        // Fields are prefilled only when there is no saved state, so text the user typed before a
        // rotation, which the EditText restores, isn't overwritten. A missing argument leaves both
        // fields empty.
        if (bookmark != null && savedInstanceState == null) {
            binding.nameInput.setText(bookmark.name);
            binding.urlInput.setText(bookmark.url);
        }
        // Handlers are chosen by class plus a kind number. Save and delete use two different
        // BookmarkClickListener classes, each with kind 2, and cancel uses a ClickDispatcher with
        // kind 4.
        binding.saveButton.setOnClickListener(new app.settings.listeners.BookmarkClickListener(this, 2));
        binding.deleteButton.setOnClickListener(new clicks.BookmarkClickListener(this, 2));
        binding.cancelButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.ClickDispatcher(this, 4));
        return root;
    }

    /** Hands the outcome to the host activity as its result and closes the editor. */
    public void sendResult(@NonNull Intent intent, @NonNull AuthResult.AuthResultCode code) {
        Activity activity = getActivity();
        // getActivity is null once the fragment is detached; in that case the result is dropped
        // and nothing closes.
        if (activity != null) {
            activity.setResult(code.resultCode, intent);
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
