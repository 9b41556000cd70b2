/*
 * Holds the views of a dialog built around one FavoriteEditNameView, keeping that view, the root
 * layout and both buttons for a binding subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.view.FavoriteEditNameView;

public abstract class DialogFavoriteEditNameBinding extends ViewDataBinding {
  public final FavoriteEditNameView favoriteEditName;

  public final LinearLayout rootLayout;

  public final Button negativeButton;

  public final Button positiveButton;

  /**
   * Takes seven views by position. The two dividers and the title are accepted but not stored, so
   * they cannot be reached through this class.
   */
  public DialogFavoriteEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerButtonCenter, View dividerButtonGroup, FavoriteEditNameView favoriteEditName2,
      LinearLayout root, Button negativeButton2, Button positiveButton2,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteEditName = favoriteEditName2;
    this.rootLayout = root;
    this.negativeButton = negativeButton2;
    this.positiveButton = positiveButton2;
  }
}
