/*
 * Binds the sort-mode selection screen to its presenter, mapping four clickable views to four
 * numbered callbacks. Construction fills the bindings array, creates the listeners and calls
 * invalidateAll. The scheduled executeBindings then clears the dirty mask and attaches every
 * listener when bit 2 is set. Clicks arrive in onItemClick by number and go to the presenter held
 * at click time; nothing happens while that presenter is null.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.ISortingModeSelectPresenter;

public class ActivitySortingModeSelectBindingImpl extends ActivitySortingModeSelectBinding
    implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 5 to 10 are found by id. Slots 0 to 4 are found by tag: the root, the back button, the
   * header image and the two sort rows. Together they make the 11-slot array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.time_name, 7);
    sViewsWithIds.put(R.id.time_check, 8);
    sViewsWithIds.put(R.id.time_number, 9);
    sViewsWithIds.put(R.id.number_check, 10);
  }

  // views
  public final ConstraintLayout layoutRoot;
  /**
   * The only clickable view held here rather than in the base class; callback 2 sends its clicks
   * to onSortByTime.
   */
  public final ImageView imageHeader;
  // listeners
  public final View.OnClickListener mOnClickListener2;
  public final View.OnClickListener mOnClickListener3;
  public final View.OnClickListener mOnClickListener1;
  public final View.OnClickListener mOnClickListener4;
  // dirty flag
  public long mDirtyFlags = -1;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Runs only after invalidateAll (bit 2). With the ids below, back maps to 1, header to 2,
    // time sort to 3 (onSortByCount, stores 0) and number sort to 4 (onSortByDistance, stores 1).
    if ((dirtyFlags & 2) != 0) {
      this.buttonBack.setOnClickListener(this.mOnClickListener1);
      this.layoutTimeSort.setOnClickListener(this.mOnClickListener3);
      this.layoutNumberSort.setOnClickListener(this.mOnClickListener4);
      // The header image is wired last but needs no particular order; every listener is attached
      // in the same pass.
      this.imageHeader.setOnClickListener(this.mOnClickListener2);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replacing the mask with 2 makes the next pass attach all four listeners, whatever bits
      // were pending.
      this.mDirtyFlags = 2;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The presenter bit (1) also counts as pending, even though executeBindings only acts on bit
      // 2.
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 54 is the presenter variable id
    if (54 == variableId) {
      // A wrong type under id 54 throws ClassCastException here; a null clears the presenter.
      setPresenter((ISortingModeSelectPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(ISortingModeSelectPresenter ISortingModeSelectPresenter) {
    // Stored before notifying, so a click handled after this call already sees the new presenter.
    this.presenter = ISortingModeSelectPresenter;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int _internalCallbackNumInvokedExpr, View view) {
    // Callback numbers come from the constructor: 1 is back, 2 is the header, 3 is the time-sort
    // row and 4 is the number-sort row.
    switch (_internalCallbackNumInvokedExpr) {
      case 1: {
        ISortingModeSelectPresenter presenter = this.presenter;

        // Checks a local copy so the call uses the same object that was tested; with a null
        // presenter the click does nothing.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onBackClicked();
        }
        break;
      }
      case 2: {
        ISortingModeSelectPresenter presenter = this.presenter;

        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onSortByTime();
        }
        break;
      }
      case 3: {
        ISortingModeSelectPresenter presenter = this.presenter;

        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onSortByCount();
        }
        break;
      }
      case 4: {
        ISortingModeSelectPresenter presenter = this.presenter;

        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onSortByDistance();
        }
        break;
      }
    }
  }

  public ActivitySortingModeSelectBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 11 slots: the six id-mapped views plus the five views found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivitySortingModeSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must follow the base constructor's parameter order, so bindings[4] (the time-sort row)
    // comes before bindings[3] (the number-sort row).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
    );
    // Clears the tags that mapBindings used to locate these views.
    this.buttonBack.setTag(null);
    this.layoutNumberSort.setTag(null);
    this.layoutTimeSort.setTag(null);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.imageHeader = (ImageView) bindings[2];
    this.imageHeader.setTag(null);
    setRootTag(root);
    // listeners
    mOnClickListener2 = new OnClickListener(this, 2);
    mOnClickListener3 = new OnClickListener(this, 3);
    mOnClickListener1 = new OnClickListener(this, 1);
    mOnClickListener4 = new OnClickListener(this, 4);
    invalidateAll();
  }

}
