/*
 * Declares the binding for a favorite place item with label, icon and info views. It holds a
 * presenter, the item being shown, a label and an icon as bindable values whose setters a subclass
 * implements. The three views are public final fields so callers can reach them directly.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;

public abstract class ViewMyFavoritePlaceItemBinding extends ViewDataBinding {
    public final TextView labelView;
    public final ImageView iconView;
    public final TextView infoView;

    public IFavoriteMyPlacePresenter presenter;

    public MyFavoritePlaceItem item;

    public String label;

    public Drawable icon;

    /**
     * parent is handed to ViewDataBinding as the binding's root view, along with bindingComponent
     * and objLocal. Only labelView, iconView and infoView are kept in fields.
     */
    public ViewMyFavoritePlaceItemBinding(Object bindingComponent, View parent, int objLocal, 
        TextView labelView, ConstraintLayout root, ImageView iconView, 
        TextView infoView) {
        super(bindingComponent, parent, objLocal);
        this.labelView = labelView;
        this.iconView = iconView;
        this.infoView = infoView;
    }

    public abstract void setPresenter(IFavoriteMyPlacePresenter presenter);

    public abstract void setItem(MyFavoritePlaceItem item);

    public abstract void setIcon(Drawable icon);

    public abstract void setLabel(String label);
}
