/*
 * Abstract binding for a permission item row: it keeps the icon, title and description views as
 * fields, and the subclass turns the PermissionGroupData given to setPermissionGroupData into
 * their content.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.home.PermissionGroupData;

public abstract class ViewPermissionItemInfoBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setPermissionGroupData; it may be null.
     */
    public PermissionGroupData mPermissionGroupData;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public ViewPermissionItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView title, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
    public abstract void setPermissionGroupData(PermissionGroupData permissionGroupData);
}
