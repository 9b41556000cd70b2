/*
 * Binds the DIY bus search layout to an IRouteDiyBusPresenter and routes four click sources to it.
 * The constructor maps twenty slots and stores the views, then creates four numbered callbacks and
 * invalidates. executeBindings attaches the callbacks once the invalidateAll bit is seen.
 * onItemClick looks up mPresenter at click time and calls history or search actions on it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteDiyBusPresenter;

public class ActivityRouteDiyBusBindingImpl extends ActivityRouteDiyBusBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes.
        sIncludes = null;
        // Views found by id fill slots 5 to 19 of the 20-slot array; slots 0 to 4 are located by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.title_city, 7);
        sViewsWithIds.put(R.id.title_city_icon, 8);
        sViewsWithIds.put(R.id.layout_search_result, 9);
        sViewsWithIds.put(R.id.auto_search_bus_list_view, 10);
        sViewsWithIds.put(R.id.search_bus_list_view, 11);
        sViewsWithIds.put(R.id.layout_no_recent_search, 12);
        sViewsWithIds.put(R.id.layout_no_recent_search_content, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.layout_recent_search_list_view, 16);
        sViewsWithIds.put(R.id.recent_search_list_view, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.recent_search_delete, 19);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback4;
    // dirty flag
    public  long mDirtyFlags = -1L;
    /** Creates an instance of {@link ActivityRouteDiyBusBindingImpl}. */
    public ActivityRouteDiyBusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count, one more than the highest index used, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityRouteDiyBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping, through the base constructor, is: slot 1 goes to backButton,
        // 2 to searchIcon, 3 to bottomLayout and 4 to searchLayout. Those four views are the click
        // sources.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Tags are cleared only on the views from slots 0 to 4, which were located by tag.
        this.searchLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // The root ConstraintLayout in slot 0 is not handed to the base class, so this subclass
        // keeps it itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 2 here is the invalidateAll bit. It replaces the initial -1, so the first
                // pass does only the listener work.
                mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // 54 is the presenter's variable id, and any other id returns false.
        if (54 == variableId) {
            setPresenter((IRouteDiyBusPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteDiyBusPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The 0x1 bit is raised, but executeBindings does not test it. A new presenter is
            // picked up by the next click, not by a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // 1 is searchIcon (loadHistory), 2 searchLayout (stopSearch), 3 bottomLayout (clearHistory)
        // and 4 backButton (startSearch). A null presenter makes each a no-op.
        switch(position) {
            case 3: {
                IRouteDiyBusPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Reached from the bottomLayout click.
                    presenter.clearHistory();
                }
                break;
            }
            case 1: {
                IRouteDiyBusPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.loadHistory();
                }
                break;
            }
            case 2: {
                IRouteDiyBusPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.stopSearch();
                }
                break;
            }
            case 4: {
                IRouteDiyBusPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startSearch();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four views, which are clicked through callbacks 2, 3, 4 and 1, get their listeners
        // only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchLayout.setOnClickListener(mCallback2);
            this.bottomLayout.setOnClickListener(mCallback3);
            this.backButton.setOnClickListener(mCallback4);
            this.searchIcon.setOnClickListener(mCallback1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
