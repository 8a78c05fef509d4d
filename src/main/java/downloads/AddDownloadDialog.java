/*
 * Dialog fragment that gets a FetchViewModel scoped to itself in onCreate, builds the dialog view
 * in onCreateDialog and wires each control to the view model's state. When inflating
 * add_download_form yields a data binding, the layout reads the view model itself. Otherwise
 * showState copies the state into the plain views and each handler writes fields back by hand,
 * which is why many steps check form == null. Picking or entering a link leads to fetchLink.
 * confirmDownload checks the link and name before the view model adds the download and the dialog
 * closes.
 */
package downloads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.norvofen.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.FetchStateObserver;

import java.util.ArrayList;
import java.util.List;

import app.settings.UserAgents;
import fetch.FetchViewModel;
import search.SuggestionItem;

/**
 * The add-download dialog: a link, checked on the network (name, size, range support), then a
 * form for where and how to download it. Adding hands the download to the engine.
 */
public class AddDownloadDialog extends DialogFragment {

    public static final String TAG = "add_download_dialog";
    /**
     * Bundle key for the AddInitParams that newInstance stores and onCreate reads back.
     */
    private static final String KEY_INIT_PARAMS = "init_params";
    /** The data-binding variable id of the form's view model. */
    private static final int BR_VIEW_MODEL = 30;

    /** Receives a link chosen for the form (from the clipboard or the link field). */
    public interface OnLinkSelectedListener {
        void onLinkSelected(@NonNull Uri uri, @Nullable String name);
    }

    public AddDownloadDialogBinding binding;
    /** The form's data binding (DownloadAdvancedSettingsBinding), when the layout is mapped. */
    @Nullable
    public ViewDataBinding form;
    public FetchViewModel viewModel;
    public Dialog dialog;
    /** The folders offered in the folder spinner. */
    public final List<SuggestionItem> items = new ArrayList<SuggestionItem>() {
        @Override
        public boolean addAll(java.util.Collection<? extends SuggestionItem> c) {
            // Both add and addAll tell the spinner adapter to redraw, since it wraps this same
            // list; before onCreateDialog creates the adapter there is nothing to notify.
            boolean changed = super.addAll(c);
            if (folderAdapter != null) {
                folderAdapter.notifyDataSetChanged();
            }
            return changed;
        }

        @Override
        public boolean add(SuggestionItem item) {
            boolean changed = super.add(item);
            if (folderAdapter != null) {
                folderAdapter.notifyDataSetChanged();
            }
            return changed;
        }
    };
    /**
     * Defaults to this dialog's own onLinkSelected; the clipboard chooser goes through this field.
     */
    public OnLinkSelectedListener listener = this::onLinkSelected;
    private ArrayAdapter<SuggestionItem> folderAdapter;
    /**
     * Registered in onCreate because result launchers must be registered before the fragment is
     * started.
     */
    private ActivityResultLauncher<Intent> chooseFolder;

