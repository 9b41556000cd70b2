/*
 * Abstract data-binding base for a keyword row in the search history list. It stores only the name
 * text view and declares the POI data, position, presenter and sub-position variables that its
 * implementation binds and reads on click.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

public abstract class ViewSearchHistoryKeywordItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public HistoryPoiData mPoiData;
    public int mPosition;
    public ISearchHistoryPresenter mPresenter;
    public int mSubPosition;

    /**
     * The history icon parameter is received but not kept in a field.
     */
    public ViewSearchHistoryKeywordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView historyIcon, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
