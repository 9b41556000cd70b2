/*
 * Binds one favourite-route list row. Position, presenter and route data arrive through setters or
 * setVariable; each sets a dirty bit and requests a rebind. executeBindings then shows or hides
 * the icon and switches the row's click and focus on or off by position, and hands the route data
 * and three place names to BindingUtil for the route view and name text. A single listener with
 * source id 1 sends taps to the presenter together with the route data current at that moment.
 * Bits used: 0x1 position, 0x2 presenter, 0x4 route data, 0x8 full refresh.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;

public class ViewFavoriteRouteListItemBindingImpl extends ViewFavoriteRouteListItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * route_content is the only view found by id, in slot 4; slots 0 to 3 come from binding tags,
     * so mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.route_content, 4);
    }
    public final android.view.View.OnClickListener mCallback1;

    public ViewFavoriteRouteListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewFavoriteRouteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.routeIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.routeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // The only listener in this row; onItemClick does not check its source id.
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks used in executeBindings, 0x9 and 0xc, so a full refresh
                // binds both the position part and the route part.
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
        // 28 is position, 54 presenter and 57 route data. The (int) cast unboxes the Object, so a
        // null value throws NullPointerException and a non-Integer throws ClassCastException.
        if (28 == variableId) {
            setPosition((int) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter) variable);
        }
        else if (57 == variableId) {
            setRouteData((com.skt.tts.mobility.ui.favorite.FavoriteRouteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new presenter rebinds nothing; onItemClick reads
            // mPresenter when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setRouteData(com.skt.tts.mobility.ui.favorite.FavoriteRouteData RouteData) {
        this.mRouteData = RouteData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter presenter = mPresenter;
        // routeData
        com.skt.tts.mobility.ui.favorite.FavoriteRouteData routeData = mRouteData;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(routeData);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter called during binding
            // queue another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.skt.tts.mobility.ui.favorite.FavoriteRouteData routeData = mRouteData;
        // position != 8
        boolean positionNot8 = false;
        // routeData.destinationNickName
        java.lang.String routeDataDestinationNickNameOrPlaceName = null;
        // routeData.waypointPlaceName
        java.lang.String routeDataWayPointNickNameOrPlaceName = null;
        // routeData.departureNickName
        java.lang.String routeDataOriginNickNameOrPlaceName = null;
        int positionNot8ViewVISIBLEViewGONE = 0;

        if((dirtyFlags & 0x9L) != 0) {
            // Worked example: position 3 gives true, so the icon is VISIBLE and the row focusable
            // and clickable; position 8 gives false, so the icon is GONE and the row neither
            // focusable nor clickable.
            positionNot8 = (position) != (8);
            if((dirtyFlags & 0x9L) != 0) {
                if(positionNot8) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read positionNot8 ? View.VISIBLE : View.GONE
            positionNot8ViewVISIBLEViewGONE = positionNot8 ? View.VISIBLE : View.GONE;
        }
        if((dirtyFlags & 0xcL) != 0) {
            // A null route data leaves all three names null, and they are still passed to
            // BindingUtil.setRouteText along with the null route data to setRouteView.
            if(routeData != null) {
                // read routeData.destinationNickName
                routeDataDestinationNickNameOrPlaceName = routeData.getDestinationNickNameOrPlaceName();
                // read routeData.waypointPlaceName
                routeDataWayPointNickNameOrPlaceName = routeData.getWayPointNickNameOrPlaceName();
                // read routeData.departureNickName
                routeDataOriginNickNameOrPlaceName = routeData.getOriginNickNameOrPlaceName();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.routeIcon.setVisibility(positionNot8ViewVISIBLEViewGONE);
            this.contentLayout.setFocusable(positionNot8);
            // ViewBindingAdapter.setOnClick sets the listener and then calls setClickable with the
            // third argument, so for position 8 the listener is attached but the false overrides
            // the clickable state that setOnClickListener turns on.
            ViewBindingAdapter.setOnClick(this.contentLayout, mCallback1, positionNot8);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Worked example: setRouteData alone leaves 0x4; 0x4 & 0xc is non-zero, so the route
            // view and name are rebound, while 0x4 & 0x9 is zero, so icon, focus and click stay as
            // they were.
            com.skt.tts.mobility.base.util.BindingUtil.setRouteView(this.routeView, routeData);
            com.skt.tts.mobility.base.util.BindingUtil.setRouteText(this.nameView, routeDataOriginNickNameOrPlaceName, routeDataWayPointNickNameOrPlaceName, routeDataDestinationNickNameOrPlaceName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
