/*
 * Abstract binding for a keyword row in the history delete list: it keeps the checkbox and the
 * keyword text view, and holds point-of-interest history data and a presenter for the subclass to
 * use.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHistoryDeleteKeywordItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.TextView keywordView;

    @Nullable
    public com.skt.tts.mobility.ui.search.HistoryPoiData mData;
    @Nullable
    public com.skt.tts.mobility.ui.search.IHistoryDeletePresenter mPresenter;

    /**
     * The LinearLayout parameter is not kept as a field. Only the checkbox and the keyword view
     * can be reached by name.
     */
    public ViewHistoryDeleteKeywordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.LinearLayout layout
        , android.widget.TextView keywordView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.keywordView = keywordView;
    }

}
