/*
 * Binds the favourite-place map screen. The setters store a presenter, a place-detail model and a
 * title, and each sets its own bit in mDirtyFlags and asks for a rebind; executeBindings later
 * applies only the parts whose bits are set. The constructor creates six click listeners once, and
 * each calls back into onItemClick with its own source id, which forwards the tap to whichever
 * presenter is current at that moment. The included place-detail layout has its own nested
 * binding. It receives the same model and presenter, and is invalidated, checked for pending work
 * and executed together with this one.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class ActivityFavoriteMapBindingImpl extends ActivityFavoriteMapBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots and must match the count passed to mapBindings. Slot 5 is the
        // container of an included layout whose own binding lands in slot 10, which the
        // constructor passes up as placeDetailBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(5, 
            new String[] {"view_favorite_place_detail"},
            new int[] {10},
            new int[] {R.layout.view_favorite_place_detail});
        // Views with these ids are placed in slots 11 to 17 of the same array the constructor
        // reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.slide_layout, 12);
        sViewsWithIds.put(R.id.mapview, 13);
        sViewsWithIds.put(R.id.top_shadow, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.layout_title_open, 17);
    }
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout placeDetailLayout;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener shareClickListener;
    @Nullable
    public final android.view.View.OnClickListener editClickListener;
    @Nullable
    public final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    public final android.view.View.OnClickListener currentPositionClickListener;
    @Nullable
    public final android.view.View.OnClickListener favoriteClickListener;
    @Nullable
    public final android.view.View.OnClickListener zoomClickListener;

    public ActivityFavoriteMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityFavoriteMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable-field count given to the base class. Each cast below must match
        // the type of the view mapped into that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (ViewFavoritePlaceDetailBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[13]
            , (android.widget.ScrollView) bindings[16]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            );
        this.currentPositionButton.setTag(null);
        this.zoomButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeDetailLayout = (android.widget.LinearLayout) bindings[5];
        this.placeDetailLayout.setTag(null);
        this.buttonFavorite.setTag(null);
        this.buttonMapEdit.setTag(null);
        this.buttonShare.setTag(null);
        this.deleteButton.setTag(null);
        this.titleTextView.setTag(null);
        this.movePositionButton.setTag(null);
        setRootTag(root);
        // listeners
        shareClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // The source id given to each listener selects its branch in onItemClick: share 2, edit 4,
        // delete 6, current position 3, favourite 1, zoom 5.
        editClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        deleteClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        currentPositionClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        favoriteClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        zoomClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it in is enough, because 0x10 is inside every
                // mask executeBindings tests (0x10, 0x12, 0x14, 0x18), so the next pass redoes
                // every binding whatever else was pending.
                mDirtyFlags = 0x10L;
        }
        // The nested place-detail binding is invalidated too, so it has work pending when
        // executeBindingsOn runs it at the end of the pass.
        placeDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one even when this
        // object's own flags are clear.
        if (placeDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 54, 52 and 74 go to the presenter, place-detail and title setters, and any other id
        // returns false. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter) variable);
        }
        else if (52 == variableId) {
            setPoiDetail((com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel) variable);
        }
        else if (74 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter Presenter) {
        // Each setter stores its value, sets its own bit under the lock (0x2 presenter, 0x4 place
        // detail, 0x8 title), notifies observers and schedules a rebind. Several setter calls
        // before the next pass merge into one pass, because their bits are OR-ed together.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPoiDetail(@Nullable com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel PoiDetail) {
        this.mPoiDetail = PoiDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every reported field change is ignored, so rebinding comes only from the setters and
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets its bit for the next pass instead of having it erased here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable favoriteDrawable = null;
        boolean poiDetailFavorite = false;
        com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter presenter = mPresenter;
        com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel poiDetail = mPoiDetail;
        java.lang.String title = mTitle;

        // Runs when the place detail changed or everything was invalidated. A null detail leaves
        // poiDetailFavorite false, so the not-selected icon is loaded.
        if ((dirtyFlags & 0x14L) != 0) {
                // poiDetail != null
                boolean poiDetailNotNull = false;
                poiDetailNotNull = (poiDetail) != (null);
                if(poiDetailNotNull) {

                    poiDetailFavorite = poiDetail.isFavorite();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(poiDetailFavorite) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // poiDetail.favorite ? ico_btn_m_fav_list_sel : ico_btn_m_fav_list_nor
                favoriteDrawable = ((poiDetailFavorite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(zoomButton.getContext(), R.drawable.ico_btn_m_fav_list_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(zoomButton.getContext(), R.drawable.ico_btn_m_fav_list_nor)));
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. The
        // listener fields are final, so nothing here needs redoing later.
        if ((dirtyFlags & 0x10L) != 0) {

            this.currentPositionButton.setOnClickListener(currentPositionClickListener);
            this.zoomButton.setOnClickListener(zoomClickListener);
            this.buttonFavorite.setOnClickListener(favoriteClickListener);
            this.buttonMapEdit.setOnClickListener(editClickListener);
            this.buttonShare.setOnClickListener(shareClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
        // Example: after setPoiDetail alone the flags are 0x4. 0x4 & 0x14 is nonzero, while 0x4
        // shares no bit with 0x10, 0x12 or 0x18, so only this block and the nested execution at
        // the end run.
        if ((dirtyFlags & 0x14L) != 0) {

            // The favourite state shows on the two favourite toggles; zoomButton's tap goes back.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonFavorite, favoriteDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonMapEdit, favoriteDrawable);
            // The nested binding gets the same model, which may be null, so its views follow the
            // detail shown here.
            this.placeDetailBinding.setModel(poiDetail);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A new presenter only has to reach the nested binding, because onItemClick here reads
            // mPresenter at tap time.
            this.placeDetailBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
        // Runs the nested binding's pending work now, after its model and presenter were set
        // above, so both layouts update in the same pass.
        executeBindingsOn(placeDetailBinding);
    }
    // dispatches the clicks of the generated listeners by their source id
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize the presenter for thread safety
        com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = (presenter) != (null);
        // With no presenter set, every tap is dropped. Ids 1 and 4 both reach
        // onFavoriteToggleClicked, 2 and 6 both reach onHomeClicked, 3 passes the tapped view to
        // onMyLocationClick and 5 calls onBackPressed. An unlisted id does nothing.
        switch(sourceId) {
            case 3: {
                if(presenterNotNull) {

                    presenter.onMyLocationClick(view);
                }
                break;
            }
            case 5: {
                if(presenterNotNull) {

                    presenter.onBackPressed();
                }
                break;
            }
            case 1: {
                if(presenterNotNull) {

                    presenter.onFavoriteToggleClicked();
                }
                break;
            }
            case 2: {
                if(presenterNotNull) {

                    presenter.onHomeClicked();
                }
                break;
            }
            case 6: {
                if(presenterNotNull) {

                    presenter.onHomeClicked();
                }
                break;
            }
            case 4: {
                if(presenterNotNull) {

                    presenter.onFavoriteToggleClicked();
                }
                break;
            }
        }
    }
}
