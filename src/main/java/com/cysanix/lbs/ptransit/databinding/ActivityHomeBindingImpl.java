/*
 * Binds the home screen to its presenter through a single click listener on the menu2 button.
 * setPresenter only records the presenter and flags a rebind, and executeBindings attaches the
 * listener on a full invalidation. A tap calls onSearchClicked on whatever presenter is set at
 * that moment.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The ids fill slots 2 to 14 of a 15-slot array, leaving slot 0
        // for the root coordinator layout and slot 1 for menu2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.notice_group_new_icon, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.fragment_view, 8);
        sViewsWithIds.put(R.id.layout_destination_alarm, 9);
        sViewsWithIds.put(R.id.layout_destination_alarm_round, 10);
        sViewsWithIds.put(R.id.text_alarm_message, 11);
        sViewsWithIds.put(R.id.text_alarm_sub_message, 12);
        sViewsWithIds.put(R.id.view_destination_alarm_margin, 13);
        sViewsWithIds.put(R.id.menu_layout, 14);
    }
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener searchClickListener;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 15 slots in one walk of the view tree and passes the array to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 (menu_layout) goes in as the MenuLayout and slot 5 (menu) as the menu button, so
        // each cast has to match that slot's view type.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (com.skt.tts.mobility.ui.framework.widget.view.MenuLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.skt.tts.mobility.ui.custom.CustomTabLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[13]
            );
        // Only the root and menu2 carry bindings, so only their tags are cleared.
        this.coordinatorLayout.setTag(null);
        this.menu2.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // The listener is created once before this first invalidation, so the first pass has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the full invalidation that attaches the listener. executeBindings
                // never tests setPresenter's bit 0x1, so setting the presenter alone changes no
                // view.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 54 is the only id handled; its value must be an IHomePresenter or the cast throws,
        // and any other id returns false.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.home.IHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.home.IHomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a bit set by a later setter is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.menu2.setOnClickListener(searchClickListener);
        }
    }
    // the layout has a single click listener, so the source id is not checked
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize the presenter for thread safety
        com.skt.tts.mobility.ui.home.IHomePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = (presenter) != (null);
        // A tap with no presenter set is ignored.
        if(presenterNotNull) {

            presenter.onSearchClicked();
        }
    }
}
