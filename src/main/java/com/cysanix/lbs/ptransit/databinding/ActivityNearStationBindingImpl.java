/*
 * Binds the near-station screen layout to an IBusNearStationPresenter. The constructor collects
 * the views of the inflated hierarchy into a 22-slot array, hands them to the base class, and
 * builds seven click callbacks that each route back into onItemClick with their own source id.
 * Setters and invalidateAll record what changed in mDirtyFlags and request a rebind.
 * executeBindings later consumes those flags and, on a full rebind, attaches the callbacks to the
 * views. A tap reads the presenter at that moment, so replacing the presenter needs no new
 * listeners.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter;
import com.skt.tts.mobility.ui.bus.IBusNearStationPresenter;

public class ActivityNearStationBindingImpl extends ActivityNearStationBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts with their own bindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to fixed slots 8 to 21 of the bindings array; slots 0 to 7 are the root
     * and the views found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.layout_title_open, 10);
        sViewsWithIds.put(R.id.title_text_open, 11);
        sViewsWithIds.put(R.id.sliding_layout, 12);
        sViewsWithIds.put(R.id.near_station_map, 13);
        sViewsWithIds.put(R.id.service_bus_bottom_drawer, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.shadow_8dp, 16);
        sViewsWithIds.put(R.id.bottom_shadow, 17);
        sViewsWithIds.put(R.id.current_position_background, 18);
        sViewsWithIds.put(R.id.current_position, 19);
        sViewsWithIds.put(R.id.floating_bus_refresh_background, 20);
        sViewsWithIds.put(R.id.floating_bus_refresh, 21);
    }
    /**
     * Pending-change bits: 0x1 means the presenter changed and 0x2 means a full rebind. It starts
     * at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback7;

    public ActivityNearStationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the array size, one past the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityNearStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields: nothing here is observable, so changes arrive
        // only through the setters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears the tags mapBindings used to find these views, now that each one is held in a
        // field.
        this.infoLayout.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingButton.setTag(null);
        this.myLocationButton.setTag(null);
        this.refreshButton.setTag(null);
        this.backButton.setTag(null);
        this.listLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        // The callbacks above must exist first, because the pass scheduled here is where they are
        // attached to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending presenter bit is dropped; 0x2 alone
                // already reattaches every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the same id that setPresenter reports through notifyPropertyChanged; any other id
        // returns false, so the caller knows this layout has no such variable.
        if (54 == variableId) {
            setPresenter((IBusNearStationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IBusNearStationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings does nothing with this bit, since the callbacks read mPresenter when
            // tapped instead of capturing it at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // Read once so the null check and the call see the same presenter, even if setPresenter
        // runs in between.
        IBusCommonStationDetailPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // The id is the one each OnClickListener received in the constructor. Ids 1 and 3 both end
        // in onCallClick, and ids 2 and 5 both end in onBack. With no presenter set, every case
        // does nothing.
        switch(sourceId) {
            case 4: {
                if (presenterJavaLangObjectNull) {
                    presenter.onRefresh();
                }
                break;
            }
            case 5: {
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 6: {
                if (presenterJavaLangObjectNull) {
                    presenter.onHomeClicked();
                }
                break;
            }
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.onCallClick();
                }
                break;
            }
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onCallClick();
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 7: {
                if (presenterJavaLangObjectNull) {
                    presenter.setFavorite(false);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a presenter-only change skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.infoLayout.setOnClickListener(mCallback6);
            this.favoriteCheckBox.setOnClickListener(mCallback7);
            this.settingButton.setOnClickListener(mCallback1);
            this.settingButton.setOnClickListener(mCallback3);
            this.refreshButton.setOnClickListener(mCallback4);
            this.backButton.setOnClickListener(mCallback2);
            this.backButton.setOnClickListener(mCallback5);
        }
    }
}
