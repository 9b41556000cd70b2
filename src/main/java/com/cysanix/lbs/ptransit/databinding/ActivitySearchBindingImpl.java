/*
 * Binds the search layout to an ISearchPresenter and an int mode. Setters mark bits 0x1
 * (presenter) and 0x2 (mode) in mDirtyFlags, invalidateAll sets 0x4, and executeBindings uses
 * them: 0x4 attaches four click listeners, and 0x2 or 0x4 recomputes favoriteView's visibility
 * from mode. The presenter is read only when a click arrives in onItemClick, so bit 0x1 triggers a
 * rebind that changes no view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; the seven id-mapped views fill slots 6 to 12 of the 13-slot array,
    // after the root and tagged views in 0 to 5.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 6);
    sViewsWithIds.put(R.id.searchInput, 7);
    sViewsWithIds.put(R.id.divider_line1, 8);
    sViewsWithIds.put(R.id.position_layout, 9);
    sViewsWithIds.put(R.id.divider_line2, 10);
    sViewsWithIds.put(R.id.divider_line3, 11);
    sViewsWithIds.put(R.id.fragment_view, 12);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  public final android.view.View.OnClickListener mCallback2;
  public final android.view.View.OnClickListener mCallback4;
  public final android.view.View.OnClickListener mCallback1;
  public final android.view.View.OnClickListener mCallback3;

  public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable fields. The casts follow the slot tables: buttonBack is slot 1, buttonSearch
    // 2, layoutTitle 3, layoutPosition 4 and favoriteView 5.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.buttonBack.setTag(null);
    this.layoutTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.favoriteView.setTag(null);
    this.layoutPosition.setTag(null);
    this.buttonSearch.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
    mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
    mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
    mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
    // Sets the flags to 0x4 after every field exists, so the first pass wires the listeners and
    // applies the current mode.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 54: presenter, 59: mode
    if (54 == variableId) {
      setPresenter((com.skt.tts.mobility.ui.search.ISearchPresenter) variable);
    } else if (59 == variableId) {
      // The value is cast to Integer and unboxed for setMode, so it must be a non-null Integer.
      setMode((java.lang.Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setPresenter(com.skt.tts.mobility.ui.search.ISearchPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setMode(int mode) {
    this.mode = mode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mode is read after the flags are cleared, so a setMode racing with this pass is either
    // picked up now or flagged for the next.
    int mode = this.mode;
    boolean modeFlag = false;
    boolean modeFlag2 = false;
    boolean modeFlag3 = false;
    int favoriteVisibility = 0;

    // Bits 0x8 to 0x40 exist only inside this pass to record which branch each condition took.
    // Example: mode 3 sets modeFlag and 0x40, so modeFlag2 stays false; mode 4 takes the else
    // branch, sets 0x20, and modeFlag2 becomes true; mode 0 also sets 0x20 but modeFlag2 stays
    // false.
    if ((dirtyFlags & 0x6L) != 0) {
      modeFlag = mode == 3;
      if((dirtyFlags & 0x6L) != 0) {
        if(modeFlag) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }

    // The 0x20 test makes mode == 4 count only when the 0x6 block ran and mode was not 3.
    modeFlag2 = (((dirtyFlags & 0x20L) != 0)) && (mode == 4);
    if ((dirtyFlags & 0x6L) != 0) {
      // Either flag gives modeFlag3; example: mode 0 leaves both false, so bit 0x8 is set and
      // favoriteVisibility keeps 0, View.VISIBLE.
      modeFlag3 = modeFlag || modeFlag2;
      if((dirtyFlags & 0x6L) != 0) {
        if(modeFlag3) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // 8 == View.GONE: hide the favorites in modes 3 and 4
      if (modeFlag3) {
        favoriteVisibility = 8;
      }
    }
    // Listeners are attached only on a full invalidation, since the callback fields are final and
    // never change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.buttonBack.setOnClickListener(mCallback1);
      this.layoutTitle.setOnClickListener(mCallback3);
      this.layoutPosition.setOnClickListener(mCallback4);
      this.buttonSearch.setOnClickListener(mCallback2);
    }
    // Visibility is pushed only when mode changed or on invalidation; a presenter-only pass leaves
    // it alone.
    if ((dirtyFlags & 0x6L) != 0) {
      this.favoriteView.setVisibility(favoriteVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 replaces any pending presenter or mode bit; both are covered because 0x4
      // also matches the 0x6 mask and listeners read mPresenter at click time.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int callbackId, android.view.View view) {
    // Ids map to views as wired in executeBindings: 1 buttonBack calls onTabChanged, 2
    // buttonSearch onSearchCleared, 3 layoutTitle onSearchReset and 4 layoutPosition
    // onPageResumed; with no presenter a click does nothing.
    switch(callbackId) {
      case 1: {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.search.ISearchPresenter presenter = mPresenter;
        if (presenter != null) {
          presenter.onTabChanged();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.search.ISearchPresenter presenter = mPresenter;
        if (presenter != null) {
          presenter.onSearchCleared();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.search.ISearchPresenter presenter = mPresenter;
        if (presenter != null) {
          presenter.onSearchReset();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.search.ISearchPresenter presenter = mPresenter;
        if (presenter != null) {
          presenter.onPageResumed();
        }
        break;
      }
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
