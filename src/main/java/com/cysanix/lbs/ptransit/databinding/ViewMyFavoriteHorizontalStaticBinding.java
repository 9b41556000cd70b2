/*
 * Declares the binding for a horizontal row of six favorite shortcut items: home, work, three
 * personal places and a "more" entry. Each item is an included item binding held as a final field.
 * The row takes the place data for four kinds of slot, a commute type that feeds the work label,
 * and one selection listener shared by all items. The subclass turns these values into icons and
 * labels for the children.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView;

public abstract class ViewMyFavoriteHorizontalStaticBinding extends ViewDataBinding {
    /**
     * Each child binding is registered in the constructor as contained by this one, so its rebind
     * requests go through this binding's pass.
     */
    public final ViewMyFavoriteHorizontalItemBinding moreItem;
    public final ViewMyFavoriteHorizontalItemBinding homeItem;
    public final ViewMyFavoriteHorizontalItemBinding myPlaceItem1;
    public final ViewMyFavoriteHorizontalItemBinding myPlaceItem2;
    public final ViewMyFavoriteHorizontalItemBinding myPlaceItem3;
    public final ViewMyFavoriteHorizontalItemBinding workItem;

    /**
     * Null and non-null place values choose different icons and labels in the subclass. Non-null
     * values are also passed to the matching child as its place data.
     */
    public FavoritePlaceData myPlace1;

    public FavoritePlaceData workPlace;

    public FavoritePlaceData myPlace3;

    public FavoritePlaceData homePlace;

    /**
     * Only the work item's label depends on this, and only while workPlace is non-null.
     */
    public TypeValue.CommuteWorkEnumType commuteType;

    public FavoritePlaceData myPlace2;

    public MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener itemSelectedListener;

    /**
     * The parameter order (more, home, myPlace1 to myPlace3, work) differs from the layout's index
     * order. The subclass constructor maps the indices explicitly.
     */
    public ViewMyFavoriteHorizontalStaticBinding(Object bindingComponent, View parent, int objLocal, 
        ViewMyFavoriteHorizontalItemBinding moreItem, ViewMyFavoriteHorizontalItemBinding homeItem, 
        ViewMyFavoriteHorizontalItemBinding myPlaceItem1, ViewMyFavoriteHorizontalItemBinding myPlaceItem2, 
        ViewMyFavoriteHorizontalItemBinding myPlaceItem3, ViewMyFavoriteHorizontalItemBinding workItem) {
        super(bindingComponent, parent, objLocal);
        this.moreItem = moreItem;
        setContainedBinding(this.moreItem);
        this.homeItem = homeItem;
        setContainedBinding(this.homeItem);
        this.myPlaceItem1 = myPlaceItem1;
        setContainedBinding(this.myPlaceItem1);
        this.myPlaceItem2 = myPlaceItem2;
        setContainedBinding(this.myPlaceItem2);
        this.myPlaceItem3 = myPlaceItem3;
        setContainedBinding(this.myPlaceItem3);
        this.workItem = workItem;
        setContainedBinding(this.workItem);
    }

    public abstract void setMyPlace1(FavoritePlaceData myPlace1);

    public abstract void setWorkPlace(FavoritePlaceData workPlace);

    public abstract void setMyPlace3(FavoritePlaceData myPlace3);

    public abstract void setHomePlace(FavoritePlaceData homePlace);

    public abstract void setCommuteType(TypeValue.CommuteWorkEnumType commuteType);

    public abstract void setMyPlace2(FavoritePlaceData myPlace2);

    public abstract void setItemSelectedListener(MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener itemSelectedListener);
}
