/*
 * Declares the view handles of the subway search screen and the presenter that its click handlers
 * report to, with the binding logic in ActivitySubwaySearchBindingImpl. The constructor receives
 * the layout's views in a fixed order and stores nine of them as public final fields. The
 * presenter is a plain public field, and setPresenter is abstract so the subclass can also flag
 * the change and request a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.subway.ISubwaySearchPresenter;

public abstract class ActivitySubwaySearchBinding extends ViewDataBinding {

    public final RecyclerView autoSearchList;

    public final ImageView backButton;

    public final RelativeLayout searchLayout;

    public final RelativeLayout noResultLayout;

    public final RelativeLayout noSearchResultLayout;

    public final RelativeLayout recentSearchResultLayout;

    public final RecyclerView recentSearchResultList;

    public final EditText searchText;

    public final ImageButton clearButton;

    /**
     * Assign this through setPresenter rather than directly, because a direct write skips both the
     * dirty flag and the rebind request.
     */
    public ISubwaySearchPresenter presenter;

    /**
     * Parameter order must match the casts in the subclass constructor, which pulls each view from
     * its slot in the bindings array.
     */
    public ActivitySubwaySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView autoSearchList, ImageView backButton, View divide, ImageView errorImage, TextView errorText, ImageView image, RelativeLayout searchLayout, View line, RelativeLayout noResultLayout, RelativeLayout noSearchResultLayout, TextView recentSearchDelete, RelativeLayout recentSearchResultLayout, RecyclerView recentSearchResultList, EditText searchText, TextView text, RelativeLayout title, ImageButton clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSearchList = autoSearchList;
        this.backButton = backButton;
        this.searchLayout = searchLayout;
        this.noResultLayout = noResultLayout;
        this.noSearchResultLayout = noSearchResultLayout;
        this.recentSearchResultLayout = recentSearchResultLayout;
        this.recentSearchResultList = recentSearchResultList;
        this.searchText = searchText;
        this.clearButton = clearButton;
    }

    public abstract void setPresenter(ISubwaySearchPresenter presenter);

}
