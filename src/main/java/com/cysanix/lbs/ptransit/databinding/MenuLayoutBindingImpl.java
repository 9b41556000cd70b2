/*
 * Drives the side menu layout from three variables: a logged-in flag, a user id and a MenuLayout
 * that handles clicks. Each setter stores its value, sets a dirty bit and requests a rebind; the
 * bits are 0x1 for menuLayout, 0x2 for userId, 0x4 for loggedIn and 0x8 for a full rebind.
 * executeBindings takes a snapshot of the bits, clears them and updates only the views tied to the
 * dirty ones. The eight OnClickListener objects each carry a source id that onItemClick switches
 * on, and onItemClick forwards the clicked view to whichever MenuLayout is current.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.MenuLayout;

public class MenuLayoutBindingImpl extends MenuLayoutBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views without bound expressions are listed, at slots 10 to 16. Slots 0 to 9 hold
        // the root and the nine tagged views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_line_separate, 10);
        sViewsWithIds.put(R.id.layout_scroll, 11);
        // The view with id notice_group_new_icon fills slot 12, which the constructor passes on as
        // noticeNewIcon.
        sViewsWithIds.put(R.id.notice_group_new_icon, 12);
        sViewsWithIds.put(R.id.app_version_new_icon, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.view_bottom_line_separate, 15);
        sViewsWithIds.put(R.id.layout_menu_bottom, 16);
    }

    public final View.OnClickListener onClickOne;
    public final View.OnClickListener onClickFive;
    public final View.OnClickListener onClickSeven;
    public final View.OnClickListener onClickThree;
    public final View.OnClickListener onClickEight;
    public final View.OnClickListener onClickFour;
    public final View.OnClickListener onClickSix;
    public final View.OnClickListener onClickTwo;

    public MenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: index 0 is the root ConstraintLayout, 1 to 9 are the tagged views and 10 to 16
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 9
        // becomes appVersion, slot 1 loggedOutLayout, slot 3 loggedInLayout and slot 4 titleText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (ScrollView) bindings[11]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (View) bindings[15]
            , (View) bindings[10]
            );
        // Clears the binding tags on the ten tagged views (slots 0 to 9) once mapBindings has read
        // them.
        this.appVersion.setTag(null);
        this.menuItemNotice.setTag(null);
        this.menuItemAppVersion.setTag(null);
        this.menuItemFaq.setTag(null);
        this.loggedInLayout.setTag(null);
        this.loggedOutLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.menuItemLogout.setTag(null);
        this.menuItemSettings.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickOne = new OnClickListener(this, 1);
        // Each listener is built with this binding and a distinct source id. onItemClick switches
        // on the same ids 1 to 8, so they must stay unique and in step with the cases there.
        this.onClickFive = new OnClickListener(this, 5);
        this.onClickSeven = new OnClickListener(this, 7);
        this.onClickThree = new OnClickListener(this, 3);
        this.onClickEight = new OnClickListener(this, 8);
        this.onClickFour = new OnClickListener(this, 4);
        this.onClickSix = new OnClickListener(this, 6);
        this.onClickTwo = new OnClickListener(this, 2);
        // The listeners must exist before this call, because the full rebind it requests attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-rebind bit. It is the only bit that attaches click listeners,
                // and both masks 0xa and 0xc include it, so a full pass also sets the title and
                // the visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id not matched below leaves variableSet false, telling the caller that this layout
        // has no such variable.
        if (40 == variableId) {
            setMenuLayout((MenuLayout) variable);
        }
        else if (76 == variableId) {
            setUserId((String) variable);
        }
        else if (36 == variableId) {
            // The cast to boolean unboxes the value, so a null value throws NullPointerException
            // and a non-Boolean throws ClassCastException.
            setLoggedIn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoggedIn(boolean LoggedIn) {
        // The field is stored before bit 0x4 is set, so the pass that reads it sees the new value.
        // notifyPropertyChanged then tells observers of this binding which variable changed.
        this.loggedIn = LoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setUserId(String UserId) {
        // Bit 0x2 makes the next pass recompute titleText's text and visibility from this value.
        this.userId = UserId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setMenuLayout(MenuLayout MenuLayout) {
        // Bit 0x1 is tested by no mask in executeBindings, because onItemClick reads menuLayout at
        // click time rather than during binding.
        this.menuLayout = MenuLayout;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        java.lang.String userId = this.userId;
        boolean loggedIn = this.loggedIn;
        java.lang.String titleTextUserId = null;
        boolean userIdEmpty = false;
        int loggedInILoggedOutViewGONEViewVISIBLE = 0;
        java.lang.String titleTextUserIdTitleTextResourcesGetStringR_string_UserId = null;
        int loggedInViewVISIBLELoggedOutViewGONE = 0;
        int titleTextUserIdEmptyViewGONEViewVISIBLE = 0;

        // 0xa is 0x2 | 0x8, so the title is recomputed when userId changed or on a full rebind.
        // For example, setUserId alone leaves 0x2: 0x2 & 0xa is nonzero, so this block runs, while
        // 0x2 & 0xc is zero, so the logged-in layouts are left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                        // read TextUtils.isEmpty(userId)
                        userIdEmpty = TextUtils.isEmpty(userId);
                        // TextUtils.isEmpty is true for null and for a zero-length string. The id
                        // is still formatted into R.string.user_id in that case, but titleText is
                        // then set to GONE.
                        titleTextUserId = userId;
                if((dirtyFlags & 0xaL) != 0) {
                    if(userIdEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read titleText.getResources().getString(R.string.user_id, userId)
                    titleTextUserIdTitleTextResourcesGetStringR_string_UserId = this.titleText.getResources().getString(R.string.user_id, titleTextUserId);

                    // read TextUtils.isEmpty(userId) ? View.GONE : View.VISIBLE
                    titleTextUserIdEmptyViewGONEViewVISIBLE = ((userIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is 0x4 | 0x8, so visibility is recomputed when loggedIn changed or on a full rebind.
        // true shows loggedInLayout and hides loggedOutLayout, and false does the reverse.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read loggedIn ? View.GONE : View.VISIBLE
                    loggedInILoggedOutViewGONEViewVISIBLE = ((loggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0xcL) != 0) {
                    if(loggedIn) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read loggedIn ? View.VISIBLE : View.GONE
                    loggedInViewVISIBLELoggedOutViewGONE = ((loggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only when bit 0x8 is set, which only invalidateAll does; the
        // setters never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each view gets the listener whose source id the switch in onItemClick handles; for
            // example, appVersion uses id 8, menuItemAppVersion id 2 and loggedOutLayout id 1.
            this.appVersion.setOnClickListener(onClickEight);
            this.menuItemNotice.setOnClickListener(onClickFour);
            this.menuItemAppVersion.setOnClickListener(onClickTwo);
            this.menuItemFaq.setOnClickListener(onClickSix);
            this.loggedInLayout.setOnClickListener(onClickThree);
            this.loggedOutLayout.setOnClickListener(onClickOne);
            this.menuItemLogout.setOnClickListener(onClickFive);
            this.menuItemSettings.setOnClickListener(onClickSeven);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both layouts take opposite values from the same loggedIn, so exactly one of them is
            // VISIBLE after this pass.
            this.loggedInLayout.setVisibility(loggedInViewVISIBLELoggedOutViewGONE);
            this.loggedOutLayout.setVisibility(loggedInILoggedOutViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Text and visibility are written together, so a hidden title still holds the
            // formatted string.
            TextViewBindingAdapter.setText(this.titleText, titleTextUserIdTitleTextResourcesGetStringR_string_UserId);
            this.titleText.setVisibility(titleTextUserIdEmptyViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // menuLayout is read when the click happens, so clicks before setMenuLayout, or after it
        // has been set to null, are dropped by the null checks below.
        com.skt.tts.mobility.ui.framework.widget.view.MenuLayout menuLayout = this.menuLayout;
        // menuLayout != null
        boolean menuLayoutJavaLangObjectNull = false;



        // All eight cases make the same call, and the clicked item is told apart only by the View
        // passed along. Any id outside 1 to 8 matches no case and does nothing.
        switch(sourceId) {
            case 1: {

                menuLayoutJavaLangObjectNull = (menuLayout) != (null);
                if (menuLayoutJavaLangObjectNull) {




                    menuLayout.onMenuItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {

                menuLayoutJavaLangObjectNull = (menuLayout) != (null);
                if (menuLayoutJavaLangObjectNull) {




                    menuLayout.onMenuItemClick(callbackArg_0);
                }
                break;
            }
            case 7: {

                menuLayoutJavaLangObjectNull = (menuLayout) != (null);
                if (menuLayoutJavaLangObjectNull) {




                    menuLayout.onMenuItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                menuLayoutJavaLangObjectNull = (menuLayout) != (null);
                if (menuLayoutJavaLangObjectNull) {




                    menuLayout.onMenuItemClick(callbackArg_0);
                }
                break;
            }
            case 8: {

                menuLayoutJavaLangObjectNull = (menuLayout) != (null);
                if (menuLayoutJavaLangObjectNull) {




                    menuLayout.onMenuItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {

                menuLayoutJavaLangObjectNull = (menuLayout) != (null);
                if (menuLayoutJavaLangObjectNull) {




                    menuLayout.onMenuItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {

                menuLayoutJavaLangObjectNull = (menuLayout) != (null);
                if (menuLayoutJavaLangObjectNull) {




                    menuLayout.onMenuItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                menuLayoutJavaLangObjectNull = (menuLayout) != (null);
                if (menuLayoutJavaLangObjectNull) {




                    menuLayout.onMenuItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
