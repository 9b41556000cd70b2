/*
 * Binds one popup list item: text goes into the title view, and selected decides whether the check
 * icon is shown. mapBindings fills three slots from the views' binding tags alone, since
 * sViewsWithIds is null: the root LinearLayout at 0, title at 1 and the check icon at 2. Each
 * setter stores its value, sets a dirty bit (0x1 for text, 0x2 for selected, 0x4 for a full
 * rebind) and requests a rebind. executeBindings takes a snapshot of the bits, clears them and
 * updates only the views that depend on the dirty bits.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PopupListSelectorItemBindingImpl extends PopupListSelectorItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here is found through its binding tag, so no id lookup table is needed.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final ImageView checkIcon;

    public PopupListSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopupListSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root and the check icon are not superclass fields, so they are kept here. Their tags
        // and the title's are cleared once they have been mapped.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The full rebind makes the first pass set both the title text and the check icon's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-rebind bit, and it appears in both masks tested in
                // executeBindings (0x6 and 0x5).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id not matched below leaves variableSet false, so the caller learns this item has no
        // such variable.
        if (43 == variableId) {
            setText((String) variable);
        }
        else if (37 == variableId) {
            // The cast unboxes the value, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        // The field is stored before bit 0x1 is set, so the next pass reads the new text;
        // notifyPropertyChanged then notifies observers of this binding.
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        // Bit 0x2 makes the next pass update only the check icon, not the title.
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // marks bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        boolean selected = this.selected;
        int selectedViewVISIBLEViewGONE = 0;

        // 0x6 is 0x2 | 0x4. For example, setSelected(true) alone leaves 0x2: 0x2 & 0x6 is nonzero,
        // so the icon becomes VISIBLE, while 0x2 & 0x5 is zero, so the title is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read selected ? View.VISIBLE : View.GONE
                    selectedViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x6L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // selected true shows the check icon and false removes it from the layout with GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkIcon.setVisibility(selectedViewVISIBLEViewGONE);
        }
        // 0x5 is 0x1 | 0x4, so the title is rewritten when text changed or on a full rebind,
        // including when text is null.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.title, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
