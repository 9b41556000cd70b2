/*
 * Binds an item layout of 65 binding slots. A static table assigns each view with an id, plus one
 * included crowd-group layout, to a fixed slot, and the constructor hands those slots, cast to
 * their view types, to the base binding. The item's own views have no bound expressions here. Its
 * dirty flags therefore only record that a rebind is due, and the actual binding work goes to the
 * included carCrowdGroupBinding. invalidateAll, hasPendingBindings and executeBindings each act
 * first on this binding's flags, under a lock on this object, and then on the included binding, so
 * both stay in step.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Concrete binding for the item; build it through one of the constructors below so the slot array
 * matches the static tables.
 */
public class ViewSubwayRouteResultItemBindingImpl extends ViewSubwayRouteResultItemBinding {

    /**
     * Describes included layouts for mapBindings: which slot's view contains an include, which
     * layout it inflates, and which slot receives the child binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 65 is the total number of binding slots and must equal the count passed to mapBindings
        // in the two-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // The view in slot 1 holds the view_route_subway_car_crowd_group include, whose binding
        // goes into slot 2; that is why the constructor casts bindings[2] to
        // ViewRouteSubwayCarCrowdGroupBinding.
        sIncludes.setIncludes(
            1, new String[] {"view_route_subway_car_crowd_group"},
            new int[] {2}, new int[] {R.layout.view_route_subway_car_crowd_group});
        // Maps view resource ids to slots 3 through 64; slots 0 to 2 are not in this table, so no
        // entry here may reuse them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_start, 3);
        sViewsWithIds.put(R.id.layout_start_info, 4);
        sViewsWithIds.put(R.id.time_stamp_start, 5);
        sViewsWithIds.put(R.id.layout_route_start, 6);
        sViewsWithIds.put(R.id.text_route_start, 7);
        sViewsWithIds.put(R.id.text_route_start_time, 8);
        sViewsWithIds.put(R.id.text_route_start_station, 9);
        sViewsWithIds.put(R.id.line_start_vertical, 10);
        sViewsWithIds.put(R.id.view_base_space_start, 11);
        sViewsWithIds.put(R.id.view_base_line_start, 12);
        sViewsWithIds.put(R.id.layout_get_on, 13);
        sViewsWithIds.put(R.id.view_base_space_get_on, 14);
        sViewsWithIds.put(R.id.view_base_line_get_on, 15);
        sViewsWithIds.put(R.id.subway_lane, 16);
        sViewsWithIds.put(R.id.layout_get_on_info, 17);
        sViewsWithIds.put(R.id.layout_get_on_header, 18);
        sViewsWithIds.put(R.id.time_stamp, 19);
        sViewsWithIds.put(R.id.point_layout, 20);
        sViewsWithIds.put(R.id.transport_type, 21);
        sViewsWithIds.put(R.id.text_route_symbol, 22);
        sViewsWithIds.put(R.id.point_name, 23);
        sViewsWithIds.put(R.id.point_id, 24);
        sViewsWithIds.put(R.id.route_station_layout, 25);
        sViewsWithIds.put(R.id.subway_way, 26);
        sViewsWithIds.put(R.id.route_transfer_layout, 27);
        sViewsWithIds.put(R.id.transfer_gate, 28);
        sViewsWithIds.put(R.id.route_first_time, 29);
        sViewsWithIds.put(R.id.real_last_layout, 30);
        sViewsWithIds.put(R.id.real_last_time_layout, 31);
        sViewsWithIds.put(R.id.last_first_time, 32);
        sViewsWithIds.put(R.id.last_clock_time_way, 33);
        sViewsWithIds.put(R.id.route_time_layout, 34);
        sViewsWithIds.put(R.id.time_subway, 35);
        sViewsWithIds.put(R.id.layout_subway_description_2, 36);
        sViewsWithIds.put(R.id.text_subway_time, 37);
        sViewsWithIds.put(R.id.line2, 38);
        sViewsWithIds.put(R.id.left_stop, 39);
        sViewsWithIds.put(R.id.total_stop_stations, 40);
        sViewsWithIds.put(R.id.line_get_on_vertical, 41);
        sViewsWithIds.put(R.id.real_time_question, 42);
        sViewsWithIds.put(R.id.layout_tooltip, 43);
        sViewsWithIds.put(R.id.image_route_get_on_detail, 44);
        sViewsWithIds.put(R.id.layout_get_off, 45);
        sViewsWithIds.put(R.id.layout_get_off_info, 46);
        sViewsWithIds.put(R.id.time_stamp_off, 47);
        sViewsWithIds.put(R.id.layout_subway_get_off, 48);
        sViewsWithIds.put(R.id.text_subway_get_off, 49);
        sViewsWithIds.put(R.id.text_subway_get_off_station, 50);
        sViewsWithIds.put(R.id.text_subway_get_off_station_id, 51);
        sViewsWithIds.put(R.id.layout_subway_description3, 52);
        sViewsWithIds.put(R.id.text_subway_take_off, 53);
        sViewsWithIds.put(R.id.layout_last_exit_info, 54);
        sViewsWithIds.put(R.id.layout_subway_description_4, 55);
        sViewsWithIds.put(R.id.text_subway_walk_time, 56);
        sViewsWithIds.put(R.id.line_get_off_vertical, 57);
        sViewsWithIds.put(R.id.image_route_get_off_detail, 58);
        sViewsWithIds.put(R.id.view_base_space_get_off, 59);
        sViewsWithIds.put(R.id.view_base_line_get_off, 60);
        sViewsWithIds.put(R.id.relativeLayout, 61);
        sViewsWithIds.put(R.id.view_walk_type, 62);
        sViewsWithIds.put(R.id.image_walk_icon, 63);
        sViewsWithIds.put(R.id.layout_bottom_margin, 64);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks the view tree under root and places each tagged or
     * id-listed view into a 65-element array, then delegates to the array constructor.
     */
    public ViewSubwayRouteResultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already mapped slot array; each cast below must match the view type at that slot,
     * or construction throws ClassCastException.
     */
    public ViewSubwayRouteResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the local observable field count for the base class; the other
        // arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[33]
            , (com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView) bindings[32]
            , (android.view.View) bindings[64]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[38]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.skt.tts.mobility.ui.route.view.RouteSubwayCarCrowdGroupView) bindings[1]
            , (com.cysanix.lbs.ptransit.databinding.ViewRouteSubwayCarCrowdGroupBinding) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[62]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other code.
        this.routeInfoGroup.setTag(null);
        this.carCrowdGroupView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks this binding and its include dirty and schedules the first bind; dirtyFlags is
        // already -1 at this point because instance initializers run before the constructor body.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reset under the same lock that invalidateAll uses, so an invalidation racing with this
        // pass is either cleared here or left as a new non-zero value with its own rebind request.
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Runs any pending bindings of the included crowd-group layout, which is the only binding
        // work this item performs.
        executeBindingsOn(carCrowdGroupBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the all-ones value from construction.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise defers to the include, so a change inside the crowd-group layout alone still
        // counts as pending.
        if (carCrowdGroupBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the value 4 is written, but no code here tests individual bits, so any non-zero
            // value would mark the binding as pending.
            dirtyFlags = 4;
        }
        // Propagates the invalidation so the include rebinds in the same pass.
        carCrowdGroupBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for variable id 54, whose value is cast to ISubwayRoutePresenter (null
        // passes, other types throw ClassCastException); every other id changes nothing and
        // returns false.
        boolean variableSet = true;
            if (54 == variableId) {
                setPresenter((com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Overrides the base binding's presenter setter; setVariable reaches it for id 54.
     */
    @Override
    public void setPresenter(com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter Presenter) {
    }
}
