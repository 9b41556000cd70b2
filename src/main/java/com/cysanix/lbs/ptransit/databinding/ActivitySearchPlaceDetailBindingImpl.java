/*
 * Binds the place-detail screen to a SearchPoiDetailsModel and an ISearchPlaceDetailPresenter.
 * setPresenter sets bit 0x1, setModel sets bit 0x2, and invalidateAll sets bit 0x4.
 * executeBindings copies the model's strings into the text views, hides the views whose string is
 * empty, and picks the bookmark icon from the favourite flag. On a full invalidation it also
 * installs five click listeners. Taps reach onItemClick with the callback's id and go to whichever
 * presenter is current at that moment.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.search.ISearchPlaceDetailPresenter;
import com.skt.tts.mobility.ui.search.model.SearchPoiDetailsModel;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivitySearchPlaceDetailBindingImpl extends ActivitySearchPlaceDetailBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 15 to 26 of the bindings array are found by these ids, and slots 0 to 14 come from
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_group, 15);
        sViewsWithIds.put(R.id.divider_line_1, 16);
        sViewsWithIds.put(R.id.poi_title_layer, 17);
        sViewsWithIds.put(R.id.divider_line_2, 18);
        sViewsWithIds.put(R.id.distance_layer, 19);
        sViewsWithIds.put(R.id.map_view, 20);
        sViewsWithIds.put(R.id.touch_blocking_view, 21);
        sViewsWithIds.put(R.id.address_layer, 22);
        sViewsWithIds.put(R.id.poi_icon, 23);
        sViewsWithIds.put(R.id.lot_button, 24);
        sViewsWithIds.put(R.id.phone_icon, 25);
        sViewsWithIds.put(R.id.detail_contents_layout, 26);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView13;
    // listeners
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;

    public ActivitySearchPlaceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the bindings array size, covering indices 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivitySearchPlaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 26, found by detail_contents_layout, is passed as the LinearLayout argument
        // detailTab, while slot 9 is passed as poiDetailContents and becomes detailContentsLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[21]
            );
        this.nameText.setTag(null);
        this.categoryText.setTag(null);
        this.callButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.routeButton.setTag(null);
        this.distanceText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.bookmarkButton.setTag(null);
        // Slot 0 is the layout root. mboundView12 and mboundView13 have no base-class field and
        // show the additional-info and description texts.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.detailContentsLayout.setTag(null);
        this.memoText.setTag(null);
        this.lotText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISearchPlaceDetailPresenter) variable);
        }
        else if (14 == variableId) {
            setModel((SearchPoiDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(ISearchPlaceDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the presenter is only read inside
            // onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setModel(SearchPoiDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh every model-driven text, visibility and the
            // bookmark icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        if (id == 1) {
            // localize variables for thread safety
            // presenter
            ISearchPlaceDetailPresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.onBackClicked();
            }
        }
        else if (id == 2) {
            // localize variables for thread safety
            // presenter
            ISearchPlaceDetailPresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.onDetailShown();
            }
        }
        else if (id == 3) {
            // localize variables for thread safety
            // presenter
            ISearchPlaceDetailPresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.onDetailTabSelected(1);
            }
        }
        else if (id == 4) {
            // localize variables for thread safety
            // presenter
            ISearchPlaceDetailPresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.onDetailTabSelected(2);
            }
        }
        else if (id == 5) {
            // localize variables for thread safety
            // presenter
            ISearchPlaceDetailPresenter presenter = mPresenter;
            // presenter != null



            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.loadDetails();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so a setter that runs during this
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        SearchPoiDetailsModel model = mModel;
        String modelCategory = null;
        String modelLotText = null;
        String modelAddress = null;
        String modelDescription = null;
        String modelDistance = null;
        String modelDetailContents = null;
        String modelPhone = null;
        String modelMemo = null;
        boolean modelFavorite = false;
        String modelAdditionalInfo = null;
        String modelName = null;
        Drawable favoriteDrawable = null;
        int addressVisibility = 0;
        int detailContentsVisibility = 0;
        int additionalInfoVisibility = 0;
        int distanceVisibility = 0;
        int descriptionVisibility = 0;

        // Mask 0x6 is the model bit or the invalidate-all bit, so the first pass runs this block
        // even before any model is set.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model every string stays null and modelFavorite stays false, so all five
            // emptiness checks below report empty and each dependent view becomes GONE.
            if (model != null) {
                modelCategory = model.getCategory();
                modelLotText = model.getLotAddress();
                modelAddress = model.getRoadAddress();
                modelDescription = model.getDescription();
                modelDistance = model.getDistanceText();
                modelDetailContents = model.getRoad();
                modelPhone = model.getFormattedPhone();
                modelMemo = model.getWebsite();
                modelFavorite = model.isFavorite();
                modelAdditionalInfo = model.getAddInfoText();
                modelName = model.getPoiName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(modelFavorite) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // A view with a visibility rule is shown only when its string is non-null and
                // non-empty, so "" hides it just as null does.
                boolean addressEmpty = TextUtils.isEmpty(modelAddress);
                boolean descriptionEmpty = TextUtils.isEmpty(modelDescription);
                boolean distanceEmpty = TextUtils.isEmpty(modelDistance);
                boolean detailContentsEmpty = TextUtils.isEmpty(modelDetailContents);
                // the favourite state selects the bookmark icon
                favoriteDrawable = modelFavorite
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bookmarkButton.getContext(), R.drawable.ico_btn_m_fav_list_sel)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bookmarkButton.getContext(), R.drawable.ico_btn_m_fav_list_nor);
                boolean additionalInfoEmpty = TextUtils.isEmpty(modelAdditionalInfo);
            if ((dirtyFlags & 0x6L) != 0) {
                if(addressEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(distanceEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(detailContentsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(additionalInfoEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // For example, getRoadAddress returning "" gives GONE for addressText, while any
                // non-empty address gives VISIBLE.
                addressVisibility = ((addressEmpty) ? (View.GONE) : (View.VISIBLE));
                detailContentsVisibility = ((detailContentsEmpty) ? (View.GONE) : (View.VISIBLE));
                additionalInfoVisibility = ((additionalInfoEmpty) ? (View.GONE) : (View.VISIBLE));
                distanceVisibility = ((distanceEmpty) ? (View.GONE) : (View.VISIBLE));
                descriptionVisibility = ((descriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Name, category, phone, website and lot-address texts have no visibility rule, so an
        // empty value just leaves that view blank.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, modelName);
            TextViewBindingAdapter.setText(this.categoryText, modelCategory);
            TextViewBindingAdapter.setText(this.distanceText, modelDistance);
            this.distanceText.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(this.addressText, modelAddress);
            this.addressText.setVisibility(addressVisibility);
            // phoneText shows getFormattedPhone, and a tap on it arrives as id 5 and calls
            // loadDetails.
            this.phoneText.setText(modelPhone);
            // The icon chosen above was loaded through AppCompatResources with bookmarkButton's
            // own context. For example, isFavorite true shows ico_btn_m_fav_list_sel and false
            // shows ico_btn_m_fav_list_nor.
            ImageViewBindingAdapter.setImageDrawable(this.bookmarkButton, favoriteDrawable);
            TextViewBindingAdapter.setText(this.mboundView12, modelAdditionalInfo);
            this.mboundView12.setVisibility(additionalInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, modelDescription);
            this.mboundView13.setVisibility(descriptionVisibility);
            // detailContentsLayout's visibility follows the model's getRoad value, which no view
            // here displays.
            this.detailContentsLayout.setVisibility(detailContentsVisibility);
            // memoText shows the model's website string.
            TextViewBindingAdapter.setText(this.memoText, modelMemo);
            TextViewBindingAdapter.setText(this.lotText, modelLotText);
        }
        // Only a full invalidation installs the listeners, so model updates alone leave them
        // untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.callButton.setOnClickListener(mCallback8);
            this.favoriteButton.setOnClickListener(mCallback6);
            this.routeButton.setOnClickListener(mCallback7);
            this.bookmarkButton.setOnClickListener(mCallback11);
            this.phoneText.setOnClickListener(mCallback10);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which already covers every step
                // executeBindings performs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
