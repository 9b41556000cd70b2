/*
 * Binding base for a subway exit-info row. It keeps four of the row's views in final fields set
 * once by the constructor. Its static inflate methods build the binding from the
 * item_subway_exit_info layout, with or without an explicit binding component.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemSubwayExitInfoBinding extends ViewDataBinding {

    public final ImageView exitIcon;
    public final TextView exitNameText;
    public final TextView exitDetailText;
    public final RelativeLayout exitInfoLayout;

    public ItemSubwayExitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView exitIcon
        , LinearLayout exitInfo
        , TextView exitNameText
        , TextView subwayText
        , RelativeLayout infoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitIcon = exitIcon;
        this.exitNameText = exitNameText;
        // exitDetailText holds the subwayText argument and exitInfoLayout holds infoLayout, so
        // these field names differ from the constructor's parameter names.
        this.exitDetailText = subwayText;
        this.exitInfoLayout = infoLayout;
    }
    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component. Callers that hold their own component use the deprecated
     * overload.
     */
    public static ItemSubwayExitInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubwayExitInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of a different type.
        return (ItemSubwayExitInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subway_exit_info, root, attachToRoot, component);
    }

}
