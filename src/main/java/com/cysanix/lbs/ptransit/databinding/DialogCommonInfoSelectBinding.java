/*
 * Holds the views of a dialog with a title, two message lines and a single negative button,
 * keeping them and the root layout for a binding subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonInfoSelectBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final AppCompatTextView messageText;

  public final AppCompatTextView message2Text;

  public final Button negativeButton;

  public final AppCompatTextView titleText;

  /**
   * Takes six views by position. The divider is accepted and dropped, and the rest are stored
   * under renamed fields.
   */
  public DialogCommonInfoSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerButtonGroup, LinearLayout root, AppCompatTextView message,
      AppCompatTextView message2, Button negativeButton2, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.messageText = message;
    this.message2Text = message2;
    this.negativeButton = negativeButton2;
    this.titleText = title;
  }
}
