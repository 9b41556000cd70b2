/*
 * Abstract base for the permission-request info binding: the constructor receives five views but
 * forwards only the component, root and field count, and keeps no view fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewRequestPermissionInfoBinding extends ViewDataBinding {
    public ViewRequestPermissionInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView permissionAgree, TextView permissionCount,
        TextView permissionDenied, TextView permissionInfoDetailGuide, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
