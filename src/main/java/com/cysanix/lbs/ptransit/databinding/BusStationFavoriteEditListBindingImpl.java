/*
 * Binds a favorite bus station edit row. Setters store station data, a settings presenter and a
 * checked state, set one dirty bit each and request a rebind. executeBindings takes and clears the
 * bits under the instance lock, then pushes only the affected values into the views: station name,
 * description and bus lines, the checkbox, and on a full rebind the two click listeners. Clicks
 * come back through onItemClick, which hands the station data held at click time to the presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.bus.IBusSettingPresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.view.FavoriteStationBusLinesView;

import java.util.List;

public class BusStationFavoriteEditListBindingImpl extends BusStationFavoriteEditListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 6 are not listed here and hold the views the constructor binds, so these ids
        // take slots 7 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.layout_dnd_button, 9);
        sViewsWithIds.put(R.id.bus_dnd_button, 10);
        sViewsWithIds.put(R.id.line, 11);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final TextView textBusStationName;
    public final TextView textBusName;
    public final View.OnClickListener layoutClickListener;
    public final View.OnClickListener editButtonClickListener;

    public BusStationFavoriteEditListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BusStationFavoriteEditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 10
        // (bus_dnd_button) comes first, then slot 5 for the bus lines view, and each cast must
        // match the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (FavoriteStationBusLinesView) bindings[5]
                , (CheckBox) bindings[2]
                , (ImageButton) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                );
        // Clears the tags on the bound views now that mapping is done.
        this.busLinesView.setTag(null);
        this.checkBox.setTag(null);
        this.editButton.setTag(null);
        this.layoutTop = (ConstraintLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (ConstraintLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.textBusStationName = (TextView) bindings[3];
        this.textBusStationName.setTag(null);
        this.textBusName = (TextView) bindings[4];
        this.textBusName.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll below, because the full-rebind bit 0x8 is
        // what attaches them; ids 2 and 1 match the cases in onItemClick.
        editButtonClickListener = new OnClickListener(this, 2);
        layoutClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full bit 0x8, which every mask in executeBindings includes, so the
                // first pass binds texts, bus lines, the checkbox and listeners.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 20, 54 and 62 route to the three setters and anything else returns false. A null
        // passed for id 62 throws when the Boolean is unboxed.
        if (20 == variableId) {
            setBusStationData((FavoriteBusStationData) variable);
        }
        else if (54 == variableId) {
            setBusSettingPresenter((IBusSettingPresenter) variable);
        }
        else if (62 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBusStationData(FavoriteBusStationData BusStationData) {
        this.mBusStationData = BusStationData;
        // The value is stored first, then its own bit is ORed in under the lock so concurrent
        // setters never drop each other's bits, then property listeners are notified and a rebind
        // is scheduled.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setBusSettingPresenter(IBusSettingPresenter BusSettingPresenter) {
        this.mBusSettingPresenter = BusSettingPresenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots the bits and zeroes the field in one locked step, so a setter that runs during
        // binding leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Dirty bits: 0x1 station data, 0x2 presenter, 0x4 checked, 0x8 everything
        FavoriteBusStationData busStationData = mBusStationData;
        boolean checked = mChecked;
        String busStationDataItemName = null;
        List<FavoriteBusLine> busStationDataBusLines = null;
        SpannableString busStationDataDescriptionText = null;

        // Mask 0x9 means station data changed or a full rebind. With null data the three locals
        // stay null, and null is still pushed to the views below.
        if ((dirtyFlags & 0x9L) != 0 && busStationData != null) {
                busStationDataItemName = busStationData.getItemName();
                busStationDataDescriptionText = busStationData.getDescriptionText();
                busStationDataBusLines = busStationData.getBusLines();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingUtil.setFavoriteBusLines(this.busLinesView, busStationDataBusLines);
            TextViewBindingAdapter.setText(this.textBusStationName, busStationDataItemName);
            TextViewBindingAdapter.setText(this.textBusName, busStationDataDescriptionText);
        }
        // Mask 0xc means checked changed or a full rebind. Example: setChecked(true) alone gives
        // 0x4; 0x4 & 0x9 is 0 so the texts are skipped, 0x4 & 0xc is 4 so the checkbox updates,
        // and 0x4 & 0x8 is 0 so the listeners are not attached again.
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // Listeners are attached only on a full rebind. The presenter bit 0x2 triggers no block,
        // because the presenter is read at click time in onItemClick.
        if ((dirtyFlags & 0x8L) != 0) {
            this.editButton.setOnClickListener(editButtonClickListener);
            this.layoutBottom.setOnClickListener(layoutClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // Source 1 comes from the bottom layout and 2 from the edit button. Fields are read at
        // click time, so the latest setter values apply; a null presenter makes the click a no-op,
        // while null station data is passed on as is.
        switch(sourceId) {
            case 1: {
                FavoriteBusStationData busStationData = mBusStationData;
                IBusSettingPresenter busSettingPresenter = mBusSettingPresenter;
                if (busSettingPresenter != null) {
                    busSettingPresenter.onFavoriteSelected(busStationData);
                }
                break;
            }
            case 2: {
                FavoriteBusStationData busStationData = mBusStationData;
                IBusSettingPresenter busSettingPresenter = mBusSettingPresenter;
                if (busSettingPresenter != null) {
                    busSettingPresenter.onFavoriteRemoved(busStationData);
                }
                break;
            }
        }
    }
}
