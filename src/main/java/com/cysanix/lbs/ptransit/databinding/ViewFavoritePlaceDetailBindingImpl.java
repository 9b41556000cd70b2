/*
 * Binds a place-detail screen's views to a favourite place model and a presenter, and turns taps
 * on five views into presenter calls. Each setter stores its variable, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, copies model fields
 * into text views, hides views whose field is null or empty, and attaches the click listeners.
 * Each listener is a callback OnClickListener built with a source id from 1 to 5 that calls back
 * into onItemClick, which reads mPresenter only when the tap happens. Bits used: 0x1 presenter,
 * 0x2 model, 0x4 full refresh.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;

public class ViewFavoritePlaceDetailBindingImpl extends ViewFavoritePlaceDetailBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id, not by binding tag, to their slot in the bindings array; slots 13 to
     * 24 come from here and slots 0 to 12 from the views' binding tags, which is why the array
     * holds 25 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.poi_title_layer, 13);
        sViewsWithIds.put(R.id.handler, 14);
        sViewsWithIds.put(R.id.poi_name, 15);
        sViewsWithIds.put(R.id.text_address, 16);
        sViewsWithIds.put(R.id.poi_title_divider, 17);
        sViewsWithIds.put(R.id.distance_layer, 18);
        sViewsWithIds.put(R.id.map_view, 19);
        sViewsWithIds.put(R.id.touch_blocking_view, 20);
        sViewsWithIds.put(R.id.address_layer, 21);
        sViewsWithIds.put(R.id.poi_icon, 22);
        sViewsWithIds.put(R.id.lot_button, 23);
        sViewsWithIds.put(R.id.phone_icon, 24);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * One listener per source id, created once in the constructor; the number in each name is the
     * id that onItemClick switches on.
     */
    public final android.view.View.OnClickListener mStep3ClickListener;
    /**
     * Views in slots 10, 11 and 6 that executeBindings writes to but that are held only in this
     * class: slot 10 shows the description, slot 11 the raw phone number and slot 6 the additional
     * info text.
     */
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView11;
    public final android.widget.TextView mboundView6;
    public final android.view.View.OnClickListener mStep4ClickListener;
    public final android.view.View.OnClickListener mStep5ClickListener;
    public final android.view.View.OnClickListener mStep1ClickListener;
    public final android.view.View.OnClickListener mStep2ClickListener;

    public ViewFavoritePlaceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 25-slot array from binding tags and
        // sViewsWithIds, then the three-argument constructor takes the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ViewFavoritePlaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at that position in the base constructor's parameter list,
        // so slot numbers, view types and parameter order must all stay in step with the layout; a
        // view of the wrong type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[20]
            );
        // Clearing the tags of the tag-located views removes the binding markers mapBindings read;
        // the views in slots 13 to 24, found by id, keep their tags.
        this.titleTextView.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.addressTextView.setTag(null);
        this.distanceText.setTag(null);
        this.phoneText.setTag(null);
        this.favoriteButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.detailLayout.setTag(null);
        this.urlView.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // The listeners must exist before invalidateAll below, because the full refresh it queues
        // is what attaches them to the views.
        mStep3ClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mStep4ClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mStep5ClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mStep1ClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mStep2ClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Views hold no model values until the requested pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which also replaces the all-ones starting value of
                // mDirtyFlags: 0x4 alone passes both tests in executeBindings, since 0x4 & 0x6 =
                // 0x4 and 0x4 & 0x4 = 0x4, so every text, visibility and listener is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings so a bit set on another thread is
        // seen; any bit counts, including a presenter-only 0x1 that executeBindings does not act
        // on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 and 14 are the layout's variable ids for presenter and model; any other id returns
        // false so a caller can tell the variable does not belong to this layout. A value of the
        // wrong type fails its cast with ClassCastException.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter) variable);
        }
        else if (14 == variableId) {
            setModel((com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel Model) {
        // The field is written before the lock is taken and only the flag under it;
        // notifyPropertyChanged(14) tells observers of this binding that the model changed, and
        // requestRebind schedules executeBindings instead of running it inside this call.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter Presenter) {
        // Bit 0x1 is in neither mask that executeBindings tests, so a new presenter rebinds no
        // view; taps still reach it because onItemClick reads mPresenter each time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter presenter = mPresenter;

                // When no presenter has been set the tap is dropped with no error; cases 2, 3 and
                // 4 follow the same pattern with their own presenter method.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onBackPressed();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onRefresh();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onMapReady();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onPhoneClick();
                }
                break;
            }
            case 5: {
                // presenter
                com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter presenter = mPresenter;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNullBoolean = false;
                // model
                com.skt.tts.mobility.ui.search.model.SearchPoiDetailsModel model = mModel;

                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null && model != null
                boolean presenterJavaLangObjectNullModelJavaLangObjectNull = false;
                // model.getWebsite()
                java.lang.String modelWebsite = null;

                presenterJavaLangObjectNull = (presenter) != (null);
                modelJavaLangObjectNull = (model) != (null);
                presenterJavaLangObjectNullModelJavaLangObjectNull = (presenterJavaLangObjectNull) && (modelJavaLangObjectNull);
                // The click is ignored unless both presenter and model are set. Whatever
                // getWebsite returns, null or empty included, goes to onWebsiteClick.
                if (presenterJavaLangObjectNullModelJavaLangObjectNull) {

                    modelJavaLangObjectNullBoolean = (model) != (null);
                    if (modelJavaLangObjectNullBoolean) {

                        modelWebsite = model.getWebsite();
                    }

                    presenter.onWebsiteClick(modelWebsite);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs while views are
        // being updated sets fresh bits and requests another pass, instead of its change being
        // cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass binds all views from the same model
        // even if setModel runs meanwhile.
        com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel model = mModel;
        java.lang.String modelRoadAddress3 = null;
        java.lang.String modelDistanceText = null;
        java.lang.String modelWebsite = null;
        java.lang.String modelPhoneNumber = null;
        java.lang.String modelLotAddress3 = null;
        java.lang.String modelRoad = null;
        java.lang.String modelFormattedPhone = null;
        java.lang.String modelDescription = null;
        java.lang.String modelAddInfoText = null;
        // model.isFavorite()
        boolean modelFavorite = false;
        Drawable modelFavoriteDrawable = null;
        int modelWebsiteEmptyViewGONEViewVISIBLE = 0;
        int modelPhoneNumberEmptyViewGONEViewVISIBLE = 0;
        int modelLotAddress3EmptyViewGONEViewVISIBLE = 0;
        int modelRoadEmptyViewGONEViewVISIBLE = 0;
        int modelDescriptionEmptyViewGONEViewVISIBLE = 0;

        // Worked example: setModel alone leaves 0x2, and 0x2 & 0x6 = 0x2, so texts and
        // visibilities are rebound; 0x2 & 0x4 = 0, so the listener block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model every string stays null and modelFavorite stays false, so every
            // isEmpty test below is true: the address, website, description, phone and detail
            // views go GONE and the bound texts are cleared.
            if (model != null) {
                modelFavorite = model.isFavorite();
                modelRoadAddress3 = model.getRoadAddress();
                modelDistanceText = model.getDistanceText();
                modelWebsite = model.getWebsite();
                modelPhoneNumber = model.getPhoneNumber();
                modelLotAddress3 = model.getLotAddress();
                modelRoad = model.getRoad();
                modelFormattedPhone = model.getFormattedPhone();
                modelDescription = model.getDescription();
                modelAddInfoText = model.getAddInfoText();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelFavorite) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // (model.isFavorite()) ? @drawable/ico_btn_m_fav_list_sel : @drawable/ico_btn_m_fav_list_nor
            modelFavoriteDrawable = AppCompatResources.getDrawable(this.favoriteButton.getContext(),
                    modelFavorite ? R.drawable.ico_btn_m_fav_list_sel : R.drawable.ico_btn_m_fav_list_nor);
            // Not shown here: favoriteButton's tap closes the detail, so it keeps its close image,
            // and the favourite map's own toggles show the favourite state.
            // TextUtils.isEmpty treats null and "" alike, so either one hides the matching view.
            boolean modelWebsiteEmpty = TextUtils.isEmpty(modelWebsite);
            boolean modelPhoneNumberEmpty = TextUtils.isEmpty(modelPhoneNumber);
            boolean modelLotAddress3Empty = TextUtils.isEmpty(modelLotAddress3);
            boolean modelRoadEmpty = TextUtils.isEmpty(modelRoad);
            boolean modelDescriptionEmpty = TextUtils.isEmpty(modelDescription);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelWebsiteEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelPhoneNumberEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelLotAddress3Empty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelRoadEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelDescriptionEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Each empty flag maps to GONE and any other value to VISIBLE; for example getRoad
            // returning "" gives GONE for detailLayout, while any non-empty road shows it.
            modelPhoneNumberEmptyViewGONEViewVISIBLE = modelPhoneNumberEmpty ? View.GONE : View.VISIBLE;
            modelRoadEmptyViewGONEViewVISIBLE = modelRoadEmpty ? View.GONE : View.VISIBLE;
            modelWebsiteEmptyViewGONEViewVISIBLE = modelWebsiteEmpty ? View.GONE : View.VISIBLE;
            modelLotAddress3EmptyViewGONEViewVISIBLE = modelLotAddress3Empty ? View.GONE : View.VISIBLE;
            modelDescriptionEmptyViewGONEViewVISIBLE = modelDescriptionEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleTextView shows the road address, addressTextView the lot address, distanceText the
            // website and urlView the distance text. TextViewBindingAdapter.setText skips text
            // equal to the current text, while phoneText.setText always sets it.
            TextViewBindingAdapter.setText(this.titleTextView, modelRoadAddress3);
            TextViewBindingAdapter.setText(this.addressTextView, modelLotAddress3);
            this.addressTextView.setVisibility(modelLotAddress3EmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.distanceText, modelWebsite);
            this.distanceText.setVisibility(modelWebsiteEmptyViewGONEViewVISIBLE);
            // phoneText takes the formatted phone but has no visibility binding; only
            // mboundView11, bound to getPhoneNumber, hides when the raw number is empty, even if
            // getFormattedPhone returns text.
            this.phoneText.setText(modelFormattedPhone);
            TextViewBindingAdapter.setText(this.mboundView10, modelDescription);
            this.mboundView10.setVisibility(modelDescriptionEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView11, modelPhoneNumber);
            this.mboundView11.setVisibility(modelPhoneNumberEmptyViewGONEViewVISIBLE);
            // mboundView6 keeps whatever visibility the layout gives it, whatever getAddInfoText
            // returns.
            TextViewBindingAdapter.setText(this.mboundView6, modelAddInfoText);
            // detailLayout's visibility depends on getRoad alone.
            this.detailLayout.setVisibility(modelRoadEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.urlView, modelDistanceText);
        }
        // Listeners are attached only on a full refresh, from the constructor or a later
        // invalidateAll; model and presenter changes leave them in place, and each tap reads the
        // current presenter and model.
        if ((dirtyFlags & 0x4L) != 0) {
            // Source ids: confirmButton 3 onMapReady, cancelButton 2 onRefresh, distanceText 5
            // onWebsiteClick, favoriteButton 1 onBackPressed, urlView 4 onPhoneClick.
            this.confirmButton.setOnClickListener(mStep3ClickListener);
            this.cancelButton.setOnClickListener(mStep2ClickListener);
            this.distanceText.setOnClickListener(mStep5ClickListener);
            this.favoriteButton.setOnClickListener(mStep1ClickListener);
            this.urlView.setOnClickListener(mStep4ClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
