/*
 * Binds a view model's observable loading flag, message text, optionalHidden flag and title to the
 * views of a profiles layout. The constructor gathers views with mapBindings and the id-to-index
 * table, hands them to the base class, then invalidates everything to schedule the first bind.
 * setViewModel and the observable-change callbacks set bits in mDirtyFlags under the object's
 * lock. executeBindings takes and clears those bits, re-reads and re-registers only the
 * observables whose bits are set, then applies text and visibility. Loading shows the loader and
 * hides the content, profiles and secondary layouts, or the reverse.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import bindingadapter.TextBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import viewmodel.DetailViewModel;

public final class ProfilesBinding extends ProfilesBaseBinding {

  /**
   * Maps layout view ids to slots 7 to 25 of the 26-entry array that mapBindings fills; slots 0 to
   * 6 get no entry here. Each index must match the cast applied in the private constructor, e.g.
   * the id placed at slot 12 is cast to EmptyRecyclerView.
   */
  @Nullable
  public static final SparseIntArray viewIdIndices=new SparseIntArray();

  static {
    viewIdIndices.put(R.id.splash_image,7);
    viewIdIndices.put(R.id.loader,8);
    viewIdIndices.put(R.id.logo_image_top1,9);
    viewIdIndices.put(R.id.closeProfile,10);
    viewIdIndices.put(R.id.text_movie_title,11);
    viewIdIndices.put(R.id.rv_profiles,12);
    viewIdIndices.put(R.id.addProfileLinear,13);
    viewIdIndices.put(R.id.manageProfileLinear,14);
    viewIdIndices.put(R.id.LinearLayout,15);
    viewIdIndices.put(R.id.bt_close,16);
    viewIdIndices.put(R.id.userProfileImage,17);
    viewIdIndices.put(R.id.userProfileName,18);
    viewIdIndices.put(R.id.addProfile,19);
    viewIdIndices.put(R.id.tubi_tv_controller_guideline_top,20);
    viewIdIndices.put(R.id.tubi_tv_controller_guideline_left,21);
    viewIdIndices.put(R.id.tubi_tv_controller_guideline_right,22);
    viewIdIndices.put(R.id.tubi_tv_controller_guideline_bottom,23);
    viewIdIndices.put(R.id.tubi_tv_controller_guideline_seek_left,24);
    viewIdIndices.put(R.id.tubi_tv_controller_guideline_seek_right,25);
  }

  // views
  @NonNull
  public final RelativeLayout loaderLayout;
  @NonNull
  public final LinearLayout profilesLayout;
  @NonNull
  public final TextView titleText;

  /**
   * Pending-change bits, one per entry in the flag mapping at the end of the class; the methods
   * here change it only inside synchronized(this). Starting at -1 sets every bit, so
   * hasPendingBindings reports true until the first bind clears it.
   */
  public long mDirtyFlags=-1L;

  public ProfilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
    // mapBindings walks the root's view tree into a 26-slot array using viewIdIndices; the private
    // constructor then picks each view out by its index.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,26,null,viewIdIndices));
  }

  private ProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
    // A cast whose index points at a view of another type fails with ClassCastException when the
    // binding is built.
    super(bindingComponent,root,(LinearLayout)bindings[19],(LinearLayout)bindings[13]
    ,(ImageButton)bindings[16],(TextView)bindings[5],(ImageButton)bindings[10],
            (ConstraintLayout)bindings[0],(LinearLayout)bindings[1],(LinearLayout)bindings[14],
            (ProgressBar)bindings[3],(LinearLayout)bindings[2],(EmptyRecyclerView)bindings[12],
            (CircularImageView)bindings[17],(TextInputLayout)bindings[18]);
    // Tags are reset on the views taken from slots 0 to 6, the slots without an id entry in
    // viewIdIndices.
    this.messageText.setTag(null);
    this.mainLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.profilesLayout=(LinearLayout)bindings[4];
    this.profilesLayout.setTag(null);
    this.loaderLayout=(RelativeLayout)bindings[6];
    this.loaderLayout.setTag(null);
    this.titleText=(TextView)bindings[11];
    this.optionalLayout.setTag(null);
    this.secondaryLayout.setTag(null);
    setRootTag(root);
    // This must come last so the first rebind sees every view field already assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll(){
    synchronized(this){
      // Assignment rather than OR: 0x10 belongs to every mask executeBindings tests (0x19, 0x1a,
      // 0x1c, 0x818), so this single bit rebinds every view and any other bit would add nothing.
      mDirtyFlags=0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings(){
    synchronized(this){
      if(mDirtyFlags!=0){
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId,@Nullable Object variable){
    boolean variableSet=true;
    // Only variable id 3 is accepted; any other id returns false, and a value that is not a
    // DetailViewModel throws ClassCastException.
    if(3==variableId){
      setViewModel((DetailViewModel)variable);
    }else{
      variableSet=false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable DetailViewModel ViewModel){
    this.viewModel=ViewModel;
    synchronized(this){
      // Bit 0x8 is also in all four masks, so a new view model re-reads every observable and moves
      // each listener from the old model's fields to the new one's.
      mDirtyFlags|=0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 loading, 1
    // message, 2 optionalHidden, 3 title. Only fieldId 0 counts; true marks the change as needing
    // a rebind, false ignores it.
    switch(localFieldId){
      case 0:
        return onChangeFirstObservable(fieldId);
      case 1:
        return onChangeSecondObservable(fieldId);
      case 2:{
        if(fieldId==0){
          synchronized(this){
            // 0x4 is tested only by mask 0x1c, so just optionalLayout is updated.
            mDirtyFlags|=0x4L;
          }
          return true;
        }
        return false;
      }
      case 3:{
        if(fieldId==0){
          synchronized(this){
            // 0x800 is tested only by the title mask 0x818, leaving the other views untouched.
            mDirtyFlags|=0x800L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Bit 0x1 feeds mask 0x19, so a loading change updates the four visibility-driven layouts and
   * nothing else.
   */
  public final boolean onChangeFirstObservable(int fieldId){
    switch(fieldId){
      case 0:{
        synchronized(this){
          mDirtyFlags|=0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x2 feeds mask 0x1a, so a message change only resets messageText.
   */
  public final boolean onChangeSecondObservable(int fieldId){
    switch(fieldId){
      case 0:{
        synchronized(this){
          mDirtyFlags|=0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings(){
    long dirtyFlags=0;
    String viewModelSecondObservableGet=null;
    int viewModelFirstObservableGetBooleanViewVISIBLEViewGONE=0;
    boolean viewModelFirstObservableGetBoolean=false;
    int viewModelFirstObservableGetViewGONEViewVISIBLE=0;
    int viewModelThirdObservableGetBooleanViewGONEViewVISIBLE=0;
    boolean viewModelFirstObservableGetBoolean1=false;
    ObservableField<Boolean> viewModelFirstObservable=null;
    Boolean viewModelFirstObservableGet=null;
    ObservableField<String> viewModelSecondObservable=null;
    ObservableField<Boolean> viewModelThirdObservable=null;
    Boolean viewModelThirdObservableGet=null;
    // Flags are copied and cleared under the lock, so a change arriving during this bind sets
    // fresh bits for a later pass instead of being lost.
    synchronized(this){
      dirtyFlags=mDirtyFlags;
      mDirtyFlags=0;
    }
    final DetailViewModel viewModel=this.viewModel;

    // 0x1f covers bits 0 to 4, each of which needs view-model state read; the title bit 0x800 is
    // handled after this block.
    if((dirtyFlags&0x1fL)!=0){


      if((dirtyFlags&0x19L)!=0){
        if(viewModel!=null){
          // read viewModel.loading
          viewModelFirstObservable=viewModel.loading;
        }
        // Registering even a null field replaces what slot 0 held, so a field of an earlier view
        // model stops triggering onFieldChange.
        updateRegistration(0,viewModelFirstObservable);

        if(viewModelFirstObservable!=null){
          // read viewModel.loading.get()
          viewModelFirstObservableGet=viewModelFirstObservable.get();
        }

        // safeUnbox turns a null Boolean into false, so with no view model the loader is GONE and
        // the content, profiles and secondary layouts are VISIBLE.
        viewModelFirstObservableGetBoolean=ViewDataBinding.safeUnbox(viewModelFirstObservableGet);
        if((dirtyFlags&0x19L)!=0){
          if(viewModelFirstObservableGetBoolean){
            // These branch bits go only into the local copy; none of the masks tested later
            // includes 0x20, 0x40, 0x80, 0x100, 0x200 or 0x400.
            dirtyFlags|=0x400L;
          }else{
            dirtyFlags|=0x200L;
          }
        }


        // read !viewModel.loading.get()
        viewModelFirstObservableGetBoolean1=!viewModelFirstObservableGetBoolean;
        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        viewModelFirstObservableGetViewGONEViewVISIBLE=((viewModelFirstObservableGetBoolean)
        ?(android.view.View.VISIBLE)
        :(android.view.View.GONE));
        if((dirtyFlags&0x19L)!=0){
          if(viewModelFirstObservableGetBoolean1){
            dirtyFlags|=0x40L;
          }else{
            dirtyFlags|=0x20L;
          }
        }


        // read !viewModel.loading.get() ? View.VISIBLE : View.GONE
        viewModelFirstObservableGetBooleanViewVISIBLEViewGONE=((viewModelFirstObservableGetBoolean1)
        ?(android.view.View.VISIBLE)
        :(android.view.View.GONE));
      }

      if((dirtyFlags&0x1aL)!=0){


        // read viewModel.message.get()
        if(viewModel!=null){
          // read viewModel.message
          viewModelSecondObservable=viewModel.message;
        }
        updateRegistration(1,viewModelSecondObservable);

        if(viewModelSecondObservable!=null){
          // read viewModel.message.get()
          viewModelSecondObservableGet=viewModelSecondObservable.get();
        }
      }
      if((dirtyFlags&0x1cL)!=0){


        // read viewModel.optionalHidden.get()
        if(viewModel!=null){
          // read viewModel.optionalHidden
          viewModelThirdObservable=viewModel.optionalHidden;
        }
        updateRegistration(2,viewModelThirdObservable);

        if(viewModelThirdObservable!=null){
          // read viewModel.optionalHidden.get()
          viewModelThirdObservableGet=viewModelThirdObservable.get();
        }

        // The variable named for loading is reused here; its loading value was already turned into
        // a visibility above, so overwriting it leaves the loading-driven views unaffected. A null
        // optionalHidden unboxes to false, keeping optionalLayout VISIBLE.
        viewModelFirstObservableGetBoolean1=!ViewDataBinding.safeUnbox(viewModelThirdObservableGet);
        if((dirtyFlags&0x1cL)!=0){
          if(viewModelFirstObservableGetBoolean1){
            dirtyFlags|=0x100L;
          }else{
            dirtyFlags|=0x80L;
          }
        }


        // read !viewModel.optionalHidden.get() ? View.VISIBLE : View.GONE
        viewModelThirdObservableGetBooleanViewGONEViewVISIBLE=((viewModelFirstObservableGetBoolean1)
        ?(android.view.View.VISIBLE)
        :(android.view.View.GONE));
      }
    }
    if((dirtyFlags&0x1aL)!=0){
      TextBindingAdapter.setText(this.messageText,viewModelSecondObservableGet);
    }
    // Example: loading set true gives bit 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
    // 0x1c are zero, so only these four calls run, making the loader VISIBLE and the other three
    // layouts GONE.
    if((dirtyFlags&0x19L)!=0){
      this.contentLayout.setVisibility(viewModelFirstObservableGetBooleanViewVISIBLEViewGONE);
      this.profilesLayout.setVisibility(viewModelFirstObservableGetBooleanViewVISIBLEViewGONE);
      this.loaderLayout.setVisibility(viewModelFirstObservableGetViewGONEViewVISIBLE);
      this.secondaryLayout.setVisibility(viewModelFirstObservableGetBooleanViewVISIBLEViewGONE);
    }
    if((dirtyFlags&0x1cL)!=0){
      this.optionalLayout.setVisibility(viewModelThirdObservableGetBooleanViewGONEViewVISIBLE);
    }
    // 0x818 is 0x800 | 0x8 | 0x10: the header shows viewModel.title.
    if((dirtyFlags&0x818L)!=0){
      // Title uses its own mask, so bit 0x800 never triggers the other reads; since slot 3 is
      // registered only here, its listener is first attached when invalidateAll's 0x10 bit reaches
      // this check.
      ObservableField<String> viewModelTitle=viewModel!=null?viewModel.title:null;
      updateRegistration(3,viewModelTitle);
      TextBindingAdapter.setText(this.titleText,viewModelTitle!=null?viewModelTitle.get():null);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.optionalHidden
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !viewModel.optionalHidden.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !viewModel.optionalHidden.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.title
    flag mapping end*/
}
