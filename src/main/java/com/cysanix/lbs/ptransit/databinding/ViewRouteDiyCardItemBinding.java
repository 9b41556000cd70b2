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
 * Card binding for a DIY route. model, presenter and cardName are public and are set through the
 * abstract setters, which a subclass implements.
 */
public abstract class ViewRouteDiyCardItemBinding extends ViewDataBinding {

    public abstract void setModel(RouteGuideViewModel model);

    public RouteGuideViewModel model;

    public abstract void setPresenter(IRouteDiyCardPresenter presenter);

    public IRouteDiyCardPresenter presenter;

    public String cardName;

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
        // cardLayout, cardViewTopInfo, layoutBtnLaunchNavi, layoutRouteCard and itemView are
        // received but not kept. The other seven views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // The card name TextView is stored as mCardName, separate from the cardName String field.
        this.mCardName = cardNameText;
        this.cardViewTopBtnDiyDetail = cardViewTopBtnDiyDetail;
        this.routeTakeOnRatioView = routeTakeOnRatioView;
        this.mBtnDiyMenu = mBtnDiyMenu;
        this.mItemFee = mItemFee;
        this.mItemTime = mItemTime;
        this.mItemWalk = mItemWalk;
    }

    public abstract void setCardName(String CardName);

    public final TextView mCardName;
    public final LinearLayout cardViewTopBtnDiyDetail;
    public final RouteTakeOnRatioView routeTakeOnRatioView;
    public final ImageButton mBtnDiyMenu;
    public final TextView mItemFee;
    public final TextView mItemTime;
    public final TextView mItemWalk;
}
