/*
 * Binds the search-place screen to an ISearchPlacePresenter and forwards taps on four views to it.
 * No view content depends on a variable, so executeBindings only installs the click listeners, and
 * it does so when bit 0x2, set by invalidateAll, is pending. setPresenter sets bit 0x1, which
 * executeBindings does not test, because onItemClick reads mPresenter on each tap.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;

public class ActivitySearchPlaceBindingImpl extends ActivitySearchPlaceBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 12 of the bindings array are found by these ids, and slots 0 to 4 come from
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.multiple_list, 7);
        sViewsWithIds.put(R.id.top_shadow, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.empty_view_divider, 11);
        sViewsWithIds.put(R.id.image_avoid_icon, 12);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    // listeners
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback8;

    public ActivitySearchPlaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the bindings array size, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySearchPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton) bindings[4]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // rootLayout3 is slot 0, the layout root, whereas the base-class rootLayout field holds
        // slot 10.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.currentPositionButton.setTag(null);
        this.avoidToggle.setTag(null);
        this.clearButton.setTag(null);
        this.emptyLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISearchPlacePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(ISearchPlacePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        if (id == 1) {
            // localize variables for thread safety
            // presenter
            ISearchPlacePresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.refreshResults();
            }
        }
        else if (id == 2) {
            // localize variables for thread safety
            // presenter
            ISearchPlacePresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.onSearchStart();
            }
        }
        else if (id == 3) {
            // localize variables for thread safety
            // presenter
            ISearchPlacePresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.clearSearch();
            }
        }
        else if (id == 4) {
            // localize variables for thread safety
            // presenter
            ISearchPlacePresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.attachMapView(view);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits under the lock, so bits set by a concurrent setter survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per full invalidation, and a presenter change alone leaves this block skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.currentPositionButton.setOnClickListener(mCallback8);
            this.avoidToggle.setOnClickListener(mCallback6);
            this.clearButton.setOnClickListener(mCallback7);
            this.emptyLabel.setOnClickListener(mCallback9);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending presenter bit, which no binding step
                // reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
