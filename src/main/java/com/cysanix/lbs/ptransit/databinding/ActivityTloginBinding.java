/*
 * Declares the login screen's button and guide text views and the presenter that their clicks
 * report to, with the binding logic in ActivityTloginBindingH300dpImpl. The constructor keeps two
 * of its views as fields. setPresenter is abstract so the subclass can flag the change and request
 * a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.login.ITLoginPresenter;

public abstract class ActivityTloginBinding extends ViewDataBinding {

    public final Button loginButton;

    public final TextView guideText;

    public ITLoginPresenter mPresenter;

    public ActivityTloginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton, ImageView loginCopyright, TextView orText, ImageView onboardingImage, TextView welcomeMessage, TextView welcomeTloginGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        // guideText holds the view passed as orText, which the subclass wires to the sign-up
        // listener.
        this.guideText = orText;
    }

    public abstract void setPresenter(ITLoginPresenter presenter);

}
