/*
 * Binds the subway detail screen to one ISubwayDetailPresenter and passes that presenter down to
 * four included sub-layout bindings: the home, detail and other headers and the body. mapBindings
 * locates the views once. After that, setPresenter or invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the lock, pushes the
 * presenter to the children when either bit is set, and runs each child's pending bindings. This
 * binding sets no listeners or view values of its own.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ActivitySubwayDetailBindingImpl extends ActivitySubwayDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView1;
    // bit 0x10: presenter changed, bit 0x20: full rebind
    public long mDirtyFlags = -1L;

    static {
        // The bindings array has seven slots. Slot 0 is the coordinator root and slot 1 the
        // RelativeLayout holding the body include. Slot 2 is the layout holding the three header
        // includes, slots 3 to 5 are those headers, and slot 6 is the body.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1, new String[] {"subview_subway_detail_body"},
                new int[] {6},
                new int[] {R.layout.subview_subway_detail_body});
        sIncludes.setIncludes(
                2, new String[] {"subview_subway_home_header", "subview_subway_detail_header", "subview_subway_other_header"},
                new int[] {3, 4, 5},
                new int[] {R.layout.subview_subway_home_header, R.layout.subview_subway_detail_header, R.layout.subview_subway_other_header});
        sViewsWithIds = null;
    }

    public ActivitySubwayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySubwayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves dirty bits 0x1 to 0x8, which is why this class's own
        // flags begin at 0x10.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.cysanix.lbs.ptransit.databinding.SubviewSubwayDetailBodyBinding) bindings[6]
            , (com.cysanix.lbs.ptransit.databinding.SubviewSubwayDetailHeaderBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.cysanix.lbs.ptransit.databinding.SubviewSubwayHomeHeaderBinding) bindings[3]
            , (com.cysanix.lbs.ptransit.databinding.SubviewSubwayOtherHeaderBinding) bindings[5]
            );
        this.coordinatorRoot.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is harmless: executeBindings tests with
                // 0x30, so 0x20 covers everything a pending 0x10 would do. The four children are
                // also fully invalidated so they rebind too.
                mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        homeHeaderBinding.invalidateAll();
        otherHeaderBinding.invalidateAll();
        bodyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are asked even when this binding's own flags are clear, because
        // they can be dirtied on their own. The first pending one ends the check.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (homeHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (otherHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setPresenter arriving mid-pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter presenter = mPresenter;
        // Example: after setPresenter only 0x10 is set, and 0x10 & 0x30 is nonzero, so all four
        // children receive the same presenter, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.bodyBinding.setPresenter(presenter);
            this.homeHeaderBinding.setPresenter(presenter);
            this.headerBinding.setPresenter(presenter);
            this.otherHeaderBinding.setPresenter(presenter);
        }
        // The children run their own pending bindings on every pass, whether or not the presenter
        // changed.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.homeHeaderBinding);
        ViewDataBinding.executeBindingsOn(this.otherHeaderBinding);
        ViewDataBinding.executeBindingsOn(this.bodyBinding);
    }
}
