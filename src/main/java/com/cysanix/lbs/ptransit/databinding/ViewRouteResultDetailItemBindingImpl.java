/*
 * Wires one route-detail list item layout to Java view references and drives its data-binding
 * refresh cycle. A static table maps 120 view ids to slot numbers, and places the included subway
 * car crowd group layout's binding in slot 2. The first constructor has mapBindings fill a
 * 123-slot array from the inflated tree, and the second casts each slot into the superclass
 * fields. This layout evaluates no binding expressions of its own: its dirty flag only records
 * that a rebind is pending, and invalidateAll, hasPendingBindings and executeBindings each also
 * forward to the included crowd group binding. All reads and writes of mDirtyFlags in those three
 * methods happen under a lock on this instance.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;

public class ViewRouteResultDetailItemBindingImpl extends ViewRouteResultDetailItemBinding  {

    /**
     * Describes the layouts pulled in through include tags, sized for the 123 binding slots. The
     * view in slot 1 is the container of view_route_subway_car_crowd_group, and that layout's own
     * binding is stored in slot 2. It is built once in the static block and shared by every
     * instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot that mapBindings writes that view into. Slots 3 through 122
     * are used here, which leaves slot 0 for the root and slots 1 and 2 for the include container
     * and its binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 123 must equal the count passed to mapBindings, giving one entry for each slot
        // from 0 through 122.
        sIncludes = new ViewDataBinding.IncludedLayouts(123);
        // Slot 1 is the container holding the include, later cast to RouteSubwayCarCrowdGroupView.
        // The int array {2} names the slot for the included binding, and the layout array names
        // the layout to bind it with.
        sIncludes.setIncludes(1, 
            new String[] {"view_route_subway_car_crowd_group"},
            new int[] {2},
            new int[] {R.layout.view_route_subway_car_crowd_group});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a fixed slot. For example, R.id.alter_bus goes to slot 65,
        // which becomes the first view argument in the second constructor, cast to TextView.
        // Adding a view here means the slot count 123 and the constructor casts must change with
        // it.
        sViewsWithIds.put(R.id.layout_detail, 3);
        sViewsWithIds.put(R.id.layout_start, 4);
        sViewsWithIds.put(R.id.layout_start_base, 5);
        sViewsWithIds.put(R.id.layout_start_info, 6);
        sViewsWithIds.put(R.id.time_stamp_start, 7);
        sViewsWithIds.put(R.id.layout_route_start, 8);
        sViewsWithIds.put(R.id.text_route_start, 9);
        sViewsWithIds.put(R.id.text_route_start_station, 10);
        sViewsWithIds.put(R.id.text_start_route_time, 11);
        sViewsWithIds.put(R.id.line_start, 12);
        sViewsWithIds.put(R.id.text_move_distance_start, 13);
        sViewsWithIds.put(R.id.line_start_vertical, 14);
        sViewsWithIds.put(R.id.line_start_vertical_divider, 15);
        sViewsWithIds.put(R.id.view_base_space_start, 16);
        sViewsWithIds.put(R.id.view_base_line_start, 17);
        sViewsWithIds.put(R.id.layout_start_wait, 18);
        sViewsWithIds.put(R.id.layout_start_here, 19);
        sViewsWithIds.put(R.id.layout_start_here_ing, 20);
        sViewsWithIds.put(R.id.layout_subway_start, 21);
        sViewsWithIds.put(R.id.layout_subway_start_base, 22);
        sViewsWithIds.put(R.id.layout_subway_start_info, 23);
        sViewsWithIds.put(R.id.time_stamp_subway_start, 24);
        sViewsWithIds.put(R.id.layout_route_subway_start, 25);
        sViewsWithIds.put(R.id.text_route_subway_start, 26);
        sViewsWithIds.put(R.id.text_route_subway_start_time, 27);
        sViewsWithIds.put(R.id.text_route_subway_start_time_sub, 28);
        sViewsWithIds.put(R.id.line_subway_start_vertical, 29);
        sViewsWithIds.put(R.id.view_base_space_subway_start, 30);
        sViewsWithIds.put(R.id.view_base_line_subway_start, 31);
        sViewsWithIds.put(R.id.layout_get_on_top_margin, 32);
        sViewsWithIds.put(R.id.layout_get_on, 33);
        sViewsWithIds.put(R.id.view_base_space_get_on, 34);
        sViewsWithIds.put(R.id.view_base_line_get_on, 35);
        sViewsWithIds.put(R.id.view_line_get_on, 36);
        sViewsWithIds.put(R.id.layout_get_on_info, 37);
        sViewsWithIds.put(R.id.layout_get_on_header, 38);
        sViewsWithIds.put(R.id.time_stamp_get_on, 39);
        sViewsWithIds.put(R.id.layout_route_get_on, 40);
        sViewsWithIds.put(R.id.layout_route_icon, 41);
        sViewsWithIds.put(R.id.text_route_get_on, 42);
        sViewsWithIds.put(R.id.image_route_get_on, 43);
        sViewsWithIds.put(R.id.text_route_symbol, 44);
        sViewsWithIds.put(R.id.text_route_get_on_station, 45);
        sViewsWithIds.put(R.id.text_route_get_on_station_id, 46);
        sViewsWithIds.put(R.id.route_station_layout, 47);
        sViewsWithIds.put(R.id.bus_station_id, 48);
        sViewsWithIds.put(R.id.route_description_layout, 49);
        sViewsWithIds.put(R.id.route_type, 50);
        sViewsWithIds.put(R.id.route_way, 51);
        sViewsWithIds.put(R.id.route_transfer_layout, 52);
        sViewsWithIds.put(R.id.transfer_gate, 53);
        sViewsWithIds.put(R.id.route_first_time, 54);
        sViewsWithIds.put(R.id.route_last_time, 55);
        sViewsWithIds.put(R.id.layout_first_real_time, 56);
        sViewsWithIds.put(R.id.first_time, 57);
        sViewsWithIds.put(R.id.first_info, 58);
        sViewsWithIds.put(R.id.layout_second_real_time, 59);
        sViewsWithIds.put(R.id.second_time, 60);
        sViewsWithIds.put(R.id.second_info, 61);
        sViewsWithIds.put(R.id.route_time_layout, 62);
        sViewsWithIds.put(R.id.time_subway, 63);
        sViewsWithIds.put(R.id.route_alter_layout, 64);
        sViewsWithIds.put(R.id.alter_bus, 65);
        sViewsWithIds.put(R.id.layout_route_description_2_top_margin, 66);
        sViewsWithIds.put(R.id.layout_route_description_2, 67);
        sViewsWithIds.put(R.id.text_route_time, 68);
        sViewsWithIds.put(R.id.line2, 69);
        sViewsWithIds.put(R.id.left_stop, 70);
        sViewsWithIds.put(R.id.total_stop_stations, 71);
        sViewsWithIds.put(R.id.real_time_question, 72);
        sViewsWithIds.put(R.id.layout_tooltip, 73);
        sViewsWithIds.put(R.id.view_get_on_vertical_margin, 74);
        sViewsWithIds.put(R.id.line_get_on_vertical, 75);
        sViewsWithIds.put(R.id.image_route_get_on_detail, 76);
        sViewsWithIds.put(R.id.layout_get_on_wait, 77);
        sViewsWithIds.put(R.id.layout_get_on_here, 78);
        sViewsWithIds.put(R.id.layout_get_on_here_ing, 79);
        sViewsWithIds.put(R.id.layout_via, 80);
        sViewsWithIds.put(R.id.layout_via_contents, 81);
        sViewsWithIds.put(R.id.view_line_expend, 82);
        sViewsWithIds.put(R.id.layout_expend_info, 83);
        sViewsWithIds.put(R.id.text_route_expend, 84);
        sViewsWithIds.put(R.id.text_route_expend_station, 85);
        sViewsWithIds.put(R.id.layout_pass_here, 86);
        sViewsWithIds.put(R.id.layout_pass_here_ing, 87);
        sViewsWithIds.put(R.id.layout_via_margin_bottom, 88);
        sViewsWithIds.put(R.id.view_via_line_expend, 89);
        sViewsWithIds.put(R.id.line_via_vertical, 90);
        sViewsWithIds.put(R.id.layout_get_off, 91);
        sViewsWithIds.put(R.id.layout_get_off_info, 92);
        sViewsWithIds.put(R.id.time_stamp_get_off, 93);
        sViewsWithIds.put(R.id.layout_route_get_off, 94);
        sViewsWithIds.put(R.id.text_route_get_off, 95);
        sViewsWithIds.put(R.id.text_route_get_off_station, 96);
        sViewsWithIds.put(R.id.layout_route_station, 97);
        sViewsWithIds.put(R.id.text_route_get_off_station_id, 98);
        sViewsWithIds.put(R.id.layout_route_description3, 99);
        sViewsWithIds.put(R.id.text_route_take_off, 100);
        sViewsWithIds.put(R.id.layout_route_description_4, 101);
        sViewsWithIds.put(R.id.text_get_off_route_time, 102);
        sViewsWithIds.put(R.id.line_get_off, 103);
        sViewsWithIds.put(R.id.text_move_distance_get_off, 104);
        sViewsWithIds.put(R.id.line_get_off_vertical, 105);
        sViewsWithIds.put(R.id.view_base_space_get_off, 106);
        sViewsWithIds.put(R.id.view_base_line_get_off, 107);
        sViewsWithIds.put(R.id.layout_get_off_above, 108);
        sViewsWithIds.put(R.id.view_line_get_off, 109);
        sViewsWithIds.put(R.id.image_line_get_off_icon, 110);
        sViewsWithIds.put(R.id.image_route_get_off_detail, 111);
        sViewsWithIds.put(R.id.layout_get_off_here, 112);
        sViewsWithIds.put(R.id.layout_get_off_here_ing, 113);
        sViewsWithIds.put(R.id.layout_end, 114);
        sViewsWithIds.put(R.id.end_time_info, 115);
        sViewsWithIds.put(R.id.time_stamp_end, 116);
        sViewsWithIds.put(R.id.layout_route_end, 117);
        sViewsWithIds.put(R.id.layout_route_sub_end, 118);
        sViewsWithIds.put(R.id.text_route_end, 119);
        sViewsWithIds.put(R.id.text_route_end_station, 120);
        sViewsWithIds.put(R.id.layout_end_here, 121);
        // Slot 122 is the highest index, which is why both the include table and the mapped array
        // hold 123 entries.
        sViewsWithIds.put(R.id.layout_end_margin, 122);
    }
    /**
     * Root LinearLayout of the item, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    /**
     * Used for a freshly inflated or existing root. mapBindings walks the root once and places
     * every marked or listed view, plus the included binding, into a new 123-slot Object array,
     * which then feeds the array constructor below.
     */
    public ViewRouteResultDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Java runs the mDirtyFlags initializer, which sets all 64
     * bits, right after the superclass constructor returns. The invalidateAll call at the end of
     * this constructor then replaces that value with 4L.
     */
    public ViewRouteResultDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 and the views follow the superclass constructor's parameter
        // order, not slot order, so each cast must stay aligned with its parameter. A slot of the
        // wrong type fails here with ClassCastException, and a swapped slot of the same type binds
        // the wrong view without any error. Slot 2 holds the included crowd group binding rather
        // than a view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.TextView) bindings[58]
            , (com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView) bindings[57]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[114]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.RelativeLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[117]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[103]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[61]
            , (com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView) bindings[60]
            , (com.skt.tts.mobility.ui.route.view.RouteSubwayCarCrowdGroupView) bindings[1]
            , (com.cysanix.lbs.ptransit.databinding.ViewRouteSubwayCarCrowdGroupBinding) bindings[2]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[106]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[109]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[89]
            );
        // The root is kept in this class rather than passed up, and it is taken from slot 0.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that let mapBindings find this view in the inflated
        // tree, which leaves the tag free for other use.
        this.layoutRoot.setTag(null);
        // The crowd group container in slot 1 carried a marker tag for the same reason, as the
        // parent of the include.
        this.crowdGroupView.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // This call must come last, after every field is set, because it touches crowdGroupBinding
        // and requests a rebind.
        invalidateAll();
    }

    /**
     * Marks both this binding and its included crowd group binding dirty, then asks for a rebind.
     * The actual work happens later, in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 4L rather than OR-ing it in, so any other bits are discarded. The
                // value only has to be nonzero for hasPendingBindings to report pending work.
                mDirtyFlags = 4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately;
        // this class's flag does not reach it.
        crowdGroupBinding.invalidateAll();
        // Leaves the scheduling of executeBindings to the data binding framework rather than
        // running it right away.
        requestRebind();
    }

    /**
     * Returns true when either this binding's flag or the included crowd group binding still has
     * work, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after the lock is released, so this instance's monitor is not held
        // during that call.
        if (crowdGroupBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 54, after passing the value to setPresenter. Every other
     * id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the binding id of the presenter variable
        if (54 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type arrives with
            // id 54; a null value passes through.
            setPresenter((IRouteDetailPresenter) variable);
        }
        else {
            // A false result tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IRouteDetailPresenter Presenter) {
    }

    /**
     * No local field ids are handled, so every change notification is answered false and no rebind
     * is requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty flag first, under the lock, and then runs the included binding's pending
     * work. This layout sets no values on its own views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Because the flag is reset before the child runs, an invalidateAll that arrives
            // during the child's work sets the flag again and is not lost.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(crowdGroupBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
