/*
 * Declares the view fields of the bus setting screen and the presenter slot that
 * ActivityBusSettingBindingImpl fills. The constructor takes twenty-two views by position and
 * stores ten of them in fields, often under names that differ from their parameters; the other
 * twelve are accepted but not stored. setPresenter is abstract, leaving the subclass to record the
 * change and request a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusSettingBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mSaveLayout;
    public final android.widget.Button mConfirmButton;
    public final androidx.constraintlayout.widget.ConstraintLayout mEditLayout;
    public final android.widget.Button mCancelButton;
    public final androidx.recyclerview.widget.RecyclerView mFavoriteRecyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout mAvoidLayout;
    public final android.widget.CheckBox mEditCheckBox;
    public final android.widget.ImageButton mBackButton;
    public final android.widget.ImageButton mDeleteButton;
    public final androidx.constraintlayout.widget.ConstraintLayout mEmptyLayout;
    /**
     * Not final: it is replaced through setPresenter and read by the subclass's click handler each
     * time a view is clicked.
     */
    public com.skt.tts.mobility.ui.bus.IBusSettingPresenter mPresenter;

    public ActivityBusSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout SaveLayout, android.widget.ImageView alarmRepeatIcon, android.widget.TextView alarmRepeatTitle, android.widget.Button favoriteLoadButton, androidx.constraintlayout.widget.ConstraintLayout buttonLayout, android.widget.Button editButton, androidx.recyclerview.widget.RecyclerView favoriteListView, androidx.constraintlayout.widget.ConstraintLayout favoriteSetting, android.widget.TextView favoriteTitle, android.widget.ImageView imageAvoidIcon, androidx.constraintlayout.widget.ConstraintLayout AvoidLayout, androidx.constraintlayout.widget.ConstraintLayout layoutShadow8dp, androidx.constraintlayout.widget.ConstraintLayout layoutTitle, android.widget.ImageView line, androidx.constraintlayout.widget.ConstraintLayout menuList, androidx.constraintlayout.widget.ConstraintLayout recentSearchListViewEnabled, android.widget.TextView recentSearchListViewEnabledTitle, android.widget.CheckBox AddFavoriteCheckBox, android.widget.ImageView shadow8dp, android.widget.ImageButton backButton, android.widget.ImageButton deleteButton, android.widget.TextView titleText) {
        // The local field count is forwarded unchanged. The subclass passes 0, so no observable
        // fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // The recentSearchListViewEnabled parameter, which the subclass fills with the view mapped
        // from R.id.recent_search_list_view_enabled, ends up in mEmptyLayout.
        this.mEmptyLayout = recentSearchListViewEnabled;
        this.mSaveLayout = SaveLayout;
        // Views are matched purely by position. For example, favoriteLoadButton becomes
        // mConfirmButton and editButton becomes mCancelButton, so callers must pass views in the
        // exact parameter order.
        this.mConfirmButton = favoriteLoadButton;
        this.mEditLayout = buttonLayout;
        this.mCancelButton = editButton;
        this.mFavoriteRecyclerView = favoriteListView;
        this.mAvoidLayout = AvoidLayout;
        this.mEditCheckBox = AddFavoriteCheckBox;
        this.mBackButton = backButton;
        this.mDeleteButton = deleteButton;
    }

    public abstract void setPresenter(com.skt.tts.mobility.ui.bus.IBusSettingPresenter Presenter);
}
