/*
 * Binds one favorite route row in edit mode. The title is filled from the route's origin, waypoint
 * and destination names, and the route itself goes to the route view. Each setter stores its
 * variable, raises its dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and refreshes only the views those bits affect. Here the bits start at 0x1:
 * route, presenter, checked and all are 0x1, 0x2, 0x4 and 0x8. Clicks on the row and on the delete
 * button arrive at onItemClick and are passed to the presenter together with the route current at
 * click time.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;

public class ViewFavoriteEditSubwayRouteItemBindingImpl extends ViewFavoriteEditSubwayRouteItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. checkbox_layout and favorite_layout take slots 5 and 6, while slots
        // 1 to 4 hold the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_layout, 5);
        sViewsWithIds.put(R.id.favorite_layout, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mDeleteCallback;
    public final android.view.View.OnClickListener mSelectCallback;

    public ViewFavoriteEditSubwayRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, cover the root, the four tagged views and the two layouts
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewFavoriteEditSubwayRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.deleteButton.setTag(null);
        this.routeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the values onItemClick tests. Building both listeners before
        // invalidateAll lets the first pass attach them.
        mDeleteCallback = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mSelectCallback = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit, so every branch in executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // In this layout, id 20 carries the route, the same id the site and station rows use for
        // their own data.
        if (20 == variableId) {
            setRoute((FavoriteRouteData) variable);
        }
        else if (54 == variableId) {
            setPresenter((IFavoriteEditPresenter) variable);
        }
        else if (62 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoute(FavoriteRouteData Route) {
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPresenter(IFavoriteEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is never tested alone in executeBindings, because the presenter is read only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share one lock, so a setter that runs concurrently keeps its bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three names stay null whenever route is null, and setRouteText then receives three
        // nulls.
        java.lang.String routeNicknameOrWayPointPlaceName = null;
        com.skt.tts.mobility.ui.favorite.FavoriteRouteData route = mRoute;
        java.lang.String routeOriginNickNameOrPlaceName = null;
        java.lang.String routeDestinationNickNameOrPlaceName = null;
        boolean checked = mChecked;

        // 0x9 is route or all. The first pass after construction has 0x8 and reads the names. A
        // later setChecked alone leaves 0x4 and skips them.
        if ((dirtyFlags & 0x9L) != 0) {



                if (route != null) {
                    // read route.wayPointNickNameOrPlaceName
                    routeNicknameOrWayPointPlaceName = route.getWayPointNickNameOrPlaceName();
                    // read route.destinationNickNameOrPlaceName
                    routeDestinationNickNameOrPlaceName = route.getDestinationNickNameOrPlaceName();
                    // read route.originNickNameOrPlaceName
                    routeOriginNickNameOrPlaceName = route.getOriginNickNameOrPlaceName();
                }
        }
        // 0xc is checked or all, so a checkbox change refreshes only the checkbox.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteButton.setOnClickListener(mDeleteCallback);
            this.mboundView0.setOnClickListener(mSelectCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The route view and title share the 0x9 mask and the local route read above, so both
            // come from the same route in a given pass.
            com.skt.tts.mobility.base.util.BindingUtil.setRouteView(this.routeView, route);
            com.skt.tts.mobility.base.util.BindingUtil.setRouteText(this.titleText, routeOriginNickNameOrPlaceName, routeNicknameOrWayPointPlaceName, routeDestinationNickNameOrPlaceName);
        }
    }

    // sourceId 1: root layout, 2: delete button
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        if (sourceId == 1) {
            com.skt.tts.mobility.ui.favorite.FavoriteRouteData route = mRoute;
            com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter presenter = mPresenter;
            // Without a presenter the click is dropped; a null route is forwarded as it is.
            if (presenter != null) {
                presenter.onSelect(route);
            }
        } else if (sourceId == 2) {
            com.skt.tts.mobility.ui.favorite.FavoriteRouteData route = mRoute;
            com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.onDelete(route);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): presenter
        flag 2 (0x4L): checked
        flag 3 (0x8L): all
    flag mapping end*/
}
