/*
 * Declares the abstract binding for the DIY route selection screen. It keeps the next text, the
 * back button and two included card item bindings as fields, and the presenter is set through the
 * subclass's setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteDiySelectPresenter;

public abstract class ActivityRouteDiySelectBinding extends ViewDataBinding {

    public final TextView nextText;

    public final ViewRouteDiyCardItemBinding expressCardItem;

    public final ViewRouteDiyCardItemBinding generalCardItem;

    public final ImageButton backButton;

    /**
     * Public and mutable; the implementation's click handlers read it when a click happens.
     */
    public IRouteDiySelectPresenter mPresenter;

    public ActivityRouteDiySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView guideMessage, TextView nextText, ConstraintLayout layoutTitle,
        ViewRouteDiyCardItemBinding expressCardItem, ViewRouteDiyCardItemBinding generalCardItem,
        ImageButton backButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextText = nextText;
        this.expressCardItem = expressCardItem;
        // Registers each card as a contained binding of this one right after its field is
        // assigned, linking the card to this binding as its container.
        setContainedBinding(this.expressCardItem);
        this.generalCardItem = generalCardItem;
        setContainedBinding(this.generalCardItem);
        this.backButton = backButton;
    }

    public abstract void setPresenter(IRouteDiySelectPresenter presenter);
}
