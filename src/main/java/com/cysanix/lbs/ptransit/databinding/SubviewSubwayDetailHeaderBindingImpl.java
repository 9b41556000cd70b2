/*
 * Binds the subway detail header to an ISubwayDetailPresenter, with no included layouts and no
 * observed fields. The constructor places the eight views that mapBindings finds, clears their
 * tags and marks the listener flag dirty. executeBindings attaches three click listeners only when
 * that flag is set, and onItemClick routes each click by its source id to the current presenter. A
 * presenter change sets its own bit but updates no views, because clicks read mPresenter directly.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public class SubviewSubwayDetailHeaderBindingImpl extends SubviewSubwayDetailHeaderBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included. Slots 4 to 7 are views placed by id only; slot 0 is
        // the root and slots 1 to 3 are the views that get listeners.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subway_icon_container, 4);
        sViewsWithIds.put(R.id.station_icon_container, 5);
        sViewsWithIds.put(R.id.layout_buttons, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;

    public SubviewSubwayDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SubviewSubwayDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root header. Slots 1, 2 and 3 are the image view, the menu button and the
        // check box.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            );
        this.favoriteCheck.setTag(null);
        this.iconView.setTag(null);
        this.headerLayout.setTag(null);
        this.realtimeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        // Source ids: mCallback3 is 1 and is set on iconView as the back action, mCallback4 is 2,
        // and mCallback5 is 3.
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns only 0x2, the bit that executeBindings treats as "attach listeners".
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
     * Bit 0x1 has no branch in executeBindings, so the rebind it requests only clears the bit; the
     * new presenter takes effect through onItemClick.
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
     * Example: after setPresenter alone the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is
     * reattached. After invalidateAll, 0x2 & 0x2 is non-zero and all three listeners are set
     * again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.favoriteCheck.setOnClickListener(mCallback5);
            this.iconView.setOnClickListener(mCallback3);
            this.realtimeButton.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter, or a source id outside 1 to 3, the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 1 comes from iconView, through mCallback3.
                    presenter.onBackButtonClicked();
                }
                break;
            }
            // Source 2 comes from realtimeButton.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onMapClicked();
                }
                break;
            }
            // Source 3 comes from favoriteCheck.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFavoriteToggleClicked();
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
