/*
 * Binds a favorite bus station row to its station data, visibility and presenter. Setters store
 * the value, set a dirty bit under the lock and request a rebind. executeBindings copies and
 * clears the bits, then refreshes the bus lines, name and description when station data changes
 * and the icon when visibility changes. The click listener is attached only on a full rebind, and
 * onItemClick reads the presenter and station data when the row is tapped.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.favorite.view.FavoriteStationBusLinesView;

import java.util.List;

public class ViewFavoriteBusStationItemBindingImpl extends ViewFavoriteBusStationItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final View.OnClickListener mCallback1;

    public ViewFavoriteBusStationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewFavoriteBusStationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FavoriteStationBusLinesView) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[1]
        );
        this.busLinesView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // Ids 28, 54 and 5 select visibility, presenter and station data; other ids return false.
        // Unboxing a null for id 28 throws.
        switch (index) {
            case 28:
                setVisibility((int) variable);
                break;
            case 54:
                setPresenter((IFavoriteBasePresenter) variable);
                break;
            case 5:
                setStationData((FavoriteBusStationData) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    public void setStationData(FavoriteBusStationData StationData) {
        this.mStationData = StationData;

        synchronized (this) {
            // Bit 0x4 here, unlike the line item where 0x4 marks the presenter; the next pass
            // refreshes the bus lines and both texts.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);

        super.requestRebind();
    }

    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);

        super.requestRebind();
    }

    public void setPresenter(IFavoriteBasePresenter Presenter) {
        this.mPresenter = Presenter;

        synchronized (this) {
            // Bit 0x2 is in no mask tested by executeBindings, so setting a presenter updates no
            // view; onItemClick reads it when tapped.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);

        super.requestRebind();
    }

    @Override
    public final void onItemClick(int num, View view) {
        IFavoriteBasePresenter presenter = mPresenter;
        FavoriteBusStationData stationData = mStationData;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(stationData);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps bits set during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibility = mVisibility;
        FavoriteBusStationData stationData = mStationData;
        // 0x1 = visibility, 0x4 = stationData, 0x8 = full rebind
        long visibilityDirty = dirtyFlags & 0x9L;
        int iconVisibility = 0;
        // Unlike the line item, visibility changes only the icon here and the root stays
        // clickable. Example: visibility 8 sets the icon to 8 (gone); any other value, such as 4,
        // leaves it at 0 (visible).
        if (visibilityDirty != 0) {
            boolean notGone;
            if (visibility != 8) {
                notGone = true;
            } else {
                notGone = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= notGone ? 0x20L : 0x10L;
            }
            if (!notGone) {
                iconVisibility = 8;
            }
        }
        long stationDataDirty = 0xcL & dirtyFlags;
        List<FavoriteBusLine> stationDataBusLines = null;
        SpannableString stationDataGetDescriptionText;
        String stationDataItemName;
        // Null station data clears both texts and passes a null bus line list to
        // BindingUtil.setFavoriteBusLines.
        if (stationDataDirty != 0 && stationData != null) {
            stationDataItemName = stationData.getItemName();
            stationDataGetDescriptionText = stationData.getDescriptionText();
            stationDataBusLines = stationData.getBusLines();
        } else {
            stationDataItemName = null;
            stationDataGetDescriptionText = null;
        }
        if (stationDataDirty != 0) {
            BindingUtil.setFavoriteBusLines(this.busLinesView, stationDataBusLines);
            TextViewBindingAdapter.setText(this.mboundView2, stationDataItemName);
            TextViewBindingAdapter.setText(this.mboundView3, stationDataGetDescriptionText);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // later full rebinds, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.icon.setVisibility(iconVisibility);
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
            // 8 is the full-rebind bit; both masks include it, so the next pass refreshes every
            // view and attaches the click listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
