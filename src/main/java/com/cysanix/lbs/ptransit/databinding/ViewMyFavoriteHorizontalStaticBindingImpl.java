/*
 * Binds a horizontal row of six included favorite item layouts from the place data, commute type
 * and listener set on it. The setters for places, commute type and listener store the value, set
 * one dirty bit under the object lock, notify observers and request a rebind. executeBindings
 * snapshots the bits and picks an icon drawable and a label for each place slot, depending on
 * whether that place is null. It pushes the results into the child bindings through their setters,
 * then runs the children's pending bindings in the same pass. invalidateAll marks everything and
 * invalidates all six children, so the first pass fills every slot.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView;

public class ViewMyFavoriteHorizontalStaticBindingImpl extends ViewMyFavoriteHorizontalStaticBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes six copies of the same item layout as binding indices 1 to
        // 6. Together with the root, that gives the seven slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_my_favorite_horizontal_item", "view_my_favorite_horizontal_item", "view_my_favorite_horizontal_item", "view_my_favorite_horizontal_item", "view_my_favorite_horizontal_item", "view_my_favorite_horizontal_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.view_my_favorite_horizontal_item, R.layout.view_my_favorite_horizontal_item,
                R.layout.view_my_favorite_horizontal_item, R.layout.view_my_favorite_horizontal_item,
                R.layout.view_my_favorite_horizontal_item, R.layout.view_my_favorite_horizontal_item});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x40 myPlace1, 0x100 workPlace, 0x200 myPlace3, 0x400 homePlace, 0x800 commuteType,
     * 0x1000 myPlace2, 0x4000 listener and 0x8000 full rebind. Each is guarded by
     * synchronized(this). The -1 start value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMyFavoriteHorizontalStaticBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root layout and returns seven entries: the root ConstraintLayout
        // at 0 and the included item bindings at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewMyFavoriteHorizontalStaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 is the more item, 1 home, 3 to 5 the three personal places and 2 work, matching
        // the super parameter order. Reordering either this list or the includes table would put
        // data into the wrong slot.
        super(bindingComponent, root, 6
            , (com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalItemBinding) bindings[6]
            , (com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalItemBinding) bindings[1]
            , (com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalItemBinding) bindings[3]
            , (com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalItemBinding) bindings[4]
            , (com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalItemBinding) bindings[5]
            , (com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalItemBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view. The constructor then ends with invalidateAll, so
        // even with every place still null the first pass shows the register and add icons and
        // labels.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just 0x8000 is enough, because every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x8000L;
        }
        // The children are invalidated too, since they attach their click listeners only on their
        // own full rebind.
        homeItem.invalidateAll();
        workItem.invalidateAll();
        myPlaceItem1.invalidateAll();
        myPlaceItem2.invalidateAll();
        myPlaceItem3.invalidateAll();
        moreItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both this binding's dirty bits and any child that still has
        // unapplied values.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeItem.hasPendingBindings()) {
            return true;
        }
        if (workItem.hasPendingBindings()) {
            return true;
        }
        if (myPlaceItem1.hasPendingBindings()) {
            return true;
        }
        if (myPlaceItem2.hasPendingBindings()) {
            return true;
        }
        if (myPlaceItem3.hasPendingBindings()) {
            return true;
        }
        if (moreItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable ids to the typed setters. An unrecognised id returns false, so
        // the caller knows this layout does not declare that variable.
        if (48 == variableId) {
            setMyPlace1((com.skt.tts.mobility.ui.favorite.FavoritePlaceData) variable);
        }
        else if (27 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (81 == variableId) {
            setWorkPlace((com.skt.tts.mobility.ui.favorite.FavoritePlaceData) variable);
        }
        else if (50 == variableId) {
            setMyPlace3((com.skt.tts.mobility.ui.favorite.FavoritePlaceData) variable);
        }
        else if (25 == variableId) {
            setHomePlace((com.skt.tts.mobility.ui.favorite.FavoritePlaceData) variable);
        }
        else if (9 == variableId) {
            setCommuteType((com.skt.tts.bigmac.transport.dto.common.TypeValue.CommuteWorkEnumType) variable);
        }
        else if (49 == variableId) {
            setMyPlace2((com.skt.tts.mobility.ui.favorite.FavoritePlaceData) variable);
        }
        else if (42 == variableId) {
            setItem((com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem) variable);
        }
        else if (61 == variableId) {
            setItemSelectedListener((com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPlace1(FavoritePlaceData myPlace1) {
        // The bit 0x40 selects the myPlace1 block and the push to myPlaceItem1 in the next pass.
        // notifyPropertyChanged informs observers of id 48 before the rebind is requested.
        this.myPlace1 = myPlace1;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setIcon(android.graphics.drawable.Drawable icon) {
    }
    @Override
    public void setWorkPlace(FavoritePlaceData workPlace) {
        this.workPlace = workPlace;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setMyPlace3(FavoritePlaceData myPlace3) {
        this.myPlace3 = myPlace3;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHomePlace(FavoritePlaceData homePlace) {
        this.homePlace = homePlace;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCommuteType(TypeValue.CommuteWorkEnumType commuteType) {
        // Bit 0x800 appears only in mask 0x8900, so a commute change recomputes and pushes just
        // the work label. The work icon and place data are left alone.
        this.commuteType = commuteType;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMyPlace2(FavoritePlaceData myPlace2) {
        this.myPlace2 = myPlace2;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setItem(com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem Item) {
    }
    @Override
    public void setItemSelectedListener(MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared under the lock, so a setter called while this pass runs
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every derived icon and label in this pass comes from the
        // same values.
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData myPlace1 = this.myPlace1;
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData workPlace = this.workPlace;
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData myPlace3 = this.myPlace3;
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData homePlace = this.homePlace;
        com.skt.tts.bigmac.transport.dto.common.TypeValue.CommuteWorkEnumType commuteType = this.commuteType;
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData myPlace2 = this.myPlace2;
        com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener itemSelectedListener = this.itemSelectedListener;

        boolean myPlace1JavaLangObjectNull = false;
        boolean myPlace1JavaLangObjectNullBoolean = false;
        int myPlace1ImageViewAndroidX;
        int myPlace1ImageViewAndroidXOne;
        java.lang.String myPlace1TextViewMyPlace1ToStringMyPla = null;
        boolean workPlaceJavaLangObjectNull = false;
        boolean workPlaceJavaLangObjectNullBoolean = false;
        int workPlaceImageViewAndroidX;
        int workPlaceImageViewAndroidXOne;
        boolean myPlace3JavaLangObjectNull = false;
        boolean myPlace3JavaLangObjectNullBoolean = false;
        int myPlace3ImageViewAndroidX;
        int myPlace3ImageViewAndroidXOne;
        java.lang.String myPlace3TextViewMyPlace3ToStringMyPla = null;
        boolean homePlaceJavaLangObjectNull = false;
        boolean homePlaceJavaLangObjectNullBoolean = false;
        int homePlaceImageViewAndroidX;
        int homePlaceImageViewAndroidXOne;
        java.lang.String homePlaceTextViewHomePlaceIs = null;
        boolean myPlace2JavaLangObjectNull = false;
        boolean myPlace2JavaLangObjectNullBoolean = false;
        int myPlace2ImageViewAndroidX;
        int myPlace2ImageViewAndroidXOne;
        java.lang.String myPlace2TextViewMyPlace2ToStringMyPla = null;
        java.lang.String commuteTypeGetLocalName = null;

        boolean commuteTypeJavaLangObjectNull = false;

        android.graphics.drawable.Drawable myPlace1ItemIcon = null;
        android.graphics.drawable.Drawable myPlace2ItemIcon = null;
        java.lang.String myPlace2ItemLabel = null;
        android.graphics.drawable.Drawable myPlace3ItemIcon = null;
        java.lang.String myPlace1ItemLabel = null;
        java.lang.String myPlace3ItemLabel = null;
        android.graphics.drawable.Drawable workItemIcon = null;
        java.lang.String workItemLabel = null;
        android.graphics.drawable.Drawable homeItemIcon = null;

        // Mask 0x8040 means myPlace1 changed or a full rebind. For example, with myPlace1 null the
        // icon resolves to R.drawable.ico_btn_l_poiplus_2_nor and the label to "추가". With a place
        // set, the icon is R.drawable.ico_btn_l_bookmark_2_nor and the label is the place's item
        // name.
        if ((dirtyFlags & 0x8040L) != 0) {

            if ((dirtyFlags & 0x8040L) != 0) {
                myPlace1JavaLangObjectNull = (myPlace1) != (null);
                if ((dirtyFlags & 0x8040L) != 0) {
                    if(myPlace1JavaLangObjectNull) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                myPlace1JavaLangObjectNullBoolean = myPlace1JavaLangObjectNull;
            }
            if ((dirtyFlags & 0x8040L) != 0) {
                if (myPlace1JavaLangObjectNullBoolean) {
                    myPlace1ImageViewAndroidX = R.drawable.ico_btn_l_bookmark_2_nor;
                } else {
                    myPlace1ImageViewAndroidX = R.drawable.ico_btn_l_poiplus_2_nor;
                }
                myPlace1ImageViewAndroidXOne = R.drawable.ico_btn_l_bookmark_2_nor;
                myPlace1ImageViewAndroidX = myPlace1JavaLangObjectNullBoolean ? myPlace1ImageViewAndroidXOne : myPlace1ImageViewAndroidX;

                // The resource id is turned into a Drawable with the root view's context, so a new
                // drawable is resolved on every pass that touches this slot.
                myPlace1ItemIcon = AppCompatResources.getDrawable(getRoot().getContext(), myPlace1ImageViewAndroidX);
            }
            if ((dirtyFlags & 0x8040L) != 0) {
                if (myPlace1JavaLangObjectNullBoolean) {
                    // getItemName is reached only on the non-null branch, so a null place is never
                    // dereferenced.
                    myPlace1TextViewMyPlace1ToStringMyPla = myPlace1.getItemName();
                } else {
                    myPlace1TextViewMyPlace1ToStringMyPla = "추가";
                }
            }

            myPlace1ItemLabel = myPlace1TextViewMyPlace1ToStringMyPla;
        }
        // Mask 0x8900 runs this block for a work place change, a commute type change or a full
        // rebind. The icon step inside is further limited to 0x8100, so a commute-only change
        // leaves workItemIcon null. That null is never pushed, because the matching push below
        // uses the same 0x8100 mask.
        if ((dirtyFlags & 0x8900L) != 0) {

            workPlaceJavaLangObjectNull = (workPlace) != (null);
            if ((dirtyFlags & 0x8100L) != 0) {
                if(workPlaceJavaLangObjectNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x8900L) != 0) {
                if(workPlaceJavaLangObjectNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            workPlaceJavaLangObjectNullBoolean = workPlaceJavaLangObjectNull;
            if ((dirtyFlags & 0x8100L) != 0) {
                if (workPlaceJavaLangObjectNullBoolean) {
                    workPlaceImageViewAndroidX = R.drawable.ico_btn_m_company_2_sel;
                } else {
                    workPlaceImageViewAndroidX = R.drawable.ico_btn_m_company_2_nor;
                }
                workPlaceImageViewAndroidXOne = R.drawable.ico_btn_m_company_2_sel;
                workPlaceImageViewAndroidX = workPlaceJavaLangObjectNullBoolean ? workPlaceImageViewAndroidXOne : workPlaceImageViewAndroidX;

                // A non-null work place selects R.drawable.ico_btn_m_company_2_sel, a null one
                // R.drawable.ico_btn_m_company_2_nor.
                workItemIcon = AppCompatResources.getDrawable(getRoot().getContext(), workPlaceImageViewAndroidX);
            }
            if ((dirtyFlags & 0x8900L) != 0) {
                // The null check guards the localName read below.
                commuteTypeJavaLangObjectNull = (commuteType) != (null);
            }
            if ((dirtyFlags & 0x8900L) != 0) {
                // a registered work place shows the commute type's name, otherwise the register prompt
                if(workPlaceJavaLangObjectNullBoolean) {
                    // With a work place set but no commute type, the label becomes null rather
                    // than any fallback text.
                    commuteTypeGetLocalName = commuteTypeJavaLangObjectNull ? commuteType.localName : null;
                } else {
                    commuteTypeGetLocalName = "등록";
                }
            }

            workItemLabel = commuteTypeGetLocalName;
        }
        // Same rule as myPlace1 for the third personal slot, triggered by bit 0x200 or a full
        // rebind.
        if ((dirtyFlags & 0x8200L) != 0) {

            if ((dirtyFlags & 0x8200L) != 0) {
                myPlace3JavaLangObjectNull = (myPlace3) != (null);
                if ((dirtyFlags & 0x8200L) != 0) {
                    if(myPlace3JavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                myPlace3JavaLangObjectNullBoolean = myPlace3JavaLangObjectNull;
            }
            if ((dirtyFlags & 0x8200L) != 0) {
                if (myPlace3JavaLangObjectNullBoolean) {
                    myPlace3ImageViewAndroidX = R.drawable.ico_btn_l_bookmark_2_nor;
                } else {
                    myPlace3ImageViewAndroidX = R.drawable.ico_btn_l_poiplus_2_nor;
                }
                myPlace3ImageViewAndroidXOne = R.drawable.ico_btn_l_bookmark_2_nor;
                myPlace3ImageViewAndroidX = myPlace3JavaLangObjectNullBoolean ? myPlace3ImageViewAndroidXOne : myPlace3ImageViewAndroidX;

                myPlace3ItemIcon = AppCompatResources.getDrawable(getRoot().getContext(), myPlace3ImageViewAndroidX);
            }
            if ((dirtyFlags & 0x8200L) != 0) {
                if (myPlace3JavaLangObjectNullBoolean) {
                    myPlace3TextViewMyPlace3ToStringMyPla = myPlace3.getItemName();
                } else {
                    myPlace3TextViewMyPlace3ToStringMyPla = "추가";
                }
            }

            myPlace3ItemLabel = myPlace3TextViewMyPlace3ToStringMyPla;
        }
        // For home, only the null check matters. A set place gives R.drawable.ico_btn_l_home_2_sel
        // and the fixed label "집", otherwise R.drawable.ico_btn_l_home_2_nor and "등록". No field of
        // homePlace is read.
        if ((dirtyFlags & 0x8400L) != 0) {

            if ((dirtyFlags & 0x8400L) != 0) {
                homePlaceJavaLangObjectNull = (homePlace) != (null);
                if ((dirtyFlags & 0x8400L) != 0) {
                    if(homePlaceJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                homePlaceJavaLangObjectNullBoolean = homePlaceJavaLangObjectNull;
            }
            if ((dirtyFlags & 0x8400L) != 0) {
                if (homePlaceJavaLangObjectNullBoolean) {
                    homePlaceImageViewAndroidX = R.drawable.ico_btn_l_home_2_sel;
                } else {
                    homePlaceImageViewAndroidX = R.drawable.ico_btn_l_home_2_nor;
                }
                homePlaceImageViewAndroidXOne = R.drawable.ico_btn_l_home_2_sel;
                homePlaceImageViewAndroidX = homePlaceJavaLangObjectNullBoolean ? homePlaceImageViewAndroidXOne : homePlaceImageViewAndroidX;

                homeItemIcon = AppCompatResources.getDrawable(getRoot().getContext(), homePlaceImageViewAndroidX);
            }
            if ((dirtyFlags & 0x8400L) != 0) {
                if (homePlaceJavaLangObjectNullBoolean) {
                    homePlaceTextViewHomePlaceIs = "집";
                } else {
                    homePlaceTextViewHomePlaceIs = "등록";
                }
            }
        }
        // Same rule as myPlace1 for the second personal slot. Its bit is 0x1000, so the mask is
        // 0x9000.
        if ((dirtyFlags & 0x9000L) != 0) {

            if ((dirtyFlags & 0x9000L) != 0) {
                myPlace2JavaLangObjectNull = (myPlace2) != (null);
                if ((dirtyFlags & 0x9000L) != 0) {
                    if(myPlace2JavaLangObjectNull) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                myPlace2JavaLangObjectNullBoolean = myPlace2JavaLangObjectNull;
            }
            if ((dirtyFlags & 0x9000L) != 0) {
                if (myPlace2JavaLangObjectNullBoolean) {
                    myPlace2ImageViewAndroidX = R.drawable.ico_btn_l_bookmark_2_nor;
                } else {
                    myPlace2ImageViewAndroidX = R.drawable.ico_btn_l_poiplus_2_nor;
                }
                myPlace2ImageViewAndroidXOne = R.drawable.ico_btn_l_bookmark_2_nor;
                myPlace2ImageViewAndroidX = myPlace2JavaLangObjectNullBoolean ? myPlace2ImageViewAndroidXOne : myPlace2ImageViewAndroidX;

                myPlace2ItemIcon = AppCompatResources.getDrawable(getRoot().getContext(), myPlace2ImageViewAndroidX);
            }
            if ((dirtyFlags & 0x9000L) != 0) {
                if (myPlace2JavaLangObjectNullBoolean) {
                    myPlace2TextViewMyPlace2ToStringMyPla = myPlace2.getItemName();
                } else {
                    myPlace2TextViewMyPlace2ToStringMyPla = "추가";
                }
            }

            myPlace2ItemLabel = myPlace2TextViewMyPlace2ToStringMyPla;
        }

        // The fixed parts (the more item's type, icon and label, and every slot's UI type) are set
        // only on a full rebind. The three personal slots share MY_PLACE, so in the click callback
        // only their place data tells them apart.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.moreItem.setUiType(com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem.MyFavoriteUIType.MORE);
            this.moreItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_btn_l_likelist_2_nor));
            this.moreItem.setLabel("즐겨찾기");
            this.homeItem.setUiType(com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem.MyFavoriteUIType.HOME);
            this.myPlaceItem1.setUiType(com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem.MyFavoriteUIType.MY_PLACE);
            this.myPlaceItem2.setUiType(com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem.MyFavoriteUIType.MY_PLACE);
            this.myPlaceItem3.setUiType(com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem.MyFavoriteUIType.MY_PLACE);
            this.workItem.setUiType(com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem.MyFavoriteUIType.WORK);
        }
        // 0xc000 is the listener bit or a full rebind. The same listener goes to all six children,
        // and pushing null makes their clicks do nothing.
        if ((dirtyFlags & 0xc000L) != 0) {
                this.moreItem.setItemSelectedListener(itemSelectedListener);
                this.homeItem.setItemSelectedListener(itemSelectedListener);
                this.myPlaceItem1.setItemSelectedListener(itemSelectedListener);
                this.myPlaceItem2.setItemSelectedListener(itemSelectedListener);
                this.myPlaceItem3.setItemSelectedListener(itemSelectedListener);
                this.workItem.setItemSelectedListener(itemSelectedListener);
        }
        // Each slot's place data, icon and label are pushed under the same mask that computed
        // them, so only freshly derived values reach the child.
        if ((dirtyFlags & 0x8400L) != 0) {
                this.homeItem.setPlaceData(homePlace);
                this.homeItem.setIcon(homeItemIcon);
                this.homeItem.setLabel(homePlaceTextViewHomePlaceIs);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
                this.myPlaceItem1.setPlaceData(myPlace1);
                this.myPlaceItem1.setIcon(myPlace1ItemIcon);
                this.myPlaceItem1.setLabel(myPlace1ItemLabel);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
                this.myPlaceItem2.setPlaceData(myPlace2);
                this.myPlaceItem2.setIcon(myPlace2ItemIcon);
                this.myPlaceItem2.setLabel(myPlace2ItemLabel);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
                this.myPlaceItem3.setPlaceData(myPlace3);
                this.myPlaceItem3.setIcon(myPlace3ItemIcon);
                this.myPlaceItem3.setLabel(myPlace3ItemLabel);
        }
        // The work item's place data and icon follow workPlace alone, while its label below also
        // follows commuteType.
        if ((dirtyFlags & 0x8100L) != 0) {
                this.workItem.setPlaceData(workPlace);
                this.workItem.setIcon(workItemIcon);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
                this.workItem.setLabel(workItemLabel);
        }
        // The values pushed above only marked the children dirty. Running their bindings here
        // applies them to the child views within this same pass.
        executeBindingsOn(homeItem);
        executeBindingsOn(workItem);
        executeBindingsOn(myPlaceItem1);
        executeBindingsOn(myPlaceItem2);
        executeBindingsOn(myPlaceItem3);
        executeBindingsOn(moreItem);
    }
}
