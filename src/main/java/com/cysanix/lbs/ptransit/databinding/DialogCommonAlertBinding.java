/*
 * Holds the views of the common alert dialog for a binding subclass: title, message, a content
 * frame, a check box, two buttons and the dividers between them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonAlertBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final FrameLayout contentLayout;

  public final View dividerButtonCenter;

  public final View dividerButtonGroup;

  public final LinearLayout rootLayout;

  public final AppCompatTextView messageText;

  public final Button negativeButton;

  public final Button positiveButton;

  public final AppCompatTextView titleText;

  /**
   * Takes nine views by position and keeps every one. The parameter names differ from the field
   * names, so root is stored in rootLayout, message in messageText and title in titleText.
   */
  public DialogCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox2, FrameLayout contentLayout2, View dividerButtonCenter2,
      View dividerButtonGroup, LinearLayout root, AppCompatTextView message,
      Button negativeButton2, Button positiveButton2, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox2;
    this.contentLayout = contentLayout2;
    this.dividerButtonCenter = dividerButtonCenter2;
    this.dividerButtonGroup = dividerButtonGroup;
    this.rootLayout = root;
    this.messageText = message;
    this.negativeButton = negativeButton2;
    this.positiveButton = positiveButton2;
    this.titleText = title;
  }
}
