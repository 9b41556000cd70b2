/*
 * Concrete binding for a route goto list row that shows the view model's commute highlight and
 * time difference and sends commute-button clicks to the presenter. The single-view constructor
 * builds a 24-slot array from mapBindings. Slot 0 is the root RelativeLayout and slots 1 to 3 are
 * tagged views outside the id table. Slot 4 hosts the included crowd layout, whose binding fills
 * slot 5, and slots 6 to 23 come from sViewsWithIds. Dirty bits are 0x8 for invalidateAll, 0x2 for
 * setViewModel and 0x4 for setPresenter. executeBindings reads the view model when 0x8 or 0x2 is
 * set, attaches the click listener only on 0x8, and always finishes by running the included
 * binding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.route.IRouteCommutingPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RouteGotoListItemBindingImpl extends RouteGotoListItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 24 slots are the root, three tagged views, the include host and its binding, and the
        // 18 ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 4 includes view_commute_subway_car_crowd_group, and that layout's
        // binding is placed in slot 5.
        sIncludes.setIncludes(4
            , new String[] {"view_commute_subway_car_crowd_group"}
            , new int[] {5}
            , new int[] {R.layout.view_commute_subway_car_crowd_group});
        // The id-mapped views start at slot 6 because slots 0 to 5 are taken by the root, the
        // tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_time_text, 6);
        sViewsWithIds.put(R.id.route_view, 7);
        sViewsWithIds.put(R.id.take_off_view, 8);
        sViewsWithIds.put(R.id.station_layout, 9);
        sViewsWithIds.put(R.id.bus_contents_layout, 10);
        sViewsWithIds.put(R.id.bus_number, 11);
        sViewsWithIds.put(R.id.bus_station_info, 12);
        sViewsWithIds.put(R.id.alter_bus_layout, 13);
        sViewsWithIds.put(R.id.station_info_alter_bus, 14);
        sViewsWithIds.put(R.id.subway_content_layout, 15);
        sViewsWithIds.put(R.id.lane_right, 16);
        sViewsWithIds.put(R.id.lane_info, 17);
        sViewsWithIds.put(R.id.lane_left, 18);
        sViewsWithIds.put(R.id.station_info, 19);
        sViewsWithIds.put(R.id.station_info_direction, 20);
        sViewsWithIds.put(R.id.layout_fast_door, 21);
        sViewsWithIds.put(R.id.text_fast_door, 22);
        sViewsWithIds.put(R.id.station_info_time, 23);
    }
    // bits of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    public final View.OnClickListener callback;

    public RouteGotoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public RouteGotoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is handed to ViewDataBinding. The casts follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.skt.tts.mobility.ui.route.view.RouteSubwayCarCrowdGroupView) bindings[4]
            , (com.cysanix.lbs.ptransit.databinding.ViewCommuteSubwayCarCrowdGroupBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Once mapping is done, tags are cleared on the tagged views that executeBindings writes,
        // on the root and on the include host.
        this.commuteButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subwayCarCrowdGroupView.setTag(null);
        this.commuteTimeText.setTag(null);
        this.transferLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        // This runs after the listener exists, since the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included crowd binding counts here as well, because this binding's
        // executeBindings runs it.
        if (subwayCarCrowdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x8 drops the initial -1L and any setter bits, and a full pass
                // covers them anyway.
                dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh covers it.
        subwayCarCrowdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 58 goes to setViewModel and id 54 goes to setPresenter. Any other id is refused
            // with false.
            if (58 == variableId) {
                setViewModel((RouteGuideViewModel) variable);
            }
            else if (54 == variableId) {
                setPresenter((IRouteCommutingPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IRouteCommutingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings, so a new presenter changes no view; it
            // is used on the next click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RouteGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so the next executeBindings re-reads the view
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsSelectedForCommute = false;
        java.lang.String viewModelTimeDifference = null;
        boolean viewModelTimeDifferenceLength0 = false;
        synchronized(this) {
            // Snapshot and clear under the lock; bits a setter adds after this point stay set for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        RouteGuideViewModel viewModel = mViewModel;
        // viewModel.timeDifference
        java.lang.String viewModelTimeDifference1 = null;
        // viewModel.selectedForCommute
        boolean viewModelSelectedForCommute = false;

        // 0xa is 0x8 | 0x2. After construction the flags are 0x8 and after setViewModel alone they
        // are 0x2, so both reach this block, while 0x4 from setPresenter alone does not.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null view model the defaults stay: not selected and a null time
                // difference.
                if (viewModel != null) {
                    // read viewModel.selectedForCommute
                    viewModelSelectedForCommute = viewModel.getCommuteHighlight();
                    // read viewModel.timeDifference
                    viewModelTimeDifference1 = viewModel.getTimeDifference();
                }

                viewModelIsSelectedForCommute = viewModelSelectedForCommute;
                viewModelTimeDifference = viewModelTimeDifference1;

            // viewModel.timeDifference is null or empty
            viewModelTimeDifferenceLength0 = (StringUtil.isNullOrEmpty(viewModelTimeDifference));
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelTimeDifferenceLength0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The listener is attached only on a full invalidate, because it reads the presenter and
        // the view model at click time instead of capturing them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.commuteButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The button's selected state mirrors getCommuteHighlight.
            this.commuteButton.setSelected(viewModelIsSelectedForCommute);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.commuteTimeText, viewModelTimeDifference);
            // The transfer layout is hidden when the time difference is null or empty and shown
            // otherwise. For example, a null view model gives null text and hides the layout.
            this.transferLayout.setVisibility((viewModelTimeDifferenceLength0) ? View.GONE : View.VISIBLE);
        }
        // This always runs, even when no bit here was set, so the included binding's own changes
        // are applied.
        executeBindingsOn(subwayCarCrowdBinding);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        IRouteCommutingPresenter presenter = mPresenter;
        // viewModel
        RouteGuideViewModel viewModel = mViewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Clicks before a presenter is set are dropped. The current view model, possibly null, is
        // what selectRoute receives.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.selectRoute(viewModel);
        }
    }
}
