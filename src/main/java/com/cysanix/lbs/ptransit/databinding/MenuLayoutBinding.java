/*
 * Declares the views and variables of the side menu layout: a title, logged-in and logged-out
 * groups, menu items for notice, app version, FAQ, settings and logout, and "new" icons. The
 * variables loggedIn, userId and menuLayout hold the state that a subclass binds into those views.
 * The subclass also implements the abstract setters, and these are the way to change that state so
 * the views update.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.framework.widget.view.MenuLayout;

public abstract class MenuLayoutBinding extends ViewDataBinding {

    public final ImageView appVersionNewIcon;
    public final TextView appVersion;
    public final LinearLayout menuItemNotice;
    public final LinearLayout menuItemAppVersion;
    public final LinearLayout menuItemFaq;
    public final LinearLayout loggedInLayout;
    public final LinearLayout loggedOutLayout;
    public final ConstraintLayout rootLayout;
    public final LinearLayout menuItemLogout;
    public final ImageView noticeNewIcon;
    public final LinearLayout menuItemSettings;
    public final TextView titleText;

    /**
     * Writing this field directly marks nothing dirty, so the layouts change only when a later
     * pass runs; setLoggedIn both stores the value and schedules that pass.
     */
    public boolean loggedIn;

    /**
     * An empty or null value hides titleText in the subclass's binding pass.
     */
    public String userId;

    /**
     * Click callbacks are forwarded to this object when a click happens, so it can be set or
     * replaced at any time after binding.
     */
    public MenuLayout menuLayout;


    /**
     * Five of the views passed in (menuLayoutBottom, layoutScroll, textView3,
     * viewBottomLineSeparate, viewTopLineSeparate) are not stored as fields.
     */
    public MenuLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView appVersionNewIcon
        , TextView appVersion
        , LinearLayout menuItemNotice
        , LinearLayout menuItemAppVersion
        , LinearLayout menuItemFaq
        , LinearLayout menuLayoutBottom
        , ScrollView layoutScroll
        , LinearLayout loggedInLayout
        , LinearLayout loggedOutLayout
        , ConstraintLayout rootLayout
        , LinearLayout menuItemLogout
        , ImageView noticeNewIcon
        , LinearLayout menuItemSettings
        , TextView textView3
        , TextView titleText
        , View viewBottomLineSeparate
        , View viewTopLineSeparate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appVersionNewIcon = appVersionNewIcon;
        this.appVersion = appVersion;
        this.menuItemNotice = menuItemNotice;
        this.menuItemAppVersion = menuItemAppVersion;
        this.menuItemFaq = menuItemFaq;
        this.loggedInLayout = loggedInLayout;
        this.loggedOutLayout = loggedOutLayout;
        this.rootLayout = rootLayout;
        this.menuItemLogout = menuItemLogout;
        this.noticeNewIcon = noticeNewIcon;
        this.menuItemSettings = menuItemSettings;
        this.titleText = titleText;
    }
    /**
     * Implementations store the value and schedule a binding pass so the views follow it.
     */
    public abstract void setLoggedIn(boolean loggedIn);
    public abstract void setUserId(String userId);
    public abstract void setMenuLayout(MenuLayout menuLayout);
}
