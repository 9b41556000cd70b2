/*
 * Declares a ViewDataBinding that exposes thirteen views of one list item as public final fields:
 * several typed as plain View, three TextViews, a LinearLayout, a CheckBox and five
 * ConstraintLayout containers. A concrete subclass looks the views up and passes them in, and the
 * constructor stores each one once. The class declares no binding variables or abstract methods,
 * so a subclass needs only the ViewDataBinding methods.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BusLaneListItemBigmacBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available on it without a cast. The same holds
     * for stationLineView, stationLine2View and lineView.
     */
    @NonNull
    public final View stationCircleTopView;
    @NonNull
    public final TextView stationDetailInfoText;
    @NonNull
    public final View stationLineView;
    @NonNull
    public final View stationLine2View;
    @NonNull
    public final TextView stationNameText;
    @NonNull
    public final TextView stationReturnCircleText;
    @NonNull
    public final LinearLayout favoriteIconsLayout;
    @NonNull
    public final CheckBox favoriteCheckBox;
    /**
     * The root container. It arrives as a constructor argument instead of being set by the
     * subclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout stationStep1Layout;
    @NonNull
    public final View lineView;
    @NonNull
    public final ConstraintLayout bottomLaneLayout;
    @NonNull
    public final ConstraintLayout stationNameLayout;

    /**
     * Takes fourteen views. stationLineLayout is not
     * kept. Many parameters are plain View, so a wrong order compiles and binds the wrong view.
     */
    public BusLaneListItemBigmacBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View stationCircleTopView,
            @NonNull TextView stationDetailInfoText, @NonNull View stationLineView, @NonNull View stationLine2View,
            @NonNull TextView stationNameText, @NonNull TextView stationReturnCircleText,
            @NonNull LinearLayout favoriteIconsLayout, @NonNull CheckBox favoriteCheckBox,
            @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout bottomLaneLayout,
            @NonNull ConstraintLayout stationLineLayout, @NonNull ConstraintLayout stationNameLayout,
            @NonNull ConstraintLayout stationStep1Layout, @NonNull View lineView) {
        // The parent runs first, then each kept argument is copied. The assignment order differs
        // from the argument order: bottomLaneLayout is the tenth argument but is assigned near the
        // end.
        super(_bindingComponent, _root, _localFieldCount);
        this.stationCircleTopView = stationCircleTopView;
        this.stationDetailInfoText = stationDetailInfoText;
        this.stationLineView = stationLineView;
        this.stationLine2View = stationLine2View;
        this.stationNameText = stationNameText;
        this.stationReturnCircleText = stationReturnCircleText;
        this.favoriteIconsLayout = favoriteIconsLayout;
        this.favoriteCheckBox = favoriteCheckBox;
        this.rootLayout = rootLayout;
        this.stationStep1Layout = stationStep1Layout;
        this.lineView = lineView;
        this.bottomLaneLayout = bottomLaneLayout;
        this.stationNameLayout = stationNameLayout;
    }

}
