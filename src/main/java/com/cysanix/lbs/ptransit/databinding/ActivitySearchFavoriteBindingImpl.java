/*
 * Binds the favorites search layout to an ISearchFavoritePresenter. The constructor maps nine view
 * slots, makes two click listeners and calls invalidateAll, which sets bit 0x4 so the first
 * executeBindings attaches them to buttonBack and textTitle. setPresenter only sets bit 0x1, which
 * executeBindings ignores, because onItemClick reads mPresenter when a click arrives.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.search.ISearchFavoritePresenter;

public class ActivitySearchFavoriteBindingImpl extends ActivitySearchFavoriteBinding implements
    OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; id-mapped views take slots 3 to 8, after the root at 0 and the tagged
    // back button and title at 1 and 2.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 3);
    sViewsWithIds.put(R.id.textView, 4);
    sViewsWithIds.put(R.id.divider_line1, 5);
    sViewsWithIds.put(R.id.recyclerview_site, 6);
    sViewsWithIds.put(R.id.layout_avoid, 7);
    sViewsWithIds.put(R.id.image_avoid_icon, 8);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  public final android.view.View.OnClickListener mCallback2;
  public final android.view.View.OnClickListener mCallback1;

  public ActivitySearchFavoriteBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivitySearchFavoriteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields; the casts follow the slot table, for example slot 2 becomes
    // textTitle and slot 6 recyclerSite.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
    );
    // Clears the mapping tags on the tagged views, then records this binding on the root.
    this.buttonBack.setTag(null);
    this.textTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    // Sets the flags to 0x4 once both listeners exist, so the first pass can attach them.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 54: presenter, 59: mode
    if (54 == variableId) {
      setPresenter((ISearchFavoritePresenter) variable);
    } else if (59 == variableId) {
      setMode((Integer) variable);
    } else {
      // Unknown ids return false so the caller knows the variable is not part of this layout.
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
  public void setPresenter(ISearchFavoritePresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are taken and cleared under the lock; only bit 0x4 matters here, so a pass caused by
    // setPresenter alone changes no view.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.buttonBack.setOnClickListener(mCallback1);
      this.textTitle.setOnClickListener(mCallback2);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment drops a pending 0x1, which changes nothing since no view depends on it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public void setMode(int mode) {
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int callbackId, android.view.View view) {
    // 1 buttonBack calls onBackClicked, 2 textTitle calls onViewReady; unknown ids and a null
    // presenter do nothing.
    switch (callbackId) {
      case 1: {
        // localize variables for thread safety
        ISearchFavoritePresenter mPresenter = this.mPresenter;
        if (mPresenter != null) {
          mPresenter.onBackClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        IFavoriteBasePresenter mPresenter = this.mPresenter;
        if (mPresenter != null) {
          mPresenter.onViewReady();
        }
        break;
      }
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
