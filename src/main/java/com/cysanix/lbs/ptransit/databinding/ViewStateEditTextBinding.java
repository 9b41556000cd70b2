/*
 * Abstract binding for a timed text-entry view that holds final references to its title,
 * description, timer text, input field, underline and two containers. The constructor forwards the
 * component, root and field count to ViewDataBinding and stores the views it is given.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewStateEditTextBinding extends ViewDataBinding {

  public final TextView descriptionText;



  public final LinearLayout inputLayout;



  public final EditText inputTime;



  public final View inputUnderline;



  public final RelativeLayout timeLayout;



  public final TextView timerText;



  public final TextView titleText;



  /**
   * Some parameter names differ from the fields: description is stored as descriptionText, timer
   * as timerText and title as titleText.
   */
  public ViewStateEditTextBinding(Object _bindingComponent, View _root,
      int localFieldCount, TextView description, LinearLayout inputLayout,
      EditText inputTime, View inputUnderline, RelativeLayout timeLayout, TextView timer,
      TextView title) {
    super(_bindingComponent, _root, localFieldCount);
    this.descriptionText = description;
    this.inputLayout = inputLayout;
    this.inputTime = inputTime;
    this.inputUnderline = inputUnderline;
    this.timeLayout = timeLayout;
    this.timerText = timer;
    this.titleText = title;
  }

}
