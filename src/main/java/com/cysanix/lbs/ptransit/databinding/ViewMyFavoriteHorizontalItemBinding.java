/*
 * Declares the binding for one favorite shortcut item. It exposes an icon view and a label view,
 * plus the five values a row of shortcuts pushes into it: UI type, place data, icon, label and
 * selection listener. A subclass receives the view references and implements the setters that
 * store each value for the next binding pass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;

public abstract class ViewMyFavoriteHorizontalItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;

    public MyFavoritePlaceItem.MyFavoriteUIType uiType;

    public MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener itemSelectedListener;

    public String label;

    public Drawable icon;

    public FavoritePlaceData placeData;

    /**
     * iconView and labelView are taken from the inflated layout by the subclass constructor and
     * kept as public final fields. bindingComponent, parent and objLocal go to ViewDataBinding
     * unchanged.
     */
    public ViewMyFavoriteHorizontalItemBinding(Object bindingComponent, View parent, int objLocal, 
        ImageView iconView, TextView labelView) {
        super(bindingComponent, parent, objLocal);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setPlaceData(FavoritePlaceData placeData);

    public abstract void setUiType(MyFavoritePlaceItem.MyFavoriteUIType uiType);

    public abstract void setIcon(Drawable icon);

    public abstract void setLabel(String label);

    public abstract void setItemSelectedListener(MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener itemSelectedListener);
}