    /**
     * The params go into the arguments so they survive the system recreating the fragment.
     */
    public static AddDownloadDialog newInstance(@NonNull AddInitParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_INIT_PARAMS, params);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view model keyed to this fragment outlives configuration changes, so the form's state
        // survives a rotation.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(requireActivity().getApplication())).get(FetchViewModel.class);
        // Only a first creation seeds the view model; after a restore it already holds the user's
        // state and is not initialised again.
        if (savedInstanceState == null) {
            // Missing arguments or params fall back to an empty AddInitParams.
            AddInitParams params = getArguments() != null ? getArguments().getParcelable(KEY_INIT_PARAMS) : null;
            viewModel.init(params != null ? params : new AddInitParams());
        }
        chooseFolder = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A cancelled chooser or a result without a URI leaves the save path as it was.
            if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
                viewModel.setSavePath(data.getData().toString());
                if (form == null) {
                    // Without a form binding the edit text has to be updated by hand.
                    binding.savePathEdit.setText(viewModel.state.savePath);
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the dialog takes it as its view through setView.
        View root = inflater.inflate(R.layout.dialog_add_download, null, false);
        ViewGroup container = root.findViewById(R.id.add_download_form_container);
        // DataBindingUtil.inflate returns null for a layout without a generated binding; that is
        // the case the form == null branches handle.
        form = DataBindingUtil.inflate(inflater, R.layout.add_download_form, container, true);
        // The views are looked up on the whole root, so views inside the form container are found
        // too.
        binding = new AddDownloadDialogBinding(root);
        if (form != null) {
            // The lifecycle owner lets LiveData used in the layout update the views.
            form.setVariable(BR_VIEW_MODEL, viewModel);
            form.setLifecycleOwner(this);
        } else {
            showState();
        }

        // The adapter wraps the items list itself, which is why that list's add methods notify it.
        folderAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        folderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(folderAdapter);
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String folder = items.get(position).text;
                // Picking the folder that is already the save path does nothing, so a repeated or
                // initial selection of it causes no update.
                if (!folder.equals(viewModel.state.savePath)) {
                    viewModel.setSavePath(folder);
                    if (form == null) {
                        binding.savePathEdit.setText(folder);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ArrayAdapter<UserAgents.UserAgent> agents = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, UserAgents.PRESETS);
        agents.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.userAgentSpinner.setAdapter(agents);
        binding.userAgentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 sets its preset only when no agent is set yet, so a selection of the
                // first entry does not replace an agent already in the state; any other position
                // always sets its preset.
                if (position > 0 || viewModel.state.userAgent == null) {
                    viewModel.state.userAgent = UserAgents.PRESETS[position].userAgent;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.piecesSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The bar counts from zero and pieces from one: progress 0 means one piece,
                    // progress 3 means four. Changes made in code are ignored, so setProgress in
                    // showState does not feed back into the state.
                    viewModel.state.setPieces(progress + 1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.expansionHeader.setOnClickListener(v -> {
            // The header's own expanded flag decides; the new state is pushed to the layout, to
            // the header (animated) and to the view model.
            boolean expand = !binding.expansionHeader.expanded;
            binding.advancedLayout.a(expand);
            binding.expansionHeader.setExpanded(expand, true);
            viewModel.advancedVisible.set(expand);
        });
        // The chooser opens at the current save path, and its result comes back through the
        // launcher registered in onCreate.
        binding.folderChooserButton.setOnClickListener(v -> chooseFolder.launch(
                FileManagerDialog.makeIntent(requireContext(), viewModel.state.savePath, FileManagerDialog.MODE_CHOOSE_DIR)));

        binding.urlClipboardButton.setOnClickListener(new app.details.MenuClickListener(this, 3));
        binding.linkLayout.setEndIconOnClickListener(new com.renlarix.sdk.mraid.MultiClickListener(this, 3));
        binding.cancelButton.setOnClickListener(new app.ui.listeners2.BackClickListener(this, 2));
        binding.addButton.setOnClickListener(new app.player.callbacks.DialogActionClickListener(this, 2));
        viewModel.fetchState.observe(this, new FetchStateObserver(this, 4));
        viewModel.folders.observe(this, new com.paypal.pyplcheckout.ui.feature.home.customviews.ListObserver(this, 2));

        // The dialog is kept in a field as well as returned.
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.add_download_title)
                .setView(root)
                .create();
        return dialog;
    }

    /** Shows the form's values where no data binding maps the form. */
    private void showState() {
        binding.urlEdit.setText(viewModel.state.url);
        binding.nameEdit.setText(viewModel.state.name);
        binding.savePathEdit.setText(viewModel.state.savePath);
        // Negative sizes come out as a question mark through sizeText.
        binding.sizeText.setText(getString(R.string.download_size, sizeText(viewModel.state.size)));
        binding.freeSpaceText.setText(getString(R.string.storage_free_space, sizeText(viewModel.state.freeSpace)));
        // The bar's max is one less than the piece limit to match its zero-based progress, and
        // Math.max keeps it from going below zero. With a limit of 8 the bar runs from 0 to 7, and
        // one piece is progress 0.
        binding.piecesSeekBar.setMax(Math.max(0, viewModel.maxPieces.get() - 1));
        binding.piecesSeekBar.setProgress(viewModel.state.pieces - 1);
    }

    private String sizeText(long bytes) {
        // A negative byte count means the size is unknown; otherwise the platform formats it in
        // readable units.
        return bytes < 0 ? "?" : android.text.format.Formatter.formatFileSize(requireContext(), bytes);
    }

    /** Takes the link from the form (typed or bound) and checks it on the network. */
    public void fetchLink() {
        // An unbound form keeps the typed link only in the edit text, so it is copied into the
        // state before the check.
        if (form == null) {
            viewModel.state.url = binding.urlEdit.getText().toString();
        }
        viewModel.fetchLink();
    }

    /** The link check ended (found or failed): the form is shown again and can be sent. */
    public void onFetchFinished() {
        // The progress bar hides and the found details show whether the check succeeded or failed.
        binding.progress.hide();
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.addButton.setEnabled(true);
        if (form == null) {
            // An unbound form needs the state copied back, since the check may have filled in name
            // and size.
            showState();
        }
    }

    public void onLinkSelected(@NonNull Uri uri, @Nullable String name) {
        viewModel.state.setUrl(uri.toString());
        // A link from the clipboard comes without a name, so the current name is kept; the link is
        // then checked at once.
        if (name != null) {
            viewModel.state.setName(name);
        }
        if (form == null) {
            binding.urlEdit.setText(viewModel.state.url);
        }
        fetchLink();
    }

    /** Adds the download the form describes, then closes. */
    public void confirmDownload() {
        // An unbound form is read back into the state before anything is validated.
        if (form == null) {
            viewModel.state.url = binding.urlEdit.getText().toString();
            viewModel.state.name = binding.nameEdit.getText().toString();
        }
        // A blank or missing link shows an error on the link field and keeps the dialog open.
        if (viewModel.state.url == null || viewModel.state.url.trim().isEmpty()) {
            binding.linkLayout.setErrorEnabled(true);
            binding.linkLayout.setError(getString(R.string.add_download_error_empty_link));
            binding.linkLayout.requestFocus();
            return;
        }
        // A blank name sends the link to be checked again instead of adding a nameless download.
        if (viewModel.state.name == null || viewModel.state.name.trim().isEmpty()) {
            fetchLink();
            return;
        }
        // The view model creates the download from the form's state; its file name goes into the
        // toast before the dialog closes.
        DownloadInfo info = viewModel.addDownload();
        Toast.makeText(requireContext(), getString(R.string.add_download_added, info.fileName), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    /** Opens the dialog of the given tag; "url_clipboard_dialog" offers the clipboard's links. */
    public void showDialog(@NonNull String tag) {
        // Any other tag is ignored.
        if (!"url_clipboard_dialog".equals(tag)) {
            return;
        }
        List<String> links = new ArrayList<>();
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip != null) {
            // Each clip item is turned into text and trimmed, and blank ones are skipped, so a
            // clip of two items with one blank offers one link.
            for (int i = 0; i < clip.getItemCount(); i++) {
                CharSequence text = clip.getItemAt(i).coerceToText(requireContext());
                if (text != null && text.toString().trim().length() > 0) {
                    links.add(text.toString().trim());
                }
            }
        }
        // With nothing usable on the clipboard only a toast is shown.
        if (links.isEmpty()) {
            Toast.makeText(requireContext(), R.string.add_download_clipboard_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Choosing a row passes its link, with no name, through the listener field.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_download_clipboard)
                .setItems(links.toArray(new CharSequence[0]),
                        (d, which) -> listener.onLinkSelected(Uri.parse(links.get(which)), null))
                .show();
    }
}
