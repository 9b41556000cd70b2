/*
 * Declares the state for one autocomplete keyword row: the presenter, position and data a concrete
 * binding stores, and the single text view it fills.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.AutoCompleteData;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;

public abstract class ViewSearchKeywordItemBinding extends ViewDataBinding {

    // variables
    public ISearchAutoCompletePresenter mPresenter;
    public int mPosition;
    public AutoCompleteData mData;

    // views
    public final TextView keywordText;

    /**
     * The subclass passes binding slot 0 as keywordText; it is the only view this row binds.
     */
    public ViewSearchKeywordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView keywordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordText = keywordText;
    }
}
