/*
 * Holds the views, included tab bindings and presenter of a route search result layout for a
 * subclass to fill. The constructor receives 23 views and bindings and assigns many of them to two
 * final fields each, so several pairs of fields refer to the same object. The four included
 * bindings are registered through setContainedBinding, which makes this binding their container.
 * No code here assigns the presenter; only the abstract setPresenter is declared for it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;

public abstract class FragmentRouteResultHomeBinding extends ViewDataBinding {

    public final ViewTabTypeInCityBinding inCityBinding;
    public final ViewTabTypeInCityFromInoutCityBinding inCityFromInoutBinding;
    public final ViewTabTypeOutCityBinding outCityBinding;
    public final ViewTabTypeOutCityFromInoutCityBinding outCityFromInoutBinding;
    public final ImageView homeIconView;
    public final ImageView inCityIconView;
    public final ImageView outCityIconView;
    public final RelativeLayout inCityLayout;
    public final RelativeLayout outCityLayout;
    public final RelativeLayout sortLayout;
    public final RelativeLayout timeLayout;
    public final RelativeLayout costLayout;
    public final RelativeLayout transferLayout;
    public final RelativeLayout walkLayout;
    public final RelativeLayout filterLayout;
    public final CheckedTextView checkedTab;
    public final ViewPager pager;
    public final TextView emptyText;
    public final RelativeLayout searchInputLayout;
    public final RelativeLayout tabLayout;
    public final ViewTabTypeInCityFromInoutCityBinding innerAlert;
    public final ViewTabTypeOutCityBinding interAlert;
    public final ViewTabTypeOutCityFromInoutCityBinding complexAlert;
    public final ViewTabTypeInCityBinding alert;
    public final RelativeLayout innerAlertLayout;
    public final RelativeLayout interAlertLayout;
    public final RelativeLayout complexAlertLayout;
    public final RelativeLayout alertLayout;
    public final TextView departureTime;
    public final ImageView emptyBg;
    public final CheckedTextView selectText;
    public final RelativeLayout tooltipLayout;
    public final ImageView fix;
    public final ImageView notFix;
    public final RelativeLayout filterSelectLayout;
    public final ImageView imgRefresh;
    public final ViewPager viewPager;

    /**
     * Nothing in this class writes this field, so it stays null until a subclass or caller sets
     * it.
     */
    public IRouteSearchResultHomePresenter mPresenter;

    /**
     * The tabLayout and tabLayoutRoot parameters are accepted but not stored,
     * so they cannot be reached through this binding.
     */
    public FragmentRouteResultHomeBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView backButton,
        ImageView homeIconView,
        ImageView inCityIconView,
        ImageView outCityIconView,
        RelativeLayout inCityLayout,
        RelativeLayout outCityLayout,
        RelativeLayout searchInputLayout,
        RelativeLayout tabLayout,
        ViewTabTypeInCityBinding inCityBinding,
        ViewTabTypeInCityFromInoutCityBinding inCityFromInoutBinding,
        ViewTabTypeOutCityBinding outCityBinding,
        ViewTabTypeOutCityFromInoutCityBinding outCityFromInoutBinding,
        RelativeLayout searchResultTabLayout,
        RelativeLayout sortLayout,
        RelativeLayout timeLayout,
        RelativeLayout costLayout,
        RelativeLayout transferLayout,
        RelativeLayout walkLayout,
        RelativeLayout filterLayout,
        RelativeLayout tabLayoutRoot,
        CheckedTextView checkedTab,
        ViewPager pager,
        TextView emptyText) {
        // localFieldCount is passed straight through to ViewDataBinding; the subclass chooses its
        // value.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields assigned before inCityBinding reuse arguments that other fields also store.
        // Three arguments are reached only through these fields: backButton as emptyBg,
        // searchResultTabLayout as filterSelectLayout, and filterLayout as complexAlertLayout.
        this.viewPager = pager;
        this.imgRefresh = outCityIconView;
        this.filterSelectLayout = searchResultTabLayout;
        this.notFix = inCityIconView;
        this.fix = homeIconView;
        this.tooltipLayout = outCityLayout;
        this.selectText = checkedTab;
        this.emptyBg = backButton;
        this.departureTime = emptyText;
        this.alertLayout = costLayout;
        this.complexAlertLayout = filterLayout;
        this.interAlertLayout = walkLayout;
        this.innerAlertLayout = transferLayout;
        // alert, complexAlert, interAlert and innerAlert are the same instances as the four
        // bindings registered below, so a change through either name affects one object.
        this.alert = inCityBinding;
        this.complexAlert = outCityFromInoutBinding;
        this.interAlert = outCityBinding;
        this.innerAlert = inCityFromInoutBinding;
        // Each included binding is stored in its field before it is passed to setContainedBinding, so the field
        // already holds that instance during the call.
        this.inCityBinding = inCityBinding;
        setContainedBinding(this.inCityBinding);
        this.inCityFromInoutBinding = inCityFromInoutBinding;
        setContainedBinding(this.inCityFromInoutBinding);
        this.outCityBinding = outCityBinding;
        setContainedBinding(this.outCityBinding);
        this.outCityFromInoutBinding = outCityFromInoutBinding;
        setContainedBinding(this.outCityFromInoutBinding);
        // homeIconView, inCityIconView and outCityIconView are also held above as fix, notFix and
        // imgRefresh.
        this.homeIconView = homeIconView;
        this.inCityIconView = inCityIconView;
        this.outCityIconView = outCityIconView;
        this.inCityLayout = inCityLayout;
        this.outCityLayout = outCityLayout;
        this.sortLayout = sortLayout;
        this.timeLayout = timeLayout;
        this.costLayout = costLayout;
        this.transferLayout = transferLayout;
        this.walkLayout = walkLayout;
        this.filterLayout = timeLayout;
        this.checkedTab = checkedTab;
        this.pager = pager;
        this.emptyText = emptyText;
        this.searchInputLayout = searchInputLayout;
        this.tabLayout = searchInputLayout;
    }

    public abstract void setPresenter(IRouteSearchResultHomePresenter Presenter);

}
