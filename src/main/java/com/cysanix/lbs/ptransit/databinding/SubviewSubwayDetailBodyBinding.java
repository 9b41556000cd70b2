/*
 * Declares the typed view and nested-binding references for a subway station detail body, set once
 * in the constructor from arguments passed by position. Several fields receive the same argument,
 * so they are aliases for one view or one nested binding, and a change made through any alias
 * shows through the others. Three included layouts, for exits, facilities and the timetable, are
 * nested bindings that the constructor registers with this one. The presenter is the only
 * replaceable field and is written through the abstract setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public abstract class SubviewSubwayDetailBodyBinding extends ViewDataBinding {

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public ISubwayDetailPresenter mPresenter;
    public final CheckBox checkBox;
    public final TextView titleText;
    public final ScrollView scrollView;
    public final TextView headerText;
    /**
     * Nested binding for the exit section; exitSection, exitBinding and exitMapBinding refer to
     * this same object.
     */
    public final SubwayDetailExitInfoBinding exitInfo;
    public final RelativeLayout exitInfoLayout;
    /**
     * platformSection and platformBinding alias this same nested binding.
     */
    public final SubwayDetailFacilityInfoBinding facilityInfo;
    public final RelativeLayout facilityLayout;
    public final TextView facilityText;
    public final RelativeLayout timetableLayout;
    public final ImageButton previousButton;
    public final RelativeLayout nextLayout;
    public final TextView timeText;
    public final TextView stationText;
    public final TextView directionText;
    public final RelativeLayout directionLayout;
    public final TextView dayText;
    public final ImageButton nextButton;
    /**
     * Same object as timetableButtons, timetableSectionBinding and timetableTabBinding.
     */
    public final SubwayDetailTimetableInfoBinding timetableInfo;
    public final SubwayDetailExitInfoBinding exitSection;
    public final SubwayDetailExitInfoBinding exitBinding;
    public final SubwayDetailExitInfoBinding exitMapBinding;
    public final SubwayDetailFacilityInfoBinding platformSection;
    public final SubwayDetailFacilityInfoBinding platformBinding;
    public final SubwayDetailTimetableInfoBinding timetableButtons;
    public final SubwayDetailTimetableInfoBinding timetableSectionBinding;
    public final SubwayDetailTimetableInfoBinding timetableTabBinding;
    public final TextView memoText;
    public final TextView headSignDetail;
    public final TextView headSignText;
    public final ScrollView detailScroll;
    public final TextView stationNameText;
    public final TextView stationSubNameText;
    public final TextView distance;
    public final CheckBox favoriteCheck;
    public final TextView gateNoText;
    public final TextView lineName;
    public final ImageButton realTimeButton;
    public final ImageButton refreshIcon;
    public final TextView stationCodeText;
    public final RelativeLayout stationLayout;
    public final TextView stationName;
    public final RelativeLayout transferInfoLayout;
    public final TextView vehicleTypeText;

    /**
     * Parameters are positional, and many are RelativeLayouts in a row. Swapping two still
     * compiles but puts the wrong layout in a field. Each nested binding is passed to setContainedBinding
     * immediately after its field is set; an added included layout should get the same pairing.
     */
    public SubviewSubwayDetailBodyBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, CheckBox checkBox2, TextView textView, RelativeLayout relativeLayout3, ScrollView scrollView2, TextView textView2, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, SubwayDetailExitInfoBinding subwayDetailExitInfoBinding, RelativeLayout relativeLayout7, SubwayDetailFacilityInfoBinding subwayDetailFacilityInfoBinding, RelativeLayout relativeLayout8, TextView textView3, View view2, View view3, RelativeLayout relativeLayout9, ImageButton imageButton, RelativeLayout relativeLayout10, TextView textView4, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, TextView textView5, TextView textView6, RelativeLayout relativeLayout13, RelativeLayout relativeLayout14, TextView textView7, ImageButton imageButton2, SubwayDetailTimetableInfoBinding subwayDetailTimetableInfoBinding, RelativeLayout relativeLayout15) {
        // Fields are set after this call, as Java requires; localFieldCount passes straight
        // through to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // vehicleTypeText, distance and dayText all take textView7, so they are one TextView.
        this.vehicleTypeText = textView7;
        this.transferInfoLayout = relativeLayout2;
        this.stationName = textView5;
        this.stationLayout = relativeLayout;
        this.stationCodeText = textView4;
        // imageButton doubles as previousButton, and imageButton2 as nextButton.
        this.refreshIcon = imageButton;
        this.realTimeButton = imageButton2;
        // lineName and titleText share textView; gateNoText and headerText share textView2.
        this.lineName = textView;
        this.gateNoText = textView2;
        // favoriteCheck and checkBox hold the same checkBox2; detailScroll and scrollView hold the
        // same scrollView2.
        this.favoriteCheck = checkBox2;
        this.distance = textView7;
        // textView4 also becomes stationCodeText and timeText, and textView5 becomes stationName,
        // stationNameText and stationText, so one setText call changes what every alias shows.
        this.stationSubNameText = textView4;
        this.stationNameText = textView5;
        this.detailScroll = scrollView2;
        // textView6 serves headSignText, headSignDetail and directionText; textView3 serves
        // memoText and facilityText.
        this.headSignText = textView6;
        this.headSignDetail = textView6;
        this.memoText = textView3;
        // One nested binding under four names, counting timetableInfo below; setContainedBinding
        // is called for it once, at the end, not once per alias.
        this.timetableTabBinding = subwayDetailTimetableInfoBinding;
        this.timetableSectionBinding = subwayDetailTimetableInfoBinding;
        this.timetableButtons = subwayDetailTimetableInfoBinding;
        this.platformBinding = subwayDetailFacilityInfoBinding;
        this.platformSection = subwayDetailFacilityInfoBinding;
        this.exitMapBinding = subwayDetailExitInfoBinding;
        this.exitBinding = subwayDetailExitInfoBinding;
        this.exitSection = subwayDetailExitInfoBinding;
        this.checkBox = checkBox2;
        this.titleText = textView;
        this.scrollView = scrollView2;
        this.headerText = textView2;
        this.exitInfo = subwayDetailExitInfoBinding;
        setContainedBinding(subwayDetailExitInfoBinding);
        this.exitInfoLayout = relativeLayout7;
        this.facilityInfo = subwayDetailFacilityInfoBinding;
        setContainedBinding(subwayDetailFacilityInfoBinding);
        this.facilityLayout = relativeLayout8;
        this.facilityText = textView3;
        this.timetableLayout = relativeLayout9;
        this.previousButton = imageButton;
        this.nextLayout = relativeLayout10;
        this.timeText = textView4;
        this.stationText = textView5;
        this.directionText = textView6;
        this.directionLayout = relativeLayout14;
        this.dayText = textView7;
        this.nextButton = imageButton2;
        this.timetableInfo = subwayDetailTimetableInfoBinding;
        setContainedBinding(subwayDetailTimetableInfoBinding);
    }

    public abstract void setPresenter(ISubwayDetailPresenter iSubwayDetailPresenter);
}
