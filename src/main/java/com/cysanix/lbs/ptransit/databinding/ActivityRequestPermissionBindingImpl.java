/*
 * Binds the permission-request screen, which embeds four copies of the view_permission_item_info
 * layout, each showing one PermissionGroupData. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then pushes each changed group into its included
 * binding and runs those child bindings within the same pass. invalidateAll and hasPendingBindings
 * also reach into the four children, so the screen counts as settled only when they are too. A tap
 * on the permission button goes to the presenter's onPermissionDenied.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.home.IRequestPermissionPresenter;
import com.skt.tts.mobility.ui.home.PermissionGroupData;

public class ActivityRequestPermissionBindingImpl extends ActivityRequestPermissionBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count. setIncludes(1, ...) places the four included layouts inside
        // the view in slot 1, where they occupy slots 3 to 6.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_permission_item_info", "view_permission_item_info", "view_permission_item_info", "view_permission_item_info"},
            new int[] {3, 4, 5, 6},
            new int[] {com.cysanix.lbs.ptransit.R.layout.view_permission_item_info, com.cysanix.lbs.ptransit.R.layout.view_permission_item_info, com.cysanix.lbs.ptransit.R.layout.view_permission_item_info, com.cysanix.lbs.ptransit.R.layout.view_permission_item_info});
        // Slots 7 and 8 come from plain view ids; slots 0 to 2 are the tagged root, the inner
        // container and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_request_permission_title, 7);
        sViewsWithIds.put(R.id.request_permission_card, 8);
    }
    /**
     * Bits: 0x1 presenter, 0x2 third group, 0x4 first group, 0x8 fourth group, 0x10 second group,
     * 0x20 full rebind. For example, setFirstGroupData sets 0x4, so in executeBindings only the
     * 0x24 test passes.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    // included layouts
    public final com.cysanix.lbs.ptransit.databinding.ViewPermissionItemInfoBinding mboundView3;
    public final com.cysanix.lbs.ptransit.databinding.ViewPermissionItemInfoBinding mboundView4;
    public final com.cysanix.lbs.ptransit.databinding.ViewPermissionItemInfoBinding mboundView5;
    public final com.cysanix.lbs.ptransit.databinding.ViewPermissionItemInfoBinding mboundView6;
    // listeners
    public final View.OnClickListener mCallback8;

    public ActivityRequestPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityRequestPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.permissionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.cysanix.lbs.ptransit.databinding.ViewPermissionItemInfoBinding) bindings[3];
        // Registers each child as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.cysanix.lbs.ptransit.databinding.ViewPermissionItemInfoBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.cysanix.lbs.ptransit.databinding.ViewPermissionItemInfoBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.cysanix.lbs.ptransit.databinding.ViewPermissionItemInfoBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group test in executeBindings includes 0x20, so this single bit reattaches
                // the button listener and pushes all four groups again.
                mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included child also counts, since this binding's executeBindings is
        // what runs those children.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 39, 54, 66, 10 and 46 match the notifyPropertyChanged calls in the five setters; any
        // other id returns false.
        if (39 == variableId) {
            setThirdGroupData((PermissionGroupData) variable);
        }
        else if (54 == variableId) {
            setPresenter((IRequestPermissionPresenter) variable);
        }
        else if (66 == variableId) {
            setFirstGroupData((PermissionGroupData) variable);
        }
        else if (10 == variableId) {
            setFourthGroupData((PermissionGroupData) variable);
        }
        else if (46 == variableId) {
            setSecondGroupData((PermissionGroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFourthGroupData(PermissionGroupData FourthGroupData) {
        this.mFourthGroupData = FourthGroupData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setThirdGroupData(PermissionGroupData ThirdGroupData) {
        this.mThirdGroupData = ThirdGroupData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSecondGroupData(PermissionGroupData SecondGroupData) {
        this.mSecondGroupData = SecondGroupData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPresenter(IRequestPermissionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setFirstGroupData(PermissionGroupData FirstGroupData) {
        this.mFirstGroupData = FirstGroupData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        IRequestPermissionPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the tap a no-op.
        if (presenterJavaLangObjectNull) {
            presenter.onPermissionDenied();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. Groups go to the children in this order:
        // first to slot 3, second to 4, third to 5 and fourth to 6.
        PermissionGroupData thirdGroupData = mThirdGroupData;
        PermissionGroupData fourthGroupData = mFourthGroupData;
        PermissionGroupData firstGroupData = mFirstGroupData;
        PermissionGroupData secondGroupData = mSecondGroupData;
        // The listener is attached only on a full rebind, because mCallback8 never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.permissionButton.setOnClickListener(mCallback8);
        }
        // Each mask pairs the group's own bit with 0x20. For example, 0x22 fires after
        // setThirdGroupData (0x2) or after invalidateAll (0x20), and either way the third group
        // goes into the slot-5 item.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView5.setPermissionGroupData(thirdGroupData);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView6.setPermissionGroupData(fourthGroupData);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView3.setPermissionGroupData(firstGroupData);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setPermissionGroupData(secondGroupData);
        }
        // Runs the children within this pass, so the pushed groups reach their views before this
        // method returns.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
}
