/*
 * Binds the subway home header to an ISubwayDetailPresenter. The constructor places the nine views
 * that mapBindings finds, clears their tags and marks the listener flag dirty. executeBindings
 * then attaches click listeners to the image view, the menu button and the refresh icon.
 * onItemClick sends each click, by source id, to the presenter stored at that moment, so setting a
 * presenter needs no view update.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public class SubviewSubwayHomeHeaderBindingImpl extends SubviewSubwayHomeHeaderBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. Slots 4 to 8 are views placed by id only; slot 0 is the root and
        // slots 1 to 3 are the views that get listeners.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handler, 4);
        sViewsWithIds.put(R.id.subway_info_container, 5);
        sViewsWithIds.put(R.id.station_icon_container, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.station_info, 8);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback9;

    public SubviewSubwayHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SubviewSubwayHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the menu button, slot 2 is the station icon stored as refreshIcon, and slot 3
        // is the image view stored as iconView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            );
        this.iconView.setTag(null);
        this.headerLayout.setTag(null);
        this.refreshIcon.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        // Source ids: mCallback9 is 1 and is used on menuButton, while mCallback7 is 3 and is used
        // on iconView.
        mCallback8 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns only 0x2. The presenter bit is not needed, because the listeners read the presenter
     * when they are clicked.
     */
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
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISubwayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests, so the rebind only clears it; the new
     * presenter is used from the next click on.
     */
    @Override
    public void setPresenter(ISubwayDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Example: flags of 0x1 give 0x1 & 0x2 = 0 and nothing is set, while flags of 0x2 give a
     * non-zero result and all three listeners are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.iconView.setOnClickListener(mCallback7);
            // menuButton and realTimeButton are the same view, so this listener also serves
            // realTimeButton.
            this.menuButton.setOnClickListener(mCallback9);
            this.refreshIcon.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter presenter = mPresenter;



        // With no presenter, or an id other than 1 to 3, the click is left unhandled.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 1 comes from menuButton, through mCallback9.
                    presenter.onMapClicked();
                }
                break;
            }
            // Source 2 comes from refreshIcon, through mCallback8.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFavoriteToggleClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 3 comes from iconView, through mCallback7.
                    presenter.onRefreshArrivalsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
