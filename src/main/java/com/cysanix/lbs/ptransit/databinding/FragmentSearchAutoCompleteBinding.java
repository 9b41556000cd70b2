/*
 * Declares the search auto-complete binding, which holds a nested scroll view, two recycler lists
 * and an abstract setPresenter. Unlike the route bindings, it keeps no presenter field.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.custom.NestedScrollingView;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;

public abstract class FragmentSearchAutoCompleteBinding extends ViewDataBinding {
    public final NestedScrollingView scrollView;
    public final RecyclerView searchAutoList;
    public final RecyclerView searchList;

    public FragmentSearchAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollingView scrollView, RecyclerView searchAutoList, RecyclerView searchList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.searchAutoList = searchAutoList;
        this.searchList = searchList;
    }
    public abstract void setPresenter(ISearchAutoCompletePresenter Presenter);
}
