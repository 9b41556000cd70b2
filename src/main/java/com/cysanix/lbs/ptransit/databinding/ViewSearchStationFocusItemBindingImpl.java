/*
 * Binds one station row of a search result list to its views and forwards taps on the row to a
 * presenter. Each setter stores its variable, sets that variable's bit in mDirtyFlags and asks for
 * a rebind. executeBindings() later takes and clears those bits under the object lock and
 * refreshes only the views whose bits are set. Five OnClickListener objects share this binding as
 * their listener, each with its own source id, and onItemClick() turns that id into a presenter
 * call using the presenter, position and SearchData held when the tap happens.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchStationFocusItemBindingImpl extends ViewSearchStationFocusItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of four views that have no bound expression to slots 13 to 16 of the array from
     * mapBindings, so the constructor can pass them to the base class; slots 0 to 12 hold the
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.station_title_layer, 13);
        sViewsWithIds.put(R.id.station_layout, 14);
        sViewsWithIds.put(R.id.station_info_layout, 15);
        sViewsWithIds.put(R.id.favorite_button, 16);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until invalidateAll() overwrites it at the end of
     * the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;
    public final CheckedTextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView stationNameText;
    public final TextView mboundView5;
    public final View mboundView7;
    /**
     * The listener ids do not match the numbers in the field names: mCallback3 carries id 1
     * (root), mCallback6 id 2 (actionButton), mCallback5 id 3 (mboundView10), mCallback2 id 4
     * (mboundView11) and mCallback7 id 5 (mboundView12).
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;

    /**
     * mapBindings walks root and collects 17 views into an array indexed by slot, which the array
     * constructor then unpacks.
     */
    public ViewSearchStationFocusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type this binding expects, so a layout whose slot holds another
     * view type fails here with ClassCastException; base-class views go through super and the rest
     * into the fields below.
     */
    public ViewSearchStationFocusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[13]
            );
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        this.descriptionLayout.setTag(null);
        this.infoText.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView10 = (CheckedTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.stationNameText = (TextView) bindings[3];
        this.stationNameText.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.positionText.setTag(null);
        this.stationSubInfoText.setTag(null);
        // Ties this binding to root after the child tags are cleared, so the binding can later be
        // found from its root view.
        setRootTag(root);
        // Each listener holds this object and a source id, and a tap calls onItemClick with that
        // id.
        mCallback7 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 3);
        // Must stay last: it replaces the start value with the 0x100 bit and schedules the first
        // pass, which needs the final fields above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough to make every group in executeBindings() run.
                mDirtyFlags = 256L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setFavorite((boolean) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchRouteODPresenter) variable);
        }
        else if (71 == variableId) {
            setTitle((String) variable);
        }
        else if (53 == variableId) {
            setPosition((int) variable);
        }
        else if (56 == variableId) {
            setDirection((int) variable);
        }
        else if (6 == variableId) {
            setDescription((String) variable);
        }
        else if (69 == variableId) {
            setSubtitle((String) variable);
        }
        else if (60 == variableId) {
            setSearchData((SearchData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one dirty bit: favorite 0x1, presenter 0x2, title 0x4, position 0x8,
     * direction 0x10, description 0x20, subtitle 0x40, searchData 0x80; 0x100 comes only from
     * invalidateAll() and is part of every mask tested in executeBindings().
     */
    public void setFavorite(boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 30 are told of the change; requestRebind() schedules
        // executeBindings() rather than running it here.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * No block of executeBindings() tests bit 0x2, because the click handlers read mPresenter when
     * tapped, so a new presenter needs no view update.
     */
    public void setPresenter(ISearchRouteODPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setDirection(int Direction) {
        this.mDirection = Direction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setSearchData(SearchData SearchData) {
        this.mSearchData = SearchData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    // Applies the variables changed since the last pass to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so all views in this pass see the same values
        // even if a setter runs meanwhile.
        boolean favorite = mFavorite;
        String title = mTitle;
        int position = mPosition;
        int direction = mDirection;
        String description = mDescription;
        String subtitle = mSubtitle;
        SearchData searchData = mSearchData;
        int titleVisibility = 0;
        String positionString = null;
        String actionButtonText = null;
        String otherDirectionText = null;
        int descriptionVisibility = 0;
        int subtitleVisibility = 0;
        String distanceText = null;
        String name2 = null;

        // Runs when the title changed or on a full pass. TextUtils.isEmpty treats null and ""
        // alike, so either hides stationNameText with GONE, while any other text, even a single
        // space, leaves it VISIBLE.
        if ((dirtyFlags & 0x104L) != 0) {
                boolean titleIsEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x104L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                titleVisibility = titleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
                    // Shows the position one-based: position 0 gives "1" and 9 gives "10";
                    // Integer.MAX_VALUE wraps to -2147483648.
                    positionString = String.valueOf((position) + (1));
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // Only direction 1 picks the departure hint for actionButton and the first fixed
                // label for mboundView11; every other value, such as 0 or 2, picks the destination
                // hint and the second label.
                boolean directionInt1 = (direction) == (1);
            if((dirtyFlags & 0x110L) != 0) {
                if(directionInt1) {
                        dirtyFlags |= 0x400L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x20000L;
                }
            }
                actionButtonText = actionButton.getResources().getString(directionInt1 ? R.string.search_departure_hint : R.string.search_destination_hint);
                otherDirectionText = ((directionInt1) ? ("도착지로") : ("출발지로"));
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // A null or empty description hides the whole descriptionLayout with GONE, while
                // the text itself is written to mboundView5 further down.
                boolean descriptionIsEmpty = TextUtils.isEmpty(description);
            if((dirtyFlags & 0x120L) != 0) {
                if(descriptionIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                descriptionVisibility = descriptionIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // The subtitle sets both the text of descriptionText and the visibility of
                // mboundView7, so an empty subtitle hides mboundView7 and clears that text.
                boolean subtitleIsEmpty = TextUtils.isEmpty(subtitle);
            if((dirtyFlags & 0x140L) != 0) {
                if(subtitleIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                subtitleVisibility = subtitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        // With null searchData, distanceText and name2 stay null, so infoText and
        // stationSubInfoText are given null rather than keeping their old text.
        if ((dirtyFlags & 0x180L) != 0 && searchData != null) {
                distanceText = searchData.getDistanceText();
                name2 = searchData.getName();
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, subtitle);
            this.mboundView7.setVisibility(subtitleVisibility);
        }
        // Listeners are installed only on a full pass; they read the variables when tapped, so
        // later changes need no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionButton.setOnClickListener(mCallback6);
            this.layoutRoot.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            TextViewBindingAdapter.setText(this.mboundView11, otherDirectionText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.descriptionLayout.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, description);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, distanceText);
            TextViewBindingAdapter.setText(this.stationSubInfoText, name2);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Only the favorite bit 0x1, or a full pass, reaches this line, so toggling favorite
            // touches no other view.
            this.mboundView10.setChecked(favorite);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.stationNameText.setVisibility(titleVisibility);
            // The title is written through BindingUtil.setSubwayText rather than plain setText,
            // after its visibility is set.
            BindingUtil.setSubwayText(this.stationNameText, title);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.positionText, positionString);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Tap on layoutRoot: this is the only call that takes the position before the
                // SearchData.
                ISearchPlacePresenter presenter = mPresenter;
                int position = mPosition;
                SearchData searchData = mSearchData;
                if (presenter != null) {
                    presenter.onSearchItemSelected(position, searchData);
                }
                break;
            }
            case 2: {
                // Tap on actionButton selects this row as the origin.
                ISearchRouteODPresenter presenter = mPresenter;
                int position = mPosition;
                SearchData searchData = mSearchData;
                if (presenter != null) {
                    presenter.onOriginSelected(searchData, position);
                }
                break;
            }
            case 3: {
                // Tap on mboundView10, the favorite checkbox view.
                ISearchPlacePresenter presenter = mPresenter;
                int position = mPosition;
                SearchData searchData = mSearchData;
                if (presenter != null) {
                    presenter.onSearchItemClick(searchData, position);
                }
                break;
            }
            case 4: {
                // Tap on mboundView11 selects this row as a via point.
                ISearchRouteODPresenter presenter = mPresenter;
                int position = mPosition;
                SearchData searchData = mSearchData;
                if (presenter != null) {
                    presenter.onViaSelected(searchData, position);
                }
                break;
            }
            case 5: {
                // Tap on mboundView12 selects this row as the destination.
                ISearchRouteODPresenter presenter = mPresenter;
                int position = mPosition;
                SearchData searchData = mSearchData;
                if (presenter != null) {
                    presenter.onDestinationSelected(searchData, position);
                }
                break;
            }
        }
    }
}
