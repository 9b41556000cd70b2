/*
 * Exposes the drawer layout, title bar and WebView of a layout for the subclass
 * ActivityWebViewBindingImpl, which declares no variables.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {


    @NonNull
    // views
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Nullable, unlike the other three view fields.
     */
    @Nullable
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Of the six views passed in, backgroundLayout and titleAction are not kept; the other four go
     * to fields of the same name.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout backgroundLayout, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageButton titleAction, android.widget.RelativeLayout titleLayout, android.widget.TextView titleText, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.webView = webView;
    }
}
