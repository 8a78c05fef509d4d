/*
 * Starts from a FileManagerConfig passed in the intent and picks a start folder. Folder state
 * lives in FileManagerViewModel so it survives recreation, and the activity only mirrors the
 * model's current folder and entry list into its views. Tapping a folder descends, the up button
 * ascends, and the select button or a file tap finishes with a file URI. A new-folder name comes
 * back through the DialogResults stream. Results from the system's document pickers arrive in
 * onActivityResult and are passed straight on as this activity's result.
 */
package com.norvofen.ui.downloadmanager.ui.filemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialogs.BaseAlertDialog;
import dialogs.DialogResults;
import engine.DownloadHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import network2.SystemFacadeHelper;

/**
 * Browses the device's folders to choose a folder (or a file, or where to save one). The choice
 * comes back as the result's data, a file:// URI.
 */
public class FileManagerDialog extends AppCompatActivity {

    /**
     * Key of the Parcelable FileManagerConfig extra; makeIntent writes it and onCreate reads it.
     */
    public static final String TAG_CONFIG = "config";
    public static final int MODE_CHOOSE_DIR = FileManagerConfig.DIR_CHOOSER_MODE;

    /** The views of activity_file_manager. */
    public static final class Binding {
        public final CoordinatorLayout coordinatorLayout;
        public final TextView curFolderPath;
        public final EmptyRecyclerView fileList;
        public final View emptyView;
        public final EditText fileNameField;
        public final Button selectButton;
        public final Button upButton;
        public final Button addFolderButton;

        /**
         * Must be built after setContentView, because findViewById returns null until the layout
         * is in place.
         */
        Binding(Activity activity) {
            coordinatorLayout = activity.findViewById(R.id.coordinator_layout);
            curFolderPath = activity.findViewById(R.id.cur_folder_path);
            fileList = activity.findViewById(R.id.file_list);
            emptyView = activity.findViewById(R.id.empty_view_file_list);
            fileNameField = activity.findViewById(R.id.file_name_field);
            selectButton = activity.findViewById(R.id.select_button);
            upButton = activity.findViewById(R.id.up_button);
            addFolderButton = activity.findViewById(R.id.add_folder_button);
        }
    }

    public Binding binding;
    public FileManagerViewModel viewModel;
    /** The "new folder" name dialog, while shown. */
    @Nullable
    public BaseAlertDialog inputNameDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The adapter's own copy of the model's latest entry list, replaced wholesale on each
     * emission.
     */
    private final List<File> entries = new ArrayList<>();

    public static Intent makeIntent(@NonNull Context context, @Nullable String startDir, int mode) {
        // Title and mimeType are left null, so the screen keeps its default title.
        FileManagerConfig config = new FileManagerConfig(startDir, null, mode);
        return new Intent(context, FileManagerDialog.class).putExtra(TAG_CONFIG, config);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_manager);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        // The ViewModel outlives configuration changes, so after a rotation config is already set
        // and the start folder is not recomputed.
        if (viewModel.config == null) {
            FileManagerConfig config = getIntent().getParcelableExtra(TAG_CONFIG);
            if (config == null) {
                config = new FileManagerConfig(null, null, FileManagerConfig.DIR_CHOOSER_MODE);
            }
            File start = DownloadHelper.dirOf(config.path);
            // If the configured path gives no existing folder, the default download path is used
            // and created when absent.
            if (start == null || !start.isDirectory()) {
                start = new File(SystemFacadeHelper.getFileSystem(this).getDefaultDownloadPath());
                if (!start.isDirectory()) {
                    start.mkdirs();
                }
            }
            viewModel.init(config, start);
        }
        if (viewModel.config.title != null) {
            setTitle(viewModel.config.title);
        }
        // The mode decides the controls. Save (2) shows the name field and the select button,
        // folder (1) shows only the select button, and file (0) shows neither, since a file is
        // chosen by tapping it.
        binding.fileNameField.setVisibility(viewModel.config.mode == FileManagerConfig.SAVE_FILE_MODE ? View.VISIBLE : View.GONE);
        binding.selectButton.setVisibility(viewModel.config.mode == FileManagerConfig.FILE_CHOOSER_MODE ? View.GONE : View.VISIBLE);

