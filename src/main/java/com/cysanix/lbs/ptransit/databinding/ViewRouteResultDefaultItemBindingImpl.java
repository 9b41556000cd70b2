/*
 * Concrete binding for the route search result item. It maps the layout's views into a 48-slot
 * array, hands 46 of them to the parent constructor, keeps the root and an icon itself, and
 * creates three click listeners. Setting the presenter or view model records a dirty bit and
 * requests a rebind. executeBindings attaches the listeners only when bit 0x4 from invalidateAll
 * is set, and the constructor sets that bit. Clicks reach onItemClick, which reads the current
 * presenter and view model at click time, so later setter calls take effect without reattaching
 * anything.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public class ViewRouteResultDefaultItemBindingImpl extends ViewRouteResultDefaultItemBinding implements OnClickListener.Listener {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 0 to 3 have no entry here. They hold the root, routeImage, iconView and
     * itemContainer, which are found through their layout tags. Those tags are cleared in the
     * constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.layout_result, 4);
        viewsWithIds.put(R.id.view_top_margin, 5);
        viewsWithIds.put(R.id.layout_route_result, 6);
        viewsWithIds.put(R.id.my_route_header_text, 7);
        viewsWithIds.put(R.id.layout_route_result_item_bound, 8);
        viewsWithIds.put(R.id.layout_route_result_item_header, 9);
        viewsWithIds.put(R.id.layout_taking_time, 10);
        viewsWithIds.put(R.id.text_route_result_item_total_take_time, 11);
        viewsWithIds.put(R.id.text_route_result_item_outcity_take_time, 12);
        viewsWithIds.put(R.id.layout_route_result_item_info, 13);
        viewsWithIds.put(R.id.layout_route_result_left_info, 14);
        viewsWithIds.put(R.id.text_route_result_item_walk, 15);
        viewsWithIds.put(R.id.view_route_result_item_separate, 16);
        viewsWithIds.put(R.id.text_route_result_item_fee, 17);
        viewsWithIds.put(R.id.text_route_result_item_type, 18);
        viewsWithIds.put(R.id.layout_route_result_item_line, 19);
        viewsWithIds.put(R.id.layout_route_result_item_body, 20);
        viewsWithIds.put(R.id.layout_route_result_item_bottom, 21);
        viewsWithIds.put(R.id.text_route_result_item_average_title, 22);
        viewsWithIds.put(R.id.text_route_result_item_average_value, 23);
        viewsWithIds.put(R.id.layout_route_result_walk, 24);
        viewsWithIds.put(R.id.layout_route_result_walk_header, 25);
        viewsWithIds.put(R.id.text_route_result_walk_total_take_time, 26);
        viewsWithIds.put(R.id.layout_route_result_walk_info, 27);
        viewsWithIds.put(R.id.text_route_result_item_walk_time, 28);
        viewsWithIds.put(R.id.view_route_result_item_separate_walk, 29);
        viewsWithIds.put(R.id.text_route_result_walk_distance, 30);
        viewsWithIds.put(R.id.text_route_result_walk_type, 31);
        viewsWithIds.put(R.id.layout_route_result_buxi, 32);
        viewsWithIds.put(R.id.layout_route_result_buxi_contents, 33);
        viewsWithIds.put(R.id.layout_route_result_buxi_title, 34);
        viewsWithIds.put(R.id.layout_route_result_buxi_time, 35);
        viewsWithIds.put(R.id.text_route_result_buxi_total_take_time, 36);
        viewsWithIds.put(R.id.layout_route_result_buxi_info, 37);
        viewsWithIds.put(R.id.text_route_result_buxi_distance, 38);
        viewsWithIds.put(R.id.view_route_result_buxi_separate, 39);
        viewsWithIds.put(R.id.text_route_result_buxi_cost, 40);
        viewsWithIds.put(R.id.layout_route_result_buxi_description, 41);
        viewsWithIds.put(R.id.layout_route_result_buxi_icon, 42);
        viewsWithIds.put(R.id.layout_route_diy_add, 43);
        viewsWithIds.put(R.id.divider_view, 44);
        viewsWithIds.put(R.id.layout_my_route, 45);
        viewsWithIds.put(R.id.image_my_route_icon, 46);
        viewsWithIds.put(R.id.image_my_route_more, 47);
    }
    /**
     * Slots 0 and 2 are kept in this class because the parent has no field for them.
     */
    public final LinearLayout layoutRoot;
    public final ImageView iconView;
    /**
     * Each listener wraps this binding with a source id: 2 for the icon, 3 for the item container
     * and 1 for the route image. These ids match the cases in onItemClick.
     */
    public final View.OnClickListener iconClickListener;
    public final View.OnClickListener layoutClickListener;
    public final View.OnClickListener routeClickListener;

    /**
     * Fills a 48-slot array from the root's view tree, then delegates. Indexes 0 to 47 must agree
     * with both viewsWithIds and the casts in the next constructor.
     */
    public ViewRouteResultDefaultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includedLayouts, viewsWithIds));
    }
    public ViewRouteResultDefaultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter order. For example,
        // bindings[44] goes first as dividerView, and bindings[3] goes fifth as layoutRouteItem,
        // which the parent stores as itemContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnRatioView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[5]
            );
        // These calls use fields the parent has just assigned, so they must follow the super call.
        // setRootTag then links the root view back to this binding.
        this.itemContainer.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.routeImage.setTag(null);
        setRootTag(root);
        // The listeners are built once here and are attached only inside executeBindings.
        this.iconClickListener = new OnClickListener(this, 2);
        this.layoutClickListener = new OnClickListener(this, 3);
        this.routeClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first executeBindings,
        // which attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids this binding handles, 54 for the presenter and 78 for
        // the view model, which are the same ids the setters pass to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
        case 54 :
            setPresenter((IRouteSearchResultHomePresenter) variable);
            return true;
        case 78 :
            setViewModel((RouteGuideViewModel) variable);
            return true;
            default:
            return false;
        }
    }

    @Override
    public void setPresenter(IRouteSearchResultHomePresenter Presenter) {
        // Bit 0x1 marks the presenter as changed. No branch of executeBindings reads that bit,
        // because clicks read the field directly.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RouteGuideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. Like 0x1, it only keeps hasPendingBindings true until
            // the next executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter running on another thread during the
        // view work sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-invalidation bit triggers work. For example, flags of 0x3 after both
        // setters are cleared without touching any view, while 0x4, or the initial all-ones value,
        // attaches all three listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemContainer.setOnClickListener(this.layoutClickListener);
            this.iconView.setOnClickListener(this.iconClickListener);
            this.routeImage.setOnClickListener(this.routeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any 0x1 or 0x2 bits pending at that moment are dropped;
            // neither bit changes what executeBindings does.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IRouteSearchResultHomePresenter presenter = this.presenter;
                RouteGuideViewModel viewModel = this.viewModel;
                if (presenter != null) {
                    // viewModel is passed as it is and is null if setViewModel was never called.
                    presenter.onRouteClick(viewModel);
                }
                break;
            }
            // The icon (2) and the item container (3) both ask the presenter to load results; only
            // the route image (1) passes the view model.
            case 2: {
                IRouteSearchResultHomePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.loadResults();
                }
                break;
            }
            case 3: {
                IRouteSearchResultHomePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.loadResults();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before the
     * first executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
