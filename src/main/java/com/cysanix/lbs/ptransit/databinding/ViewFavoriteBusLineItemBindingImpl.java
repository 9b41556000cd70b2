/*
 * Binds a favorite bus line row to its data and presenter. Each setter stores its value in the
 * superclass field, marks a dirty bit under the lock, notifies observers and requests a rebind.
 * executeBindings later copies and clears the bits and updates only the views whose inputs
 * changed. The root's click goes through mCallback1 to onItemClick, which reads the presenter and
 * line data at click time rather than from the last binding pass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public class ViewFavoriteBusLineItemBindingImpl extends ViewFavoriteBusLineItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    /**
     * Click listener with id 1 forwarding to onItemClick; it is assigned before invalidateAll so
     * it exists when the first pass attaches it to the root.
     */
    public final View.OnClickListener mCallback1;

    public ViewFavoriteBusLineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewFavoriteBusLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
        );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // Indices are the variable ids for visibility, lineData and presenter; an unknown index
        // returns false so the caller can tell the layout has no such variable. The (int) cast
        // unboxes, so a null or non-Integer value for index 28 throws.
        switch (index) {
            case 28:
                setVisibility((int) variable);
                break;
            case 4:
                setLineData((FavoriteBusLineData) variable);
                break;
            case 54:
                setPresenter((IFavoriteBasePresenter) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public void setLineData(FavoriteBusLineData LineData) {
        this.mLineData = LineData;

        synchronized (this) {
            // Bit 0x2 makes the next executeBindings refresh the three texts; the lock keeps this
            // OR from racing with executeBindings taking and clearing the flags.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;

        synchronized (this) {
            // Bit 0x1 drives icon visibility and root focus and click in the next pass.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);

        super.requestRebind();
    }

    public void setPresenter(IFavoriteBasePresenter Presenter) {
        this.mPresenter = Presenter;

        synchronized (this) {
            // Bit 0x4 is set, but executeBindings tests only 0x1, 0x2 and 0x8, so a new presenter
            // changes no view; it is read when the row is tapped.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);

        super.requestRebind();
    }

    @Override
    public final void onItemClick(int num, View view) {
        IFavoriteBasePresenter presenter = mPresenter;
        FavoriteBusLineData lineData = mLineData;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(lineData);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibility = mVisibility;
        FavoriteBusLineData lineData = mLineData;
        // 0x1 = visibility, 0x2 = lineData, 0x8 = full rebind
        long visibilityDirty = dirtyFlags & 0x9L;
        int lineDataGetBusType = 0;
        int iconVisibility;
        boolean notGone;
        // Example: visibility 4 (View.INVISIBLE) is not 8, so notGone is true, the icon is shown
        // (0) and the root is focusable and clickable; visibility 8 hides the icon and turns focus
        // and click off. The row's own visibility is not changed.
        if (visibilityDirty != 0) {
            iconVisibility = 8;
            if (visibility != 8) {
                notGone = true;
            } else {
                notGone = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= notGone ? 0x20L : 0x10L;
            }
            if (notGone) {
                iconVisibility = 0;
            }
        } else {
            notGone = false;
            // These defaults are not applied, since the views below are touched only when the same
            // 0x9 mask is set.
            iconVisibility = 0;
        }
        long lineDataDirty = 0xaL & dirtyFlags;
        String lineDataItemName = null;
        String lineDataFirstStationName;
        String lineDataGetCityLabel;
        String lineDataLastStationName;
        // With null line data the texts are cleared to null and the bus type falls back to 0,
        // which BindingUtil receives as is.
        if (lineDataDirty != 0 && lineData != null) {
            lineDataLastStationName = lineData.getLastStationName();
            lineDataGetCityLabel = lineData.getCityLabel();
            lineDataGetBusType = lineData.getBusType();
            lineDataFirstStationName = lineData.getFirstStationName();
            lineDataItemName = lineData.getItemName();
        } else {
            lineDataGetCityLabel = null;
            lineDataLastStationName = null;
            lineDataFirstStationName = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.mboundView0.setFocusable(notGone);
            // setOnClick both installs mCallback1 and sets clickable to notGone, so with
            // visibility 8 the row ignores taps even though the listener stays attached.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, notGone);
        }
        if (lineDataDirty != 0) {
            // A full rebind also lands here, because the mask 0xa covers both the lineData bit 0x2
            // and the invalidateAll bit 0x8.
            BindingUtil.setBusLineText(this.mboundView2, lineDataGetBusType, lineDataItemName, lineDataGetCityLabel);
            TextViewBindingAdapter.setText(this.mboundView3, lineDataFirstStationName);
            TextViewBindingAdapter.setText(this.mboundView4, lineDataLastStationName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, which both masks in executeBindings include, so every view
            // is refreshed on the next pass.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
