/*
 * Concrete binding that finds the action bar's views in a 7-slot array, attaches click listeners
 * to the left and right layouts and forwards those clicks to ISubwayHomePresenter. The constructor
 * builds both listeners and calls invalidateAll, which sets flag 0x2 so the next executeBindings
 * installs them. setPresenter only stores the presenter and sets 0x1, which executeBindings
 * ignores. A click with no presenter set does nothing.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;

public class ActionBarSubwaySearchSingleBindingImpl extends ActionBarSubwaySearchSingleBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four ids fill slots 3 to 6; slots 0 to 2 hold the root, the right layout and the left
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.common_action_bar_search_image, 3);
        sViewsWithIds.put(R.id.common_action_bar_search_txt, 4);
        sViewsWithIds.put(R.id.common_select_city, 5);
        sViewsWithIds.put(R.id.common_action_bar_arrow_image, 6);
    }
    public final android.view.View.OnClickListener rightClickListener;
    public final android.view.View.OnClickListener leftClickListener;

    public ActionBarSubwaySearchSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6, which the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActionBarSubwaySearchSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes container, slot 2 becomes leftLayout and slot 1 becomes
        // rightLayout; slot 5, mapped from common_select_city, becomes titleText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.container.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // listeners
        rightClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // The ids here must match the case labels in onItemClick: id 1, built just above, belongs
        // to the right layout and id 2 to the left.
        leftClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 2 so that the first executeBindings() pass installs both listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made during binding is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long presenterDirtyFlags = dirtyFlags & 2;
        if (presenterDirtyFlags != 0) {

            this.leftLayout.setOnClickListener(leftClickListener);
            this.rightLayout.setOnClickListener(rightClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 2, dropping a pending 0x1, which has no effect on binding work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only id 54 is accepted, and its value is cast to ISubwayHomePresenter; other ids return
     * false without any change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISubwayHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(ISubwayHomePresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        switch(id) {
            // Right layout click: calls onExitMap when a presenter is set.
            case 1: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onExitMap();
                }
                break;
            }
            // Left layout click: calls onRouteClear when a presenter is set.
            case 2: {
                // localize variables for thread safety
                ISubwayHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRouteClear();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
