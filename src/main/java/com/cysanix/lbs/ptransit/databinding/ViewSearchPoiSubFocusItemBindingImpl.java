/*
 * Concrete binding for the focused POI sub-row. Six setters each store a variable, set its dirty
 * bit and request a rebind. executeBindings() then applies the changed values to the two button
 * texts, the favorite check, the title and the data view. Four click listeners share onItemClick
 * and are told apart by source id, and each passes data and index to a different presenter method.
 * Bits 0x1 to 0x20 belong to checked, index, presenter, type, data and title, and 0x40 is the
 * full-rebind bit.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchPoiSubFocusItemBindingImpl extends ViewSearchPoiSubFocusItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 are found by id. mapBindings fills slots 0 to 6 from binding tags, and the
        // array of 9 covers slot 8.
        sViewsWithIds.put(R.id.poi_title_layer, 7);
        sViewsWithIds.put(R.id.favorite_button, 8);
    }
    // one bit per pending change; -1 marks everything as changed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final CheckedTextView favoriteCheck;
    @NonNull
    public final TextView routeText;
    @NonNull
    public final TextView deleteText;
    @Nullable
    public final View.OnClickListener checkListener;
    @Nullable
    public final View.OnClickListener deleteListener;
    @Nullable
    public final View.OnClickListener actionListener;
    @Nullable
    public final View.OnClickListener routeListener;

    public ViewSearchPoiSubFocusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewSearchPoiSubFocusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[7]
            );
        this.actionButton.setTag(null);
        // Slots 4 to 6 are held only by this class, because the base constructor takes no
        // parameter for them.
        this.favoriteCheck = (CheckedTextView) bindings[4];
        this.favoriteCheck.setTag(null);
        this.routeText = (TextView) bindings[5];
        this.routeText.setTag(null);
        this.deleteText = (TextView) bindings[6];
        this.deleteText.setTag(null);
        this.titleText.setTag(null);
        this.containerLayout.setTag(null);
        this.dataView.setTag(null);
        setRootTag(root);
        // Each listener's id selects a branch in onItemClick. Reusing an id would send two views
        // to the same presenter method.
        this.checkListener = new OnClickListener(this, 2);
        this.deleteListener = new OnClickListener(this, 4);
        this.actionListener = new OnClickListener(this, 1);
        this.routeListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. Passing null for checked, index or type throws a
        // NullPointerException during unboxing.
        if (30 == variableId) {
            setChecked((boolean) variable);
        }
        else if (53 == variableId) {
            setIndex((int) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchRouteODPresenter) variable);
        }
        else if (56 == variableId) {
            setType((int) variable);
        }
        else if (60 == variableId) {
            setData((SearchData) variable);
        }
        else if (63 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 affects only the checked state of favoriteCheck.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings() tests bit 0x2 or the presenter bit 0x4. index and presenter are
     * read only when a click arrives.
     */
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ISearchRouteODPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x8 recomputes the texts of both actionButton and routeText.
     */
    public void setType(int type) {
        this.type = type;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x10 affects only dataView.
     */
    public void setData(@Nullable SearchData data) {
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x20 updates titleText only.
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source id 1 (actionButton) calls onOriginSelected, 2 (favoriteCheck) calls
        // onSearchItemClick, 3 (routeText) calls onViaSelected and 4 (deleteText) calls
        // onDestinationSelected. Every branch reads presenter, index and data at click time, and
        // drops the click when presenter is null.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ISearchRouteODPresenter presenter = this.presenter;
                // index
                int index = this.index;
                // data
                SearchData data = this.data;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onOriginSelected(data, index);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ISearchPlacePresenter presenter = this.presenter;
                // index
                int index = this.index;
                // data
                SearchData data = this.data;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSearchItemClick(data, index);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ISearchRouteODPresenter presenter = this.presenter;
                // index
                int index = this.index;
                // data
                SearchData data = this.data;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onViaSelected(data, index);
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ISearchRouteODPresenter presenter = this.presenter;
                // index
                int index = this.index;
                // data
                SearchData data = this.data;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onDestinationSelected(data, index);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setter racing with this pass
            // sets a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checked = this.checked;
        boolean typeEq1 = false;
        int type = this.type;
        String typeEq1HintText = null;
        SearchData data = this.data;
        String typeEq1RouteText = null;
        String titleText = this.title;

        // Example: with type 1, actionButton shows the departure hint and routeText shows the
        // first literal. Any other type gives the destination hint and the second literal.
        if ((dirtyFlags & 0x48L) != 0) {


            // read type == 1
            typeEq1 = (type) == (1);
            if((dirtyFlags & 0x48L) != 0) {
                if(typeEq1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read type == 1 ? @string/search_departure_hint : @string/search_destination_hint
            typeEq1HintText = (typeEq1) ? (actionButton.getResources().getString(R.string.search_departure_hint)) : (actionButton.getResources().getString(R.string.search_destination_hint));
            // read type == 1 ? "도착지로" : "출발지로"
            typeEq1RouteText = (typeEq1) ? ("도착지로") : ("출발지로");
        }
        // The four listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(this.actionListener);
            this.favoriteCheck.setOnClickListener(this.checkListener);
            this.routeText.setOnClickListener(this.routeListener);
            this.deleteText.setOnClickListener(this.deleteListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, typeEq1HintText);
            TextViewBindingAdapter.setText(this.routeText, typeEq1RouteText);
        }
        // A change to title or type alone leaves favoriteCheck untouched.
        if ((dirtyFlags & 0x41L) != 0) {

            this.favoriteCheck.setChecked(checked);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        // A null data is passed straight to BindingUtil.setSearchText.
        if ((dirtyFlags & 0x50L) != 0) {

            BindingUtil.setSearchText(this.dataView, data);
        }
    }
    /**
     * True while any change is waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Replaces pending bits with 0x40, which every mask in executeBindings() includes, so every view is rebound.
     * It also overwrites the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
