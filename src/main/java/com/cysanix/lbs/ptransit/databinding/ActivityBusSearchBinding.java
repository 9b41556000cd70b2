/*
 * Holds the bus search screen's view references and its presenter slot; the view fields are filled
 * once by a subclass constructor. ActivityBusSearchBindingImpl casts the mapped views out of its
 * bindings array and passes them here in a fixed order. It also implements setPresenter(), which
 * stores the presenter in mPresenter for its click handler to read on each click.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusSearchPresenter;

public abstract class ActivityBusSearchBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutNoRecentSearch;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutSearchCancel;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutRecentSearch;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutSearchResult;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutTitle;
    public final androidx.viewpager.widget.ViewPager mViewPagerSearchResult;
    public final androidx.recyclerview.widget.RecyclerView mRecentSearchListView;
    public final android.widget.EditText mSearchEditText;
    public final com.skt.tts.mobility.ui.custom.CustomTabLayout mTabLayout;
    public final android.widget.ImageButton mBackButton;
    public final android.widget.ImageView mDeleteButton;
    public final android.widget.TextView mTitleCity;
    public final android.view.View mTitleLine;

    /**
     * Not final, because the subclass's setPresenter() can replace it at any time. Its click
     * handler reads it afresh on each click, and the field stays null until a presenter is set.
     */
    public IBusSearchPresenter mPresenter;

    /**
     * Every argument is positional and eight share the ConstraintLayout type, so a swapped
     * argument in the subclass still compiles but binds the wrong view. _localFieldCount goes
     * straight to ViewDataBinding, and the subclass passes 0.
     */
    public ActivityBusSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout mLayoutNoRecentSearch
        , androidx.constraintlayout.widget.ConstraintLayout layoutNoRecentSearchContent
        , androidx.constraintlayout.widget.ConstraintLayout mLayoutSearchCancel
        , androidx.constraintlayout.widget.ConstraintLayout mLayoutRecentSearch
        , androidx.constraintlayout.widget.ConstraintLayout mLayoutSearchResult
        , androidx.constraintlayout.widget.ConstraintLayout layoutSearchTitle
        , androidx.constraintlayout.widget.ConstraintLayout mLayoutTitle
        , android.view.View line
        , androidx.viewpager.widget.ViewPager mViewPagerSearchResult
        , android.widget.TextView recentSearchDelete
        , androidx.recyclerview.widget.RecyclerView mRecentSearchListView
        , android.widget.EditText mSearchEditText
        , com.skt.tts.mobility.ui.custom.CustomTabLayout mTabLayout
        , android.widget.TextView text
        , android.widget.ImageButton mBackButton
        , android.widget.ImageView mDeleteButton
        , android.widget.TextView mTitleCity
        , android.widget.ImageView titleCityIcon
        , android.view.View mTitleLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLayoutNoRecentSearch = mLayoutNoRecentSearch;
        this.mLayoutSearchCancel = mLayoutSearchCancel;
        this.mLayoutRecentSearch = mLayoutRecentSearch;
        this.mLayoutSearchResult = mLayoutSearchResult;
        this.mLayoutTitle = mLayoutTitle;
        this.mViewPagerSearchResult = mViewPagerSearchResult;
        this.mRecentSearchListView = mRecentSearchListView;
        this.mSearchEditText = mSearchEditText;
        this.mTabLayout = mTabLayout;
        this.mBackButton = mBackButton;
        this.mDeleteButton = mDeleteButton;
        this.mTitleCity = mTitleCity;
        this.mTitleLine = mTitleLine;
    }

    /**
     * The implementation in this document stores the presenter in mPresenter, sets dirty bit 0x1
     * and requests a rebind. A null presenter is accepted and makes every click do nothing.
     */
    public abstract void setPresenter(IBusSearchPresenter Presenter);
}
