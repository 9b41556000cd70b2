/*
 * Holds the search history delete screen's binding fields: cancel and confirm buttons, the recent
 * search list, a select-all button and the back button. It also keeps the presenter slot that an
 * implementing class fills in setPresenter(). The constructor takes eight views by position and
 * stores five of them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusSearchDeletePresenter;

public abstract class ActivityBusSearchDeleteBinding extends ViewDataBinding {
    public final android.widget.Button mDeleteCancelButton;
    public final android.widget.Button mDeleteConfirmButton;
    public final androidx.recyclerview.widget.RecyclerView mRecentSearchListView;
    public final android.widget.ImageButton mSelectAllButton;
    public final android.widget.ImageButton mBackButton;

    /**
     * Not final and never assigned by this class, so it stays null until a subclass's
     * setPresenter() sets it.
     */
    public IBusSearchDeletePresenter mPresenter;

    /**
     * Arguments are positional, and the two Button parameters come first and third, so a subclass
     * that swapped them would still compile with cancel and confirm bound the other way round.
     */
    public ActivityBusSearchDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button mDeleteCancelButton
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.Button mDeleteConfirmButton
        , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
        , androidx.recyclerview.widget.RecyclerView mRecentSearchListView
        , android.widget.ImageButton mSelectAllButton
        , android.widget.ImageButton mBackButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDeleteCancelButton = mDeleteCancelButton;
        this.mDeleteConfirmButton = mDeleteConfirmButton;
        this.mRecentSearchListView = mRecentSearchListView;
        this.mSelectAllButton = mSelectAllButton;
        this.mBackButton = mBackButton;
    }

    public abstract void setPresenter(IBusSearchDeletePresenter Presenter);
}
