/*
 * Connects one commute-result row layout to a RouteGuideViewModel and an
 * IRouteCommutingSettingPresenter. The constructors locate the row's 18 views through
 * sViewsWithIds, pass them to the superclass, create four click listeners and mark a full rebind.
 * Setters record which variable changed in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those flags under the object lock and updates only what they cover. Clicks come
 * back through onItemClick, which reads the presenter and view model at the moment of the tap, not
 * at binding time.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.custom.RouteTakeOnRatioView;
import com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

/**
 * Binds one commute route result row. The view model drives only the selected state of actionButton,
 * and four click callbacks forward to the presenter.
 */
public class ViewRouteCommuteResultItemBindingImpl extends ViewRouteCommuteResultItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slots 5 to 17 are found
     * by id, while slots 0 to 4 have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_route_result, 5);
        sViewsWithIds.put(R.id.item_header_text, 6);
        sViewsWithIds.put(R.id.layout_route_result_item_bound, 7);
        sViewsWithIds.put(R.id.layout_route_result_item_header, 8);
        sViewsWithIds.put(R.id.text_route_result_item_total_take_time, 9);
        sViewsWithIds.put(R.id.layout_route_result_item_info, 10);
        sViewsWithIds.put(R.id.text_route_result_item_walk, 11);
        sViewsWithIds.put(R.id.view_line_separate, 12);
        sViewsWithIds.put(R.id.text_route_result_item_fee, 13);
        sViewsWithIds.put(R.id.layout_route_result_item_line, 14);
        sViewsWithIds.put(R.id.layout_route_result_item_body, 15);
        sViewsWithIds.put(R.id.layout_route_diy_add, 16);
        sViewsWithIds.put(R.id.divider_view, 17);
    }
    // dirty bits: 0x1 view model, 0x2 presenter, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public ViewRouteCommuteResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 18 slots, one for each index 0 through 17 that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ViewRouteCommuteResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: slot 1 comes first
        // and slot 0 fifth, so each cast must stay paired with its parameter. The 0 is the local
        // field count, so changes inside the view model are not observed; only the setters or
        // invalidateAll schedule a rebind.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[17]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (RouteTakeOnRatioView) bindings[14]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        // Clears the view tags of the five views this class later uses directly; setRootTag then
        // ties the root view back to this binding.
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyLayout.setTag(null);
        this.actionButton.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);
        // listeners
        mOnDetailsClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mOnRouteClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mOnStartClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mOnInfoClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Replaces the starting -1 flags with only the full-rebind bit 0x4 and schedules the first
        // binding pass, which attaches the listeners created above.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // variable ids: 58 view model, 54 presenter
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 58 or 54 and leaves both fields unchanged.
        boolean variableSet = true;
        if (58 == variableId) {
            // The cast throws ClassCastException if the value for id 58 is not a
            // RouteGuideViewModel; null passes the cast.
            setRouteGuideViewModel((RouteGuideViewModel) variable);
        }
        else if (54 == variableId) {
            setPresenter((IRouteCommutingSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRouteGuideViewModel(RouteGuideViewModel RouteGuideViewModel) {
        // Stores the model before setting bit 0x1, so the pass that sees the bit reads the new
        // model; notifyPropertyChanged(58) tells registered property listeners and requestRebind
        // schedules executeBindings.
        this.routeGuideViewModel = RouteGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setPresenter(IRouteCommutingSettingPresenter Presenter) {
        // Sets bit 0x2, but executeBindings tests only masks 0x5 and 0x4, so a presenter change
        // updates no view; it takes effect because onItemClick reads this.presenter on each tap.
        // Example: flags 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, so that pass only clears the
        // flags.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits that trigger another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model is null, which leaves actionButton unselected.
        boolean routeGuideViewModelCommuteHighlight = false;
        com.skt.tts.mobility.ui.route.model.RouteGuideViewModel routeGuideViewModel = this.routeGuideViewModel;

        // Mask 0x5 matches a model change (0x1) or a full rebind (0x4). Example: flags 0x1 read
        // getCommuteHighlight and update actionButton; flags 0x4 do the same and also attach the
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            if (routeGuideViewModel != null) {
                // read routeGuideViewModel.commuteHighlight
                routeGuideViewModelCommuteHighlight = routeGuideViewModel.getCommuteHighlight();
            }
        }
        // Listeners are attached only on a full rebind; they are final and never replaced, so
        // model or presenter changes need not touch them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(mOnRouteClickListener);
            this.titleText.setOnClickListener(mOnStartClickListener);
            this.actionButton.setOnClickListener(mOnInfoClickListener);
            this.arrowImage.setOnClickListener(mOnDetailsClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // True selects actionButton; false or a null model deselects it, undoing an earlier
            // highlight when the row is rebound to another model.
            this.actionButton.setSelected(routeGuideViewModelCommuteHighlight);
        }
    }
    /**
     * Runs for a tap on one of the four views, with sourceId from the listener. It copies both
     * fields into locals and does nothing when the presenter is null. It passes the view model on
     * as is, even when null; an id outside 1 to 4 falls through the switch and is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter presenter = this.presenter;
        // routeGuideViewModel
        com.skt.tts.mobility.ui.route.model.RouteGuideViewModel routeGuideViewModel = this.routeGuideViewModel;

        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.addRoute(routeGuideViewModel);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // loadSettings takes no argument, so a tap on titleText does not depend on
                    // which model this row holds.
                    presenter.loadSettings();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.removeRoute(routeGuideViewModel);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.editRoute(routeGuideViewModel);
                }
                break;
            }
        }
    }
    // Listeners
    public final View.OnClickListener mOnDetailsClickListener;
    public final View.OnClickListener mOnRouteClickListener;
    public final View.OnClickListener mOnStartClickListener;
    public final View.OnClickListener mOnInfoClickListener;
}
