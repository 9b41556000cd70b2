/*
 * Holds a popup list item's title TextView plus the text and selected variables that a subclass
 * binds into the item's views.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupListSelectorItemBinding extends ViewDataBinding {

    public final TextView title;

    /**
     * Written only through the subclass setter, which also schedules the pass that copies the
     * value into title.
     */
    public String text;

    public boolean selected;


    public PopupListSelectorItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
