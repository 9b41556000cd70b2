/*
 * Base binding for the subway car crowding screen. It holds the presenter and the two end-station
 * names that the subclass turns into radio-button labels, plus typed references to the screen's
 * views. The constructor receives every view from the subclass's bindings array but keeps only
 * some of them as fields. The abstract setters are where the subclass stores a variable, marks it
 * dirty and requests a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.ScrollingView;
import com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter;
import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdLineView;
import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdView;

public abstract class ActivitySubwayCarCrowdBinding extends ViewDataBinding {

  public ISubwayCarCrowdPresenter presenter;

  /**
   * Feeds the second radio button: a non-null name is formatted into its label, and null disables
   * the button and shows "-".
   */
  public String stationNameLast;

  /**
   * Feeds the first radio button in the same way: a name gives a formatted label, and null gives a
   * disabled button labelled "-".
   */
  public String stationNameFirst;

  public final View viewDivider;

  public final ConstraintLayout layoutEmpty;

  public final TextView textLightCooling;

  public final RatingBar ratingBarCrowd;

  public final TextView textReferenceTime;

  public final ImageButton buttonCarInfo;

  public final ScrollingView scrollView;

  public final SubwayCarCrowdView carCrowdFirst;

  public final SubwayCarCrowdView carCrowdSecond;

  public final RadioButton radioFirst;

  public final RadioGroup radioGroupCar;

  public final RadioButton radioSecond;

  public final ImageButton imageHelp;

  public final ConstraintLayout layoutActionBarInfo;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textGuideMessage;

  public final TextView textGuideTitle;
  public final ConstraintLayout layoutStationInfo;

  /**
   * Arguments must arrive in the order the subclass casts them. motionEventView and
   * motionEventSecond become the two crowd views, titleLiveText becomes textTitle and titleText
   * becomes textSubtitle.
   */
  public ActivitySubwayCarCrowdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, TextView carRecommendation,
      ConstraintLayout layoutEmpty, ConstraintLayout layoutActionBar,
      ConstraintLayout layoutStationInfo, TextView lightCooling, RelativeLayout listFloating,
      RatingBar ratingBar, TextView referenceTime, ImageButton imageButtonCarInfo,
      ScrollingView scrollView, SubwayCarCrowdView motionEventView, SubwayCarCrowdLineView motionEventLine,
      SubwayCarCrowdView motionEventSecond, RadioButton radioFirst, RadioGroup radioGroupCar,
      RadioButton radioSecond, ImageButton imageHelp, ConstraintLayout layoutActionBarInfo,
      TextView titleLiveText, TextView titleText, TextView tvGuideMessage, TextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStationInfo = layoutStationInfo;
    this.viewDivider = topDivider;
    this.layoutEmpty = layoutEmpty;
    this.textLightCooling = lightCooling;
    this.ratingBarCrowd = ratingBar;
    this.textReferenceTime = referenceTime;
    this.buttonCarInfo = imageButtonCarInfo;
    this.scrollView = scrollView;
    this.carCrowdFirst = motionEventView;
    this.carCrowdSecond = motionEventSecond;
    this.radioFirst = radioFirst;
    this.radioGroupCar = radioGroupCar;
    this.radioSecond = radioSecond;
    this.imageHelp = imageHelp;
    this.layoutActionBarInfo = layoutActionBarInfo;
    this.textTitle = titleLiveText;
    this.textSubtitle = titleText;
    this.textGuideMessage = tvGuideMessage;
    this.textGuideTitle = tvGuideTitle;
  }

  /**
   * The subclass sets dirty bit 0x1 and notifies id 44.
   */
  public abstract void setStationNameFirst(String stationNameFirst);

  /**
   * The subclass sets dirty bit 0x2 and notifies id 54.
   */
  public abstract void setPresenter(ISubwayCarCrowdPresenter presenter);

  /**
   * The subclass sets dirty bit 0x8 and notifies id 55.
   */
  public abstract void setStationNameLast(String stationNameLast);
}
