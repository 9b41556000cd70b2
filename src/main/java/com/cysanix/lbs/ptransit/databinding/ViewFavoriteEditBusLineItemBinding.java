/*
 * Declares the editable favorite bus line row: presenter, selection and bus line fields for a
 * subclass to fill, and the check box, remove button and nested ViewFavoriteBusLineItemBinding
 * that shows the line itself.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;

public abstract class ViewFavoriteEditBusLineItemBinding extends ViewDataBinding {

    public IFavoriteEditPresenter mPresenter;
    public boolean mSelected;
    public FavoriteBusLineData mBusLine;

    public final CheckBox checkBox;
    public final ViewFavoriteBusLineItemBinding lineItem;
    public final ImageButton removeButton;

    public ViewFavoriteEditBusLineItemBinding(Object object, View view, int N, CheckBox checkBox, LinearLayout contentLayout, ViewFavoriteBusLineItemBinding lineItem,
            ImageButton removeButton) {
        super(object, view, N);

        this.checkBox = checkBox;
        this.lineItem = lineItem;
        // Registers the nested line item as a child of this binding right away, so the link exists
        // before any binding pass runs on the row.
        setContainedBinding(lineItem);
        this.removeButton = removeButton;
    }
}
