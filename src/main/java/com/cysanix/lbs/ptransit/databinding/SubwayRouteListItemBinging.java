/*
 * Abstract binding base for a list row whose layout includes a ViewSubwayRouteResultItemBinding.
 * It keeps that child binding and an ISubwayRoutePresenter variable.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;

public abstract class SubwayRouteListItemBinging extends ViewDataBinding {
    // views
    public  final com.cysanix.lbs.ptransit.databinding.ViewSubwayRouteResultItemBinding resultItemBinding;

    // variables
    public ISubwayRoutePresenter mPresenter;

    public SubwayRouteListItemBinging(Object bindingComponent, View root, int localFieldCount
        , com.cysanix.lbs.ptransit.databinding.ViewSubwayRouteResultItemBinding resultItemBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.resultItemBinding = resultItemBinding;
        // Registers the child as contained in this binding, so rebind requests from the child are
        // forwarded to this parent, whose pass then runs the child.
        setContainedBinding(this.resultItemBinding);
    }
}
