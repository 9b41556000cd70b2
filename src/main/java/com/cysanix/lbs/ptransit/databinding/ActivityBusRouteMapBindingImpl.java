/*
 * Connects the bus route map screen's views to an IBusRouteMapPresenter through seven numbered
 * click listeners. The first constructor has ViewDataBinding.mapBindings gather the views into a
 * 31-slot array. The second passes those slots to the superclass, clears the tags on the root and
 * on the seven views that get listeners, builds the listeners and calls invalidateAll(). That
 * leaves dirty bit 0x2, so the next executeBindings() takes the flags under the lock and attaches
 * every listener. A click then arrives in onItemClick() with its listener's number, and the
 * presenter held at that moment receives the matching call.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter;
import com.skt.tts.mobility.ui.bus.IBusRouteMapPresenter;

public class ActivityBusRouteMapBindingImpl extends ActivityBusRouteMapBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; slots 8 to 30 are listed, and because 30
     * is the highest, 31 is the size handed to mapBindings. Slots 0 to 7 have no entry here, and
     * slot 0 becomes mRootLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.title_icon, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.layout_title_open, 12);
        sViewsWithIds.put(R.id.title_icon_open, 13);
        sViewsWithIds.put(R.id.title_text_open, 14);
        sViewsWithIds.put(R.id.line_open, 15);
        sViewsWithIds.put(R.id.sliding_layout, 16);
        sViewsWithIds.put(R.id.bus_map, 17);
        sViewsWithIds.put(R.id.detail_layout, 18);
        sViewsWithIds.put(R.id.detail, 19);
        sViewsWithIds.put(R.id.depart, 20);
        sViewsWithIds.put(R.id.pipe, 21);
        sViewsWithIds.put(R.id.arrival, 22);
        sViewsWithIds.put(R.id.service_bus_bottom_drawer, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.shadow_8dp, 25);
        sViewsWithIds.put(R.id.bottom_shadow, 26);
        sViewsWithIds.put(R.id.current_position_background, 27);
        sViewsWithIds.put(R.id.current_position, 28);
        sViewsWithIds.put(R.id.floating_bus_refresh_background, 29);
        sViewsWithIds.put(R.id.floating_bus_refresh, 30);
    }
    // views
    public final ConstraintLayout mRootLayout;
    // OnClickListener
    public final android.view.View.OnClickListener mClickListener6;
    public final android.view.View.OnClickListener mClickListener4;
    public final android.view.View.OnClickListener mClickListener2;
    public final android.view.View.OnClickListener mClickListener7;
    public final android.view.View.OnClickListener mClickListener5;
    public final android.view.View.OnClickListener mClickListener3;
    public final android.view.View.OnClickListener mClickListener1;

    public ActivityBusRouteMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityBusRouteMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched to superclass parameters by position, and several share a type, so
        // moving a slot still compiles but binds the wrong view. The 0 is the local field count
        // given to ViewDataBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[26]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[25]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        this.titleLayout.setTag(null);
        this.titleLayoutOpen.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.upButton.setTag(null);
        this.downButton.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.currentPositionButton.setTag(null);
        this.mapButton.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener6 = new OnClickListener(this, 6);
        // Each number given here is the sourceId that onItemClick() switches on, so a view's
        // action depends on which listener executeBindings() hands it.
        mClickListener4 = new OnClickListener(this, 4);
        mClickListener2 = new OnClickListener(this, 2);
        mClickListener7 = new OnClickListener(this, 7);
        mClickListener5 = new OnClickListener(this, 5);
        mClickListener3 = new OnClickListener(this, 3);
        mClickListener1 = new OnClickListener(this, 1);
        // Called only after all seven listener fields are assigned, so the rebind it requests can
        // attach all of them.
        invalidateAll();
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
        // This replaces the flags rather than ORing into them. The all-ones start value becomes
        // just 0x2, the bit that makes executeBindings() attach every click listener.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is handled, the same id setPresenter() reports through
        // notifyPropertyChanged(). Any other id changes nothing and returns false, and a non-null
        // value of another type fails the cast with a ClassCastException.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusRouteMapPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IBusRouteMapPresenter Presenter) {
        // Only bit 0x1 is set here, and executeBindings() never tests it. Clicks still reach the new presenter
        // because each click reads mPresenter when it happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // mPresenter is read once into a local, so the null test and the call below use the same
        // object even if setPresenter() swaps it in between. When no presenter is set, every click
        // is dropped without effect.
        IBusCommonStationDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Ids 1 and 3 both call onBack() and ids 2 and 5 both call onRefresh(), while id 7 passes
        // false to setFavorite(). A number outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 6: {
                if (presenterJavaLangObjectNull) {
                    presenter.onHomeClicked();
                }
                break;
            }
            case 4: {
                if (presenterJavaLangObjectNull) {
                    presenter.onCallClick();
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.onRefresh();
                }
                break;
            }
            case 7: {
                if (presenterJavaLangObjectNull) {
                    presenter.setFavorite(false);
                }
                break;
            }
            case 5: {
                if (presenterJavaLangObjectNull) {
                    presenter.onRefresh();
                }
                break;
            }
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a bit set by another thread
        // during this pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the snapshot is 0x2, 0x2 & 0x2 is nonzero, and all seven
        // listeners are attached. After only setPresenter() the snapshot is 0x1, 0x1 & 0x2 is 0
        // and nothing changes. A later invalidateAll() attaches the same final listener objects
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Views and their listener numbers are titleLayout 6, titleLayoutOpen 7, upButton 1,
            // downButton 3, favoriteCheckBox 4, currentPositionButton 2 and mapButton 5.
            this.titleLayout.setOnClickListener(mClickListener6);
            this.titleLayoutOpen.setOnClickListener(mClickListener7);
            this.upButton.setOnClickListener(mClickListener1);
            this.downButton.setOnClickListener(mClickListener3);
            this.favoriteCheckBox.setOnClickListener(mClickListener4);
            this.currentPositionButton.setOnClickListener(mClickListener2);
            this.mapButton.setOnClickListener(mClickListener5);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
