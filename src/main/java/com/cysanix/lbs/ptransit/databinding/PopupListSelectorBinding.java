/*
 * Holds a popup list selector layout's RecyclerView and its root ConstraintLayout, stored as given
 * by a subclass, with the other arguments going on to ViewDataBinding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupListSelectorBinding extends ViewDataBinding {

    public final RecyclerView popupList;
    public final ConstraintLayout rootLayout;

    public PopupListSelectorBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView popupList
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.popupList = popupList;
        this.rootLayout = rootLayout;
    }
}
