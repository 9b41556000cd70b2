/*
 * Data-binding implementation for the place sub-item row. Each setter stores its variable, sets
 * that variable's dirty bit and schedules a rebind. Later, executeBindings takes and clears the
 * bits and updates only the views whose inputs changed. A click on the select button goes through
 * a numbered callback listener to onItemClick, which passes the current data and position to the
 * presenter. The constructor's call to invalidateAll marks a full rebind, so the first pass
 * attaches the listener and fills every view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.base.util.BindingUtil;

public class ViewSearchPlaceSubItemBindingImpl extends ViewSearchPlaceSubItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only poi_layout is found by id, in slot 4. No included layouts exist, so sIncludes stays
        // null.
        sViewsWithIds.put(R.id.poi_layout, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public ViewSearchPlaceSubItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 5 slots, 0 to 4. Slot 0 is the root, and slot 4 comes from
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewSearchPlaceSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the superclass views as 3 button, 1 title, 4 poi layout and 2 address.
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags set for mapping are cleared once each view has been found.
        this.selectButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.addressView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll assigns rather than ORs, leaving only the full-rebind bit 0x20.
                // Every update mask in executeBindings (0x24, 0x20, 0x30, 0x22) includes that bit,
                // so every view is refreshed.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids are the generated BR constants for position, data, selected, presenter and text.
        // Any other id returns false without touching state. A wrong value type fails at the cast,
        // and a null boxed int or boolean fails on unboxing.
        if (53 == variableId) {
            setPosition((int) variable);
        }
        else if (60 == variableId) {
            setData((com.skt.tts.mobility.ui.search.SearchData) variable);
        }
        else if (31 == variableId) {
            setSelected((boolean) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.search.ISearchPlacePresenter) variable);
        }
        else if (63 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then schedule a rebind. Views change only when executeBindings runs.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * position's bit 0x1 is in no update mask, so a new position refreshes no view. Only
     * onItemClick reads it.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * presenter's bit 0x8 is likewise in no mask. The presenter is read only when a click arrives.
     */
    public void setPresenter(com.skt.tts.mobility.ui.search.ISearchPlacePresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setData(com.skt.tts.mobility.ui.search.SearchData data) {
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.search.SearchData data = this.data;
        boolean selected = this.selected;
        java.lang.String textJavaLangStringNullSafe = this.text;
        android.graphics.drawable.Drawable ptransitAndroidDrawablePinListSmallFocusAndroidDrawablePinListSmallNorTitleViewAndroidContentContextGetDrawableAndroidDrawablePinListSmallFocusTitleViewAndroidContentContextGetDrawableAndroidDrawablePinListSmallNor = null;

        // The background is rebuilt when selected changed or on a full rebind. For example,
        // dirtyFlags 0x4 with selected true loads pin_list_small_focus, and with false it loads
        // pin_list_small_nor. The drawable comes from titleView's context.
        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // selected ? pin_list_small_focus : pin_list_small_nor
                ptransitAndroidDrawablePinListSmallFocusAndroidDrawablePinListSmallNorTitleViewAndroidContentContextGetDrawableAndroidDrawablePinListSmallFocusTitleViewAndroidContentContextGetDrawableAndroidDrawablePinListSmallNor = selected ? AppCompatResources.getDrawable(titleView.getContext(), R.drawable.pin_list_small_focus) : AppCompatResources.getDrawable(titleView.getContext(), R.drawable.pin_list_small_nor);
        }

        // The listener is attached only on the full-rebind pass. Later passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.selectButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, ptransitAndroidDrawablePinListSmallFocusAndroidDrawablePinListSmallNorTitleViewAndroidContentContextGetDrawableAndroidDrawablePinListSmallFocusTitleViewAndroidContentContextGetDrawableAndroidDrawablePinListSmallNor);
        }
        // The mask 0x30 covers a text change or a full rebind. A null text is passed to the
        // adapter as is.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textJavaLangStringNullSafe);
        }
        // The mask 0x22 covers a data change or a full rebind. BindingUtil.setSearchText receives
        // the whole SearchData, which may be null.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtil.setSearchText(this.addressView, data);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        // The fields are read at click time, so the presenter gets the latest data and position
        // rather than those present at bind time. With no presenter, the click does nothing.
        com.skt.tts.mobility.ui.search.ISearchPlacePresenter presenter = this.presenter;
        int position = this.position;
        com.skt.tts.mobility.ui.search.SearchData data = this.data;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onSearchItemClick(data, position);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): selected
        flag 3 (0x8L): presenter
        flag 4 (0x10L): text
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): selected ? pin_list_small_focus : pin_list_small_nor
        flag 7 (0x80L): selected ? pin_list_small_focus : pin_list_small_nor
    flag mapping end*/
}
