/*
 * Holds the city setup screen's binding fields: the city list, a text view, the recent search
 * check box, the back button and the presenter set through setPresenter().
 * ActivityBusSearchCitySetupBindingImpl supplies the views from its bindings array and implements
 * setPresenter().
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusSearchCitySetupPresenter;

public abstract class ActivityBusSearchCitySetupBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView mCityNameList;
    public final android.widget.TextView mTitleText;
    public final android.widget.CheckBox mRecentSearchCheckBox;
    public final android.widget.ImageButton mBackButton;

    public IBusSearchCitySetupPresenter mPresenter;

    /**
     * Parameters are matched by position and five share the ConstraintLayout type, so the
     * subclass's casts must keep this order to land on the right views.
     */
    public ActivityBusSearchCitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mCityNameList
        , androidx.constraintlayout.widget.ConstraintLayout layoutShadow4dp
        , androidx.constraintlayout.widget.ConstraintLayout layoutShadow8dp
        , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
        , androidx.constraintlayout.widget.ConstraintLayout layoutRecentSearchListViewEnabled
        , androidx.constraintlayout.widget.ConstraintLayout layoutRecentSearchListViewEnabledContents
        , android.widget.TextView mTitleText
        , android.widget.TextView recentSearchListViewEnabledTitle
        , android.widget.CheckBox mRecentSearchCheckBox
        , android.widget.ImageView shadow4dp
        , android.widget.ImageView shadow8dp
        , android.widget.ImageButton mBackButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCityNameList = mCityNameList;
        this.mTitleText = mTitleText;
        this.mRecentSearchCheckBox = mRecentSearchCheckBox;
        this.mBackButton = mBackButton;
    }

    /**
     * The implementation in this document stores the presenter in mPresenter, which its click
     * handler reads on each click. Null is accepted and makes clicks do nothing.
     */
    public abstract void setPresenter(IBusSearchCitySetupPresenter Presenter);
}
