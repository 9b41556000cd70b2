/*
 * Binds one car number into a small car item. setCarNumber stores the number and raises a dirty
 * bit, and executeBindings later reads the flags and writes the number plus one into
 * carNumberText. The dirty flags field is shared between the setters and executeBindings under a
 * lock on this object. setVariable routes generic variable ids to the typed setters.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSubwayCarCrowdCarItemSmallBindingImpl extends ViewSubwayCarCrowdCarItemSmallBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  // views
  public final android.widget.LinearLayout rootLayout;

  public ViewSubwayCarCrowdCarItemSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills two slots from tagged views: slot 0 is the root LinearLayout and slot 1 is
    // the car number text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewSubwayCarCrowdCarItemSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.carNumberText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind. It falls inside the 0x6 mask in executeBindings(), so the text is written
        // even before any car number is set.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 7 goes to setCarNumber and id 68 goes to setCrowd; any other id changes nothing and
    // returns false.
    if (7 == variableId) {
      setCarNumber((Integer) variable);
    }
    else if (68 == variableId) {
      setCrowd((SubwayCarCrowdResult.SubwayCarCrowd) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setCrowd(SubwayCarCrowdResult.SubwayCarCrowd Crowd) {
    // the crowd value is not bound by this layout
  }
  public void setCarNumber(Integer CarNumber) {
    this.mCarNumber = CarNumber;
    synchronized(this) {
        // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rewrites the text.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a setter that runs during binding raises
    // its bit again for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer carNumber = mCarNumber;

        java.lang.String carNumberCarNumberInt = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // the car number is shown one-based
            carNumberCarNumberInt = java.lang.String.valueOf(ViewDataBinding.safeUnbox(carNumber) + 1);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.carNumberText, carNumberCarNumberInt);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
