/*
 * Binds the route-result home layout to an IRouteSearchResultHomePresenter. The constructor maps
 * the inflated view tree into 26 slots, hands typed views and four included sub-bindings to the
 * superclass, and creates four click listeners. setPresenter and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then consumes those bits to attach the
 * listeners and push the presenter into each included binding. Clicks come back through
 * onItemClick with a source id and go to whichever presenter is set at click time.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;

public class FragmentRouteResultHomeBindingImpl extends FragmentRouteResultHomeBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each included layout lives inside a container slot and gets a slot of its own. For
        // example, the layout included under slot 1 becomes bindings[9], which the constructor
        // casts to ViewTabTypeOutCityFromInoutCityBinding. Slots 9 to 12 are filled this way.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"view_tab_type_out_city_from_inout_city"},
            new int[] {9},
            new int[] {R.layout.view_tab_type_out_city_from_inout_city});
        sIncludes.setIncludes(2, 
            new String[] {"view_tab_type_in_city_from_inout_city"},
            new int[] {10},
            new int[] {R.layout.view_tab_type_in_city_from_inout_city});
        sIncludes.setIncludes(3, 
            new String[] {"view_tab_type_out_city"},
            new int[] {11},
            new int[] {R.layout.view_tab_type_out_city});
        sIncludes.setIncludes(4, 
            new String[] {"view_tab_type_in_city"},
            new int[] {12},
            new int[] {R.layout.view_tab_type_in_city});
        // Views found by resource id take slots 13 to 25. mapBindings stores each one at the slot
        // given here; for example, R.id.route_view_pager lands in slot 19 and is passed to the
        // superclass as the ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_separate1, 13);
        sViewsWithIds.put(R.id.layout_tab_type, 14);
        sViewsWithIds.put(R.id.layout_tab_route_type, 15);
        sViewsWithIds.put(R.id.layout_tab_route, 16);
        sViewsWithIds.put(R.id.layout_time, 17);
        sViewsWithIds.put(R.id.text_time, 18);
        sViewsWithIds.put(R.id.route_view_pager, 19);
        sViewsWithIds.put(R.id.layout_in_out_city_menu, 20);
        sViewsWithIds.put(R.id.image_in_city_icon, 21);
        sViewsWithIds.put(R.id.image_out_city_icon, 22);
        sViewsWithIds.put(R.id.image_refresh, 23);
        sViewsWithIds.put(R.id.layout_avoid, 24);
        sViewsWithIds.put(R.id.image_avoid_icon, 25);
    }
    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout layoutTabLeft;
    public final LinearLayout layoutTabRight;
    // OnClickListener
    public final View.OnClickListener layoutLeftClick;
    public final View.OnClickListener avoidClick;
    public final View.OnClickListener layoutRightClick;
    public final View.OnClickListener timeClick;

    public FragmentRouteResultHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the layout: a view of another type at any slot throws
     * ClassCastException here. Slot 0 is the root layout.
     */
    public FragmentRouteResultHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[25]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[13]
            , (ViewTabTypeInCityBinding) bindings[12]
            , (ViewTabTypeInCityFromInoutCityBinding) bindings[10]
            , (ViewTabTypeOutCityBinding) bindings[11]
            , (ViewTabTypeOutCityFromInoutCityBinding) bindings[9]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[17]
            , (CheckedTextView) bindings[5]
            , (ViewPager) bindings[19]
            , (TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then stores this
        // binding on the root view.
        this.tabLayout.setTag(null);
        this.costLayout.setTag(null);
        this.transferLayout.setTag(null);
        this.walkLayout.setTag(null);
        this.complexAlertLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTabLeft = (LinearLayout) bindings[6];
        this.layoutTabLeft.setTag(null);
        this.layoutTabRight = (LinearLayout) bindings[7];
        this.layoutTabRight.setTag(null);
        this.checkedTab.setTag(null);
        setRootTag(root);
        // listeners
        this.layoutLeftClick = new OnClickListener(this, 2);
        this.avoidClick = new OnClickListener(this, 4);
        this.layoutRightClick = new OnClickListener(this, 3);
        this.timeClick = new OnClickListener(this, 1);
        // This runs last, so every view and listener field is set before the first rebind is
        // scheduled. It also replaces the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x10 bit is dropped. Nothing is lost, because
        // 0x20 still passes the 0x30 mask in executeBindings and the presenter is forwarded
        // anyway.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each one must be invalidated explicitly
        // for a full rebind to reach its views.
        outCityFromInoutBinding.invalidateAll();
        inCityFromInoutBinding.invalidateAll();
        outCityBinding.invalidateAll();
        inCityBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the four includes has work. The includes
        // are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (outCityFromInoutBinding.hasPendingBindings()) {
            return true;
        }
        if (inCityFromInoutBinding.hasPendingBindings()) {
            return true;
        }
        if (outCityBinding.hasPendingBindings()) {
            return true;
        }
        if (inCityBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is handled. Any other id returns false, and a value that is not an
        // IRouteSearchResultHomePresenter throws ClassCastException in the cast.
        if (54 == variableId) {
            setPresenter((IRouteSearchResultHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteSearchResultHomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setPresenter or invalidateAll
        // that arrives while bindings run sets a fresh bit, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IRouteSearchResultHomePresenter presenter = mPresenter;
        // Example: after construction the flags are 0x20, so the listeners are attached here and
        // the 0x30 test below also passes. After setPresenter alone the flags are 0x10, so this
        // block is skipped and only the presenter is forwarded.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tabLayout.setOnClickListener(this.avoidClick);
            this.layoutTabLeft.setOnClickListener(this.layoutLeftClick);
            this.layoutTabRight.setOnClickListener(this.layoutRightClick);
            this.checkedTab.setOnClickListener(this.timeClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.inCityBinding.setPresenter(presenter);
            this.inCityFromInoutBinding.setPresenter(presenter);
            this.outCityBinding.setPresenter(presenter);
            this.outCityFromInoutBinding.setPresenter(presenter);
        }
        // Runs on every pass whatever the flags are, so each include applies its own pending
        // changes, including a presenter just set on it.
        executeBindingsOn(outCityFromInoutBinding);
        executeBindingsOn(inCityFromInoutBinding);
        executeBindingsOn(outCityBinding);
        executeBindingsOn(inCityBinding);
    }

    /**
     * The presenter is read once per click, so the null check and the call use the same reference.
     * With no presenter the click is ignored, and a source id outside 1 to 4 does nothing. The
     * mapping is: 1 calls shareRoute, 2 openFilter, 3 onBackPress and 4 setBusFilter.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                IRouteSearchResultHomePresenter presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.shareRoute();
                }
                break;
            }
            case 2: {
                IRouteSearchResultHomePresenter presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openFilter();
                }
                break;
            }
            case 3: {
                IRouteSearchResultHomePresenter presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onBackPress();
                }
                break;
            }
            case 4: {
                IRouteSearchResultHomePresenter presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // This view always passes false to setBusFilter.
                    presenter.setBusFilter(false);
                }
                break;
            }
        }
    }
    // dirty flag: 0x10L presenter changed, 0x20L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