        EntryAdapter adapter = new EntryAdapter();
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setEmptyView(binding.emptyView);
        binding.fileList.setAdapter(adapter);
        viewModel.curDir.observe(this, dir -> binding.curFolderPath.setText(dir.getAbsolutePath()));
        viewModel.entries.observe(this, list -> {
            entries.clear();
            entries.addAll(list);
            // A full data change reaches EmptyRecyclerView's observer, which switches between the
            // list and the empty view.
            adapter.notifyDataSetChanged();
        });
        binding.upButton.setOnClickListener(v -> viewModel.up());
        binding.selectButton.setOnClickListener(v -> select());
        binding.addFolderButton.setOnClickListener(new app.listeners.DialogClickListener(this, 3));
        // Dialog results are handled on the main thread until onDestroy disposes the subscription.
        disposables.add(DialogResults.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDialogResult));
    }

    private void onDialogResult(DialogResults.Result result) {
        // Results from other dialogs, or results arriving when no name dialog is tracked, are
        // ignored.
        if (!"input_name_dialog".equals(result.tag) || inputNameDialog == null) {
            return;
        }
        if (result.action == DialogResults.Action.POSITIVE_BUTTON_CLICKED) {
            Dialog dialog = inputNameDialog.getDialog();
            EditText input = dialog == null ? null : dialog.findViewById(R.id.text_input);
            // A missing dialog or field yields an empty name, which goes to createDirectory like
            // any typed one.
            String name = input == null ? "" : input.getText().toString();
            // On failure the error is shown on the field and the dialog stays open for another
            // try; only success dismisses it.
            if (!viewModel.createDirectory(name)) {
                if (input != null) {
                    input.setError(getString(R.string.file_manager_folder_error));
                }
                return;
            }
            inputNameDialog.dismiss();
            inputNameDialog = null;
        } else if (result.action == DialogResults.Action.NEGATIVE_BUTTON_CLICKED) {
            inputNameDialog = null;
        }
    }

    /** The typed file name (save mode) is usable: not empty and without a path separator. */
    public boolean isFileNameValid() {
        // Sets or clears the field's error as a side effect. For example, an empty name or a/b.txt
        // is rejected, while b.txt is accepted.
        String name = binding.fileNameField.getText().toString();
        if (TextUtils.isEmpty(name) || name.contains("/")) {
            binding.fileNameField.setError(getString(R.string.file_manager_file_name_error));
            return false;
        }
        binding.fileNameField.setError(null);
        return true;
    }

    private void select() {
        File dir = viewModel.curDir.getValue();
        // There is nothing to return until the model has a current folder.
        if (dir == null) {
            return;
        }
        Uri uri;
        if (viewModel.config.mode == FileManagerConfig.SAVE_FILE_MODE) {
            if (!isFileNameValid()) {
                return;
            }
            uri = Uri.fromFile(new File(dir, binding.fileNameField.getText().toString()));
        } else {
            // Other modes return the current folder itself.
            uri = Uri.fromFile(dir);
        }
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: a file created, 2: a file opened, 3: a folder chosen in the system's file manager.
        if (resultCode == RESULT_OK && data != null && data.getData() != null && requestCode >= 1 && requestCode <= 3) {
            setResult(RESULT_OK, new Intent().setData(data.getData()));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unlike clear, dispose also makes the container refuse later additions, which suits a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Reads the outer entries list directly, so it must be notified after every change to that
     * list.
     */
    private final class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            final TextView name;

            Holder(TextView view) {
                super(view);
                name = view;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root of the platform's simple_list_item_1 layout is a TextView, so the cast
            // holds.
            TextView view = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File entry = entries.get(position);
            // Folders show a trailing slash, for example Music/, which sets them apart from files.
            holder.name.setText(entry.isDirectory() ? entry.getName() + "/" : entry.getName());
            // A tap opens a folder in any mode. A file is returned in file mode, has its name
            // copied into the name field in save mode, and is ignored in folder mode.
            holder.itemView.setOnClickListener(v -> {
                if (entry.isDirectory()) {
                    viewModel.open(entry);
                } else if (viewModel.config.mode == FileManagerConfig.FILE_CHOOSER_MODE) {
                    setResult(RESULT_OK, new Intent().setData(Uri.fromFile(entry)));
                    finish();
                } else if (viewModel.config.mode == FileManagerConfig.SAVE_FILE_MODE) {
                    binding.fileNameField.setText(entry.getName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
