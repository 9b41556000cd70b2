/*
 * Abstract binding for a focused station row. The constructor receives ten views in layout slot
 * order and passes the component, root and local field count to ViewDataBinding. It stores six of
 * the views under field names that differ from the parameter names. favoriteButton, titleLayer,
 * infoLayout and buttonLayer are not kept. The eight variable fields, covering favorite, position,
 * presenter, direction, titles and search data, have no setters in this class and are never read
 * here.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

public abstract class ViewSearchStationFocusItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView stationSubInfoText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout descriptionLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView infoText;
    // variables
    public boolean mFavorite;
    public int mPosition;
    public ISearchRouteODPresenter mPresenter;
    public int mDirection;
    public String mTitle;
    public String mDescription;
    public SearchData mSearchData;
    public String mSubtitle;

    /**
     * The view arguments follow the layout slot order. Only titleText, actionButton, rootLayout,
     * addressText, countText and infoText are kept, as stationSubInfoText, actionButton,
     * descriptionLayout, descriptionText, positionText and infoText.
     */
    public ViewSearchStationFocusItemBinding(Object  __bindingComponent, View __root, int __localFieldCount
        , TextView titleText
        , Button actionButton
        , LinearLayout rootLayout
        , TextView addressText
        , FrameLayout favoriteButton
        , TextView countText
        , LinearLayout titleLayer
        , LinearLayout infoLayout
        , TextView infoText
        , LinearLayout buttonLayer
        ) {
        // Views are assigned only after the super constructor returns, so ViewDataBinding's
        // constructor cannot see them.
        super( __bindingComponent, __root, __localFieldCount);
        this.stationSubInfoText = titleText;
        this.actionButton = actionButton;
        this.descriptionLayout = rootLayout;
        this.descriptionText = addressText;
        this.positionText = countText;
        this.infoText = infoText;
    }

}
