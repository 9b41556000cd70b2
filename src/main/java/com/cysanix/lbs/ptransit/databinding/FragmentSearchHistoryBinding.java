/*
 * Declares the search-history binding. It holds four final views (empty layout, clear-all text,
 * history layout and list), which the constructor sets once. It also holds three public mutable
 * variables, historyCount, presenter and hasHistory, each with an abstract setter that the
 * generated subclass implements.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
    public int historyCount;
    public ISearchHistoryPresenter presenter;
    public boolean hasHistory;
    public final LinearLayout layoutEmpty;
    public final TextView textClearAll;
    public final LinearLayout layoutHistory;
    public final RecyclerView historyList;

    public FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView12, LinearLayout layoutEmpty, TextView textClearAll
        , LinearLayout layoutHistory, RecyclerView historyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.textClearAll = textClearAll;
        this.layoutHistory = layoutHistory;
        this.historyList = historyList;
    }
    public abstract void setHistoryCount(int historyCount);
    public abstract void setPresenter(ISearchHistoryPresenter Presenter);
    public abstract void setHasHistory(boolean hasHistory);
}
