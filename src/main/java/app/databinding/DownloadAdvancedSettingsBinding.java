/*
 * Binds an advanced download-settings form to a FetchViewModel in both directions. executeBindings
 * copies fields of viewModel.state, advancedVisible and maxPieces into text fields, check boxes,
 * size labels and a pieces seek bar. The InverseBindingListener fields copy user edits back into
 * state and raise the matching property id. Observers registered in three local slots (0 state, 1
 * advancedVisible, 2 maxPieces) turn those property changes into bits in mDirtyFlags, and each
 * view is rewritten only when a bit in its mask is set. All flag updates are synchronized on the
 * binding, and bit 0x10000 marks a full pass, which also attaches the watchers and listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.norvofen.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import fetch.FetchState;
import fetch.FetchViewModel;
import bindingadapter.CheckedBindingAdapter;
import bindingadapter.TextBindingAdapter;
import formatting.SizeBindingAdapter;

public final class DownloadAdvancedSettingsBinding extends DownloadAdvancedSettingsBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Inverse bindings: write edited values back into viewModel.state and notify its observers
  public final InverseBindingListener checksumWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Each watcher follows the same path: read the edited view, then write into
            // viewModel.state only when both viewModel and its state are present; if either is
            // null, the edit is dropped and no property change is raised.
            DownloadAdvancedSettingsBindingBase binding = DownloadAdvancedSettingsBinding.this;
            String callbackArg_0 = TextBindingAdapter.getTextValue(binding.checksumEdit);
            FetchViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                FetchState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.checksum = callbackArg_0;
                    // Property id 2 is the one onChangeFetchStateDetail turns into bit 0x8000, so
                    // the next executeBindings pass writes the stored checksum back into
                    // checksumEdit through mask 0x18009.
                    viewModelState.notifyPropertyChanged(2);
                }
            }
        }
    };
  public final InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DownloadAdvancedSettingsBindingBase binding = DownloadAdvancedSettingsBinding.this;
            String callbackArg_0 = TextBindingAdapter.getTextValue(binding.descriptionEdit);
            FetchViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                FetchState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.description = callbackArg_0;
                    viewModelState.notifyPropertyChanged(4);
                }
            }
        }
    };
  public final InverseBindingListener urlWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DownloadAdvancedSettingsBindingBase binding = DownloadAdvancedSettingsBinding.this;
            String callbackArg_0 = TextBindingAdapter.getTextValue(binding.urlEdit);
            FetchViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                FetchState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.url = callbackArg_0;
                    // Trace for a typed URL: state.url is stored and id 29 raised, the state's
                    // observer calls onFieldChange(0, state, 29), bit 0x10 is set, and the rebind
                    // matches mask 0x10019 and calls setText on urlEdit.
                    viewModelState.notifyPropertyChanged(29);
                }
            }
        }
    };
  public final InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DownloadAdvancedSettingsBindingBase binding = DownloadAdvancedSettingsBinding.this;
            String callbackArg_0 = TextBindingAdapter.getTextValue(binding.nameEdit);
            FetchViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                FetchState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.name = callbackArg_0;
                    viewModelState.notifyPropertyChanged(11);
                }
            }
        }
    };
  public final InverseBindingListener refererWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DownloadAdvancedSettingsBindingBase binding = DownloadAdvancedSettingsBinding.this;
            String callbackArg_0 = TextBindingAdapter.getTextValue(binding.refererEdit);
            FetchViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                FetchState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.referer = callbackArg_0;
                    viewModelState.notifyPropertyChanged(19);
                }
            }
        }
    };
  public final InverseBindingListener fileCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DownloadAdvancedSettingsBindingBase binding = DownloadAdvancedSettingsBinding.this;
            boolean callbackArg_0 = binding.fileCheck.isChecked();
            FetchViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                FetchState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    // Check-box variant: the checked state is stored in state.fileCheck and id 20
                    // maps to bit 0x400, which later drives the isChecked comparison for
                    // fileCheck.
                    viewModelState.fileCheck = callbackArg_0;
                    viewModelState.notifyPropertyChanged(20);
                }
            }
        }
    };
  public final InverseBindingListener partialSupportCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DownloadAdvancedSettingsBindingBase binding = DownloadAdvancedSettingsBinding.this;
            boolean callbackArg_0 = binding.partialSupportCheck.isChecked();
            FetchViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                FetchState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.partialSupport = callbackArg_0;
                    viewModelState.notifyPropertyChanged(21);
                }
            }
        }
    };
  public final InverseBindingListener trackCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            DownloadAdvancedSettingsBindingBase binding = DownloadAdvancedSettingsBinding.this;
            boolean callbackArg_0 = binding.trackCheck.isChecked();
            FetchViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                FetchState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.track = callbackArg_0;
                    viewModelState.notifyPropertyChanged(28);
                }
            }
        }
    };
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10000. Bit
   * layout: 0x1 whole state changed, 0x2 advancedVisible, 0x4 maxPieces, 0x8 viewModel replaced,
   * 0x10 to 0x8000 single state properties, 0x10000 full pass.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.layout_link, 16);
    sViewsWithIds.put(R.id.fetch_progress, 17);
    sViewsWithIds.put(R.id.url_clipboard_button, 18);
    sViewsWithIds.put(R.id.layout_name, 19);
    sViewsWithIds.put(R.id.layout_save_path, 20);
    sViewsWithIds.put(R.id.folder_chooser_button, 21);
    sViewsWithIds.put(R.id.after_fetch_layout, 22);
    sViewsWithIds.put(R.id.partial_support_warning, 23);
    sViewsWithIds.put(R.id.partial_support_warning_img, 24);
    sViewsWithIds.put(R.id.referer_title, 25);
    sViewsWithIds.put(R.id.layout_referer, 26);
    sViewsWithIds.put(R.id.expansion_header, 27);
    sViewsWithIds.put(R.id.advanced_layout, 28);
    sViewsWithIds.put(R.id.layout_description, 29);
    sViewsWithIds.put(R.id.pieces_number, 30);
    sViewsWithIds.put(R.id.user_agent_title, 31);
    sViewsWithIds.put(R.id.user_agent, 32);
    sViewsWithIds.put(R.id.add_user_agent, 33);
    sViewsWithIds.put(R.id.checksum_title, 34);
    sViewsWithIds.put(R.id.layout_checksum, 35);
  }

  public DownloadAdvancedSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is the slot count, one more than the highest index (35) in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }

  private DownloadAdvancedSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each array slot to its view type and hands it to the base class; slot 0, the root
    // NestedScrollView, is not among them.
    super(bindingComponent, root
        , (ImageButton) bindings[33]
        , (ExpandableLayout) bindings[28]
        , (LinearLayout) bindings[22]
        , (FixHintTextInputEditText) bindings[14]
        , (ImageButton) bindings[15]
        , (TextInputEditText) bindings[11]
        , (ExpansionHeader) bindings[27]
        , (ContentLoadingProgressBar) bindings[17]
        , (ImageButton) bindings[21]
        , (TextView) bindings[4]
        , (TextInputLayout) bindings[35]
        , (TextInputLayout) bindings[16]
        , (TextInputLayout) bindings[19]
        , (TextInputEditText) bindings[1]
        , (TextInputEditText) bindings[2]
        , (RelativeLayout) bindings[23]
        , (AppCompatSeekBar) bindings[12]
        , (TextInputEditText) bindings[13]
        , (FixHintTextInputEditText) bindings[9]
        , (ImageButton) bindings[10]
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[6]
        , (TextInputEditText) bindings[3]
        , (TextView) bindings[5]
        , (CheckBox) bindings[8]
        , (ImageButton) bindings[18]
        , (Spinner) bindings[32]
        );
    // Clears the view tags that mapBindings used to locate the bound views, so those tags no
    // longer hold layout markers.
    this.checksumEdit.setTag(null);
    this.advancedView.setTag(null);
    this.descriptionEdit.setTag(null);
    this.freeSpaceText.setTag(null);
    this.urlEdit.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.nameEdit.setTag(null);
    this.piecesSeekBar.setTag(null);
    this.piecesText.setTag(null);
    this.refererEdit.setTag(null);
    this.secondAdvancedView.setTag(null);
    this.fileCheck.setTag(null);
    this.partialSupportCheck.setTag(null);
    this.savePathEdit.setTag(null);
    this.sizeText.setTag(null);
    this.trackCheck.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so every view gets its initial value and the watchers are
    // attached.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here because 0x10000 is part of every mask tested in
        // executeBindings, so this single bit forces every view to be rewritten.
        mDirtyFlags = 0x10000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 is the variable id for viewModel, the same id setViewModel announces; any other id is
    // reported as not handled.
    if (30 == variableId) {
      setViewModel((FetchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable FetchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is in every state mask and in the visibility and max-pieces masks, so a new view
      // model refreshes all views and moves the observer registrations to its objects on the next
      // pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot from executeBindings: 0 viewModel.state, 1
    // advancedVisible, 2 maxPieces. Returning false tells the caller that no rebind is needed.
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        // For maxPieces only fieldId 0, a change of the whole observable, counts; it sets 0x4,
        // which feeds setMax on the seek bar.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      return onChangeViewModelAdvancedVisible(fieldId);
    }
    return onChangeFetchStateDetail(fieldId);
  }

  // Maps a changed property of viewModel.state to its dirty bit
  public final boolean onChangeFetchStateDetail(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    if (fieldId == 29) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    if (fieldId == 11) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    if (fieldId == 6) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
        return true;
      }
    }
    if (fieldId == 25) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
        return true;
      }
    }
    if (fieldId == 26) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
        return true;
      }
    }
    if (fieldId == 21) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
        return true;
      }
    }
    if (fieldId == 20) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
        return true;
      }
    }
    if (fieldId == 28) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
        return true;
      }
    }
    if (fieldId == 19) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
        return true;
      }
    }
    if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
        return true;
      }
    }
    if (fieldId == 18) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
        return true;
      }
    }
    if (fieldId == 2) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 1; only a whole-value change of advancedVisible sets 0x2, which drives the
   * visibility of both advanced views.
   */
  public final boolean onChangeViewModelAdvancedVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a change that arrives while the views are
    // being written sets new bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FetchViewModel viewModel = mViewModel;
    String url;
    String checksum;
    String description;
    int piecesProgress;
    int advancedVisibility;
    int maxProgress;
    long size;
    String savePath;
    long freeSpace;
    String name;
    String piecesCount;
    String referer;
    boolean fileChecked;
    boolean partialSupport;
    boolean track;
    // 0x1ffff covers bits 0x1 through 0x10000; with none of them set, every value keeps its
    // default and all the view updates below, which test subsets of these bits, are skipped.
    if ((0x1ffffL & dirtyFlags) != 0L) {
      // 0x1fff9 is every bit except 0x2 and 0x4, meaning anything that touches the state object.
      if ((dirtyFlags & 0x1fff9L) != 0L) {
        FetchState viewModelState;
        if (viewModel != null) {
          viewModelState = viewModel.state;
        } else {
          viewModelState = null;
        }
        // Registers the observer on the current state in slot 0 so its property changes reach
        // onChangeFetchStateDetail; with a null view model, the registration is cleared.
        updateRegistration(0, viewModelState);
        // Each state value is read only when its mask matches and the state is present; otherwise
        // it falls back to null, false or 0, which the view updates below then write. Example:
        // 0x10019 = full pass 0x10000 + url 0x10 + viewModel 0x8 + whole state 0x1.
        url = (dirtyFlags & 0x10019L) != 0L && viewModelState != null ? viewModelState.url : null;
        checksum = (dirtyFlags & 0x18009L) != 0L && viewModelState != null ? viewModelState.checksum : null;
        if ((dirtyFlags & 0x10049L) != 0L && viewModelState != null) {
          savePath = viewModelState.savePath;
        } else {
          savePath = null;
        }
        if ((dirtyFlags & 0x10209L) != 0L && viewModelState != null) {
          partialSupport = viewModelState.partialSupport;
        } else {
          partialSupport = false;
        }
        track = (dirtyFlags & 0x10809L) != 0L && viewModelState != null ? viewModelState.track : false;
        if ((dirtyFlags & 0x10029L) != 0L && viewModelState != null) {
          name = viewModelState.name;
        } else {
          name = null;
        }
        if ((dirtyFlags & 0x10109L) != 0L && viewModelState != null) {
          size = viewModelState.size;
        } else {
          size = 0L;
        }
        freeSpace = (dirtyFlags & 0x10089L) != 0L && viewModelState != null ? viewModelState.freeSpace : 0L;
        description = (dirtyFlags & 0x12009L) != 0L && viewModelState != null ? viewModelState.description : null;
        if ((dirtyFlags & 0x10409L) != 0L && viewModelState != null) {
          fileChecked = viewModelState.fileCheck;
        } else {
          fileChecked = false;
        }
        if ((dirtyFlags & 0x11009L) != 0L && viewModelState != null) {
          referer = viewModelState.referer;
        } else {
          referer = null;
        }
        if ((dirtyFlags & 0x14009L) != 0L) {
          int pieces;
          if (viewModelState != null) {
            pieces = viewModelState.pieces;
          } else {
            pieces = 0;
          }
          // Example: pieces = 4 gives the text "4" and seek bar progress 3; a missing state gives
          // pieces 0, the text "0" and progress -1.
          piecesCount = String.valueOf(pieces);
          // the seek bar is zero-based
          piecesProgress = pieces - 1;
        } else {
          piecesProgress = 0;
          piecesCount = null;
        }
      } else {
        savePath = null;
        freeSpace = 0L;
        piecesProgress = 0;
        checksum = null;
        url = null;
        partialSupport = false;
        track = false;
        size = 0L;
        description = null;
        name = null;
        fileChecked = false;
        piecesCount = null;
        referer = null;
      }
      // 0x1000a = full pass + viewModel swap + advancedVisible change.
      long advancedFlags = dirtyFlags & 0x1000aL;
      if (advancedFlags != 0L) {
        ObservableBoolean viewModelAdvancedVisible;
        if (viewModel != null) {
          viewModelAdvancedVisible = viewModel.advancedVisible;
        } else {
          viewModelAdvancedVisible = null;
        }
        // Slot 1 follows advancedVisible of the current view model, so toggling it later sets 0x2
        // through onChangeViewModelAdvancedVisible.
        updateRegistration(1, viewModelAdvancedVisible);
        boolean visible;
        if (viewModelAdvancedVisible != null) {
          visible = viewModelAdvancedVisible.get();
        } else {
          visible = false;
        }
        if (advancedFlags != 0L) {
          dirtyFlags |= visible ? 0x40000L : 0x20000L;
        }
        // A missing view model or advancedVisible counts as false and hides both advanced views
        // with GONE.
        if (!visible) {
          advancedVisibility = View.GONE;
        } else {
          advancedVisibility = View.VISIBLE;
        }
      } else {
        // The visibility update below runs under the same mask, so this value never reaches a
        // view.
        advancedVisibility = 0;
      }
      if ((dirtyFlags & 0x1000cL) != 0L) {
        ObservableInt viewModelMaxPieces;
        if (viewModel != null) {
          viewModelMaxPieces = viewModel.maxPieces;
        } else {
          viewModelMaxPieces = null;
        }
        // Slot 2 tracks maxPieces; the seek bar max is one less because progress is zero-based,
        // e.g. maxPieces 8 gives max 7, so progress 0 to 7 stands for 1 to 8 pieces.
        updateRegistration(2, viewModelMaxPieces);
        maxProgress = (viewModelMaxPieces != null ? viewModelMaxPieces.get() : 0) - 1;
      } else {
        maxProgress = 0;
      }
    } else {
      advancedVisibility = 0;
      maxProgress = 0;
      referer = null;
      name = null;
      fileChecked = false;
      piecesProgress = 0;
      checksum = null;
      url = null;
      partialSupport = false;
      piecesCount = null;
      freeSpace = 0L;
      description = null;
      track = false;
      savePath = null;
      size = 0L;
    }
    // From here each view is written only when its mask matches, using the values computed above.
    if ((dirtyFlags & 0x18009L) != 0L) {
        TextBindingAdapter.setText(this.checksumEdit, checksum);
    }
    if ((dirtyFlags & 0x10000L) != 0L) {
        // Attached only on the full pass, so later partial rebinds leave the watchers in place
        // instead of adding them again.
        TextBindingAdapter.setTextWatcher(this.checksumEdit, checksumWatcher);
        TextBindingAdapter.setTextWatcher(this.descriptionEdit, descriptionWatcher);
        TextBindingAdapter.setTextWatcher(this.urlEdit, urlWatcher);
        TextBindingAdapter.setTextWatcher(this.nameEdit, nameWatcher);
        FixHintTextInputEditText refererEdit = this.refererEdit;
        // The hint is the referer_description string formatted with the referer string as its
        // argument; it is set only on the full pass because it depends on no variable.
        refererEdit.setHint(refererEdit.getResources().getString(R.string.referer_description, this.refererEdit.getResources().getString(R.string.referer)));
        TextBindingAdapter.setTextWatcher(this.refererEdit, refererWatcher);
        CheckedBindingAdapter.setCheckedListener(this.fileCheck, null, fileCheckListener);
        CheckedBindingAdapter.setCheckedListener(this.partialSupportCheck, null, partialSupportCheckListener);
        CheckedBindingAdapter.setCheckedListener(this.trackCheck, null, trackCheckListener);
    }
    // Both advanced views share one visibility value, so they show or hide together.
    if ((dirtyFlags & 0x1000aL) != 0L) {
        this.advancedView.setVisibility(advancedVisibility);
        this.secondAdvancedView.setVisibility(advancedVisibility);
    }
    if ((dirtyFlags & 0x12009L) != 0L) {
        TextBindingAdapter.setText(this.descriptionEdit, description);
    }
    if ((dirtyFlags & 0x10089L) != 0L) {
        TextView freeSpaceText = this.freeSpaceText;
        // SizeBindingAdapter formats the byte count with a label from resources:
        // storage_free_space here, download_size for the size text.
        SizeBindingAdapter.setSizeText(freeSpaceText, freeSpace, freeSpaceText.getResources().getString(R.string.storage_free_space));
    }
    if ((dirtyFlags & 0x10019L) != 0L) {
        TextBindingAdapter.setText(this.urlEdit, url);
    }
    if ((dirtyFlags & 0x10029L) != 0L) {
        TextBindingAdapter.setText(this.nameEdit, name);
    }
    if ((dirtyFlags & 0x14009L) != 0L) {
        ProgressBar piecesSeekBar = this.piecesSeekBar;
        // setProgress runs only when the value differs, so a rebind with an unchanged pieces count
        // leaves the seek bar untouched.
        if (piecesProgress != piecesSeekBar.getProgress()) {
            piecesSeekBar.setProgress(piecesProgress);
        }
        TextBindingAdapter.setText(this.piecesText, piecesCount);
    }
    if ((dirtyFlags & 0x1000cL) != 0L) {
        this.piecesSeekBar.setMax(maxProgress);
    }
    if ((dirtyFlags & 0x11009L) != 0L) {
        TextBindingAdapter.setText(this.refererEdit, referer);
    }
    if ((dirtyFlags & 0x10409L) != 0L) {
        CompoundButton fileCheck = this.fileCheck;
        // Compared first so setChecked runs only on a real change; a rebind that restores the
        // value the listener just wrote does not set the box again.
        if (fileCheck.isChecked() != fileChecked) {
            fileCheck.setChecked(fileChecked);
        }
    }
    if ((dirtyFlags & 0x10209L) != 0L) {
        CompoundButton partialSupportCheck = this.partialSupportCheck;
        if (partialSupportCheck.isChecked() != partialSupport) {
            partialSupportCheck.setChecked(partialSupport);
        }
    }
    if ((dirtyFlags & 0x10049L) != 0L) {
        TextBindingAdapter.setText(this.savePathEdit, savePath);
    }
    if ((dirtyFlags & 0x10109L) != 0L) {
        TextView sizeText = this.sizeText;
        SizeBindingAdapter.setSizeText(sizeText, size, sizeText.getResources().getString(R.string.download_size));
    }
    if ((dirtyFlags & 0x10809L) != 0L) {
        CompoundButton trackCheck = this.trackCheck;
        if (trackCheck.isChecked() != track) {
            trackCheck.setChecked(track);
        }
    }
  }
}
