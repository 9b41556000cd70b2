/*
 * Declares the base binding for a DIY route card. It holds a model, a presenter and a card name
 * whose setters a subclass supplies, plus the card's views kept as public final fields under names
 * that differ from the constructor parameters.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.RouteTakeOnRatioView;
import com.skt.tts.mobility.ui.route.IRouteDiyCardPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

/**
 * Card binding for a DIY route. mModel, mPresenter and mCardName are public and are set through the
 * abstract setters, which a subclass implements.
 */
public abstract class ViewRouteDiyCardItemBinding extends ViewDataBinding {

    public abstract void setModel(RouteGuideViewModel model);

    public RouteGuideViewModel mModel;

    public abstract void setPresenter(IRouteDiyCardPresenter presenter);

    public IRouteDiyCardPresenter mPresenter;

    public String mCardName;

    /**
     * Of the twelve views received, cardViewTopInfo, layoutBtnLaunchNavi, layoutRouteCard and
     * itemView are not stored. The rest are renamed: routeTakeOnRatioView becomes ratioView,
     * mBtnDiyMenu becomes moreButton, and mItemFee, mItemTime and mItemWalk become feeText,
     * timeText and walkText.
     */
    public ViewRouteDiyCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  LinearLayout cardLayout
            , TextView cardNameText
        ,  LinearLayout cardViewTopBtnDiyDetail
        ,  LinearLayout cardViewTopInfo
        ,  RelativeLayout layoutBtnLaunchNavi
        ,  LinearLayout layoutRouteCard
            , RouteTakeOnRatioView routeTakeOnRatioView
            , ImageButton mBtnDiyMenu
            , TextView mItemFee
            , TextView mItemTime
            , TextView mItemWalk
            , View itemView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        // The card name TextView is stored as titleText, separate from the mCardName String field.
        this.titleText = cardNameText;
        this.cardViewTopBtnDiyDetail = cardViewTopBtnDiyDetail;
        this.ratioView = routeTakeOnRatioView;
        this.moreButton = mBtnDiyMenu;
        this.feeText = mItemFee;
        this.timeText = mItemTime;
        this.walkText = mItemWalk;
    }

    /**
     * This class never writes mCardName or titleText itself, so any link between the name and the
     * TextView lies in the subclass's implementation.
     */
    public abstract void setCardName(String CardName);

    public final TextView titleText;
    public final LinearLayout cardViewTopBtnDiyDetail;
    /**
     * ratioView keeps its RouteTakeOnRatioView type, so that class's own methods are usable
     * without a cast.
     */
    public final RouteTakeOnRatioView ratioView;
    public final ImageButton moreButton;
    public final TextView feeText;
    public final TextView timeText;
    public final TextView walkText;
    public final LinearLayout cardLayout;
}
