/*
 * Concrete binding for the plain POI sub-row. Five setters store a variable, set a dirty bit and
 * request a rebind. executeBindings() then updates the action button's hint text, the title and
 * the data view. The button's single click listener reports the row to the presenter. Bits are 0x1
 * index, 0x2 data, 0x4 presenter, 0x8 type and 0x10 title, with 0x20 as the full-rebind bit. These
 * values differ from the focused sub-row's, so masks cannot be copied between the two classes.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchPoiSubNormalItemBindingImpl extends ViewSearchPoiSubNormalItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by id. mapBindings fills slots 0 to 3 from binding tags, and the
        // array of 5 covers slot 4.
        sViewsWithIds.put(R.id.poi_title_layer, 4);
    }
    // one bit per pending change; -1 marks everything as changed
    public long dirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener callback;

    public ViewSearchPoiSubNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewSearchPoiSubNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.dataView.setTag(null);
        setRootTag(root);
        // There is only one listener, so onItemClick does not check source id 1.
        this.callback = new OnClickListener(this, 1);
        // Replaces the -1 start value with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids this row does not use return false. Passing null for index or type throws a
        // NullPointerException during unboxing.
        boolean variableSet = true;
        if (53 == variableId) {
            setIndex((int) variable);
        }
        else if (60 == variableId) {
            setData((SearchData) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchRouteODPresenter) variable);
        }
        else if (56 == variableId) {
            setType((int) variable);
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
     * No mask tests bit 0x1 or the presenter bit 0x4. index and presenter matter only at click
     * time.
     */
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
     * Bit 0x8 falls in mask 0x28, which rechooses the button hint.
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
     * Bit 0x2 falls in mask 0x22, so only dataView is refreshed.
     */
    public void setData(@Nullable SearchData data) {
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls in mask 0x30 and updates titleText.
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * presenter, index and data are read at click time, and the row goes to onOriginSelected. With
     * a null presenter nothing happens.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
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
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock before reading the variables means a concurrent setter
            // leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        SearchData data = this.data;
        boolean typeEq1 = false;
        int type = this.type;
        String typeEq1HintText = null;
        String titleText = this.title;

        // Example: setType(1) sets 0x8 and typeEq1 is true, so the departure hint is chosen. A
        // type of 0 or 2 gives the destination hint.
        if ((dirtyFlags & 0x28L) != 0) {


            // read type == 1
            typeEq1 = (type) == (1);
            if((dirtyFlags & 0x28L) != 0) {
                if(typeEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read type == 1 ? @string/search_departure_hint : @string/search_destination_hint
            typeEq1HintText = (typeEq1) ? (actionButton.getResources().getString(R.string.search_departure_hint)) : (actionButton.getResources().getString(R.string.search_destination_hint));
        }
        // The listener is attached only on a full rebind, since it is the same object for the
        // binding's lifetime.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, typeEq1HintText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            BindingUtil.setSearchText(this.dataView, data);
        }
    }
    /**
     * Returns true while any bit is waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Every mask in executeBindings() includes 0x20, so this rebinds all views. It also overwrites the initial
     * -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
