/*
 * Declares the state for one search-result place row. It holds eight variables (position,
 * presenter, data, name, subtitle, pin-selected flag, selected flag, count) that a concrete
 * binding stores and reads, and seven views it writes. The constructor receives nine views and
 * keeps seven, dropping the two layout containers.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.SearchData;

public abstract class ViewSearchPlaceItemBinding extends ViewDataBinding {

    // variables
    public int mPosition;
    public ISearchPlacePresenter mPresenter;
    public SearchData mData;
    public String mName;
    public String mSubtitle;
    /**
     * mPinSelected picks the nameText background, while mSelected sets selectedText's selected
     * state and helps pick its label.
     */
    public boolean mPinSelected;
    public boolean mSelected;
    public int mCount;

    // views
    public final TextView nameText;
    public final Button actionButton;
    public final TextView subtitleView;
    public final TextView titleText;
    public final TextView poiInfoText;
    public final TextView selectedText;
    public final ConstraintLayout poiLayoutRoot;

    /**
     * The argument order must match the casts in the subclass constructor, which passes slots 5,
     * 6, 3, 1, 10, 9, 2, 7 and 8.
     */
    public ViewSearchPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleView, Button actionButton, TextView titleText, TextView nameText, LinearLayout poiInfoLayout, ConstraintLayout poiLayout, TextView poiInfoText, ConstraintLayout poiLayoutRoot, TextView selectedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.nameText = nameText;
        this.poiInfoText = poiInfoText;
        this.poiLayoutRoot = poiLayoutRoot;
        this.selectedText = selectedText;
    }
}
