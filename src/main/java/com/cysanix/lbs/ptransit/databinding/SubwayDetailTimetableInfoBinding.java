/*
 * Abstract binding base for a timetable layout. It keeps the layout's views as public final
 * fields, the mPresenter variable that the subclass's click handling reads, and an abstract
 * setPresenter() that the subclass implements. The constructor receives sixteen views from the
 * subclass and stores them, several also under a second field name, so both names reach one view
 * object.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public abstract class SubwayDetailTimetableInfoBinding extends ViewDataBinding {
    // views
    public  final android.view.View firstRow;
    public  final android.view.View firstRowFavoriteButton;
    public  final android.view.View secondRow;
    public  final android.view.View secondRowFavoriteButton;
    public  final android.view.View thirdRow;
    public  final android.view.View thirdRowDetailButton;
    public  final android.view.View thirdRowButton;
    public  final android.view.View fourthRowButton;
    public  final android.view.View detailButton2;
    public  final android.widget.RelativeLayout commonRouteFavoriteDetailButton;
    public  final android.widget.RelativeLayout commonRouteFavoriteDetailButton2;
    public  final android.widget.RelativeLayout commonRouteFavoriteDetailButton3;
    public  final android.widget.LinearLayout detailButton;
    public  final android.widget.LinearLayout detailButton2Layout;
    public  final android.widget.RelativeLayout subwayTimetableLayout;
    /**
     * The nine fields from here on are aliases set in the constructor, not separate views.
     * timetableButton is detailButton2, timetableButtonAlt is thirdRowButton, and
     * timetableButtonSmall and timetableHalfButton are both fourthRowButton. Both container names
     * point at subwayTimetableLayout. twoButtonLayout, threeButtonLayout and otherButtonLayout
     * point at commonRouteFavoriteDetailButton3, commonRouteFavoriteDetailButton2 and
     * commonRouteFavoriteDetailButton.
     */
    public final android.view.View timetableButton;
    public final android.view.View timetableButtonAlt;
    public final android.view.View timetableButtonSmall;
    public final android.view.View timetableHalfButton;
    public final android.widget.RelativeLayout timetableContainer;
    public final android.widget.RelativeLayout timetableViewContainer;
    public final android.widget.RelativeLayout otherButtonLayout;
    public final android.widget.RelativeLayout threeButtonLayout;
    public final android.widget.RelativeLayout twoButtonLayout;
    // variables
    public ISubwayDetailPresenter mPresenter;

    /**
     * Views are matched to parameters by position, so the subclass must pass them in exactly this
     * order or fields and aliases bind the wrong view.
     */
    public SubwayDetailTimetableInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View firstRow
        , android.view.View firstRowFavoriteButton
        , android.view.View secondRow
        , android.view.View secondRowFavoriteButton
        , android.view.View thirdRow
        , android.view.View thirdRowDetailButton
        , android.view.View fastTransfer3Button
        , android.view.View thirdRowButton
        , android.view.View fourthRowButton
        , android.view.View detailButton2
        , android.widget.RelativeLayout commonRouteFavoriteDetailButton
        , android.widget.RelativeLayout commonRouteFavoriteDetailButton2
        , android.widget.RelativeLayout commonRouteFavoriteDetailButton3
        , android.widget.LinearLayout detailButton
        , android.widget.LinearLayout detailButton2Layout
        , android.widget.RelativeLayout subwayTimetableLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.twoButtonLayout = commonRouteFavoriteDetailButton3;
        this.threeButtonLayout = commonRouteFavoriteDetailButton2;
        this.otherButtonLayout = commonRouteFavoriteDetailButton;
        this.timetableViewContainer = subwayTimetableLayout;
        this.timetableContainer = subwayTimetableLayout;
        this.timetableHalfButton = fourthRowButton;
        this.timetableButtonSmall = fourthRowButton;
        this.timetableButtonAlt = thirdRowButton;
        this.timetableButton = detailButton2;
        this.firstRow = firstRow;
        this.firstRowFavoriteButton = firstRowFavoriteButton;
        this.secondRow = secondRow;
        this.secondRowFavoriteButton = secondRowFavoriteButton;
        this.thirdRow = thirdRow;
        this.thirdRowDetailButton = thirdRowDetailButton;
        this.thirdRowButton = thirdRowButton;
        this.fourthRowButton = fourthRowButton;
        this.detailButton2 = detailButton2;
        this.commonRouteFavoriteDetailButton = commonRouteFavoriteDetailButton;
        this.commonRouteFavoriteDetailButton2 = commonRouteFavoriteDetailButton2;
        this.commonRouteFavoriteDetailButton3 = commonRouteFavoriteDetailButton3;
        this.detailButton = detailButton;
        this.detailButton2Layout = detailButton2Layout;
        this.subwayTimetableLayout = subwayTimetableLayout;
    }
    /**
     * The subclass stores the presenter in mPresenter and schedules a rebind. Clicks then reach
     * whatever presenter is stored at the moment they happen.
     */
    public abstract void setPresenter(ISubwayDetailPresenter presenter);
}
