/*
 * Maps the search auto-complete layout into four slots and hands the scroll view and both lists to
 * the superclass. It attaches no listeners and writes no view state. Its dirty flags only record
 * whether a rebind is pending: invalidateAll sets 0x2 and executeBindings clears them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.custom.NestedScrollingView;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;

public class FragmentSearchAutoCompleteBindingImpl extends FragmentSearchAutoCompleteBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three child views are found by id: scroll_view in slot 1, search_list in slot 2 and
        // search_auto_list in slot 3. The constructor passes slot 3 as searchAutoList and slot 2
        // as searchList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.search_list, 2);
        sViewsWithIds.put(R.id.search_auto_list, 3);
    }
    // views
    public final FrameLayout rootLayout;

    public FragmentSearchAutoCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSearchAutoCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollingView) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Slot 0 is the root FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 54 is reported as set; any other id returns false.
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISearchAutoCompletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(ISearchAutoCompletePresenter Presenter) {
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
