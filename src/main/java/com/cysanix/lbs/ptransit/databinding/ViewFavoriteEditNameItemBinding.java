/*
 * Holds the views of a name edit row: a container, divider, edit icon, name EditText, label and
 * hint text, for a binding subclass to supply.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewFavoriteEditNameItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final View divider;
    public final ImageView editIcon;
    public final EditText nameEdit;
    public final TextView hintText;
    public final TextView label;

    /**
     * Eight views are accepted, but only six are kept; containerLayout and iconImage are dropped.
     * The container field takes the third argument, not containerLayout, and callers must pass
     * editIcon after nameEdit and hintText last.
     */
    public ViewFavoriteEditNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , ImageView iconImage
        , LinearLayout container
        , View divider
        , EditText nameEdit
        , ImageView editIcon
        , TextView label
        , TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.editIcon = editIcon;
        this.nameEdit = nameEdit;
        this.hintText = hintText;
        this.label = label;
    }

}
