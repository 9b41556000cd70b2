package com.skt.tts.mobility.ui.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.MenuLayoutBinding;
import com.skt.tts.mobility.manager.tlogin.TLoginDto;
import com.skt.tts.mobility.ui.framework.widget.IMenuLayoutView;
import com.skt.tts.mobility.ui.framework.widget.presenter.MenuLayoutPresenter;
import com.skt.tts.mobility.ui.home.presenter.VersionChecker;

/**
 * The side menu of the home screen, shown in its drawer. It shows the signed-in user or the
 * sign-in entry, and hands each menu item's tap to MenuLayoutPresenter.
 */
public class MenuLayout extends FrameLayout implements IMenuLayoutView {

    public MenuLayoutBinding binding;
    public MenuLayoutPresenter presenter;
    public DrawerLayout drawerLayout;

    public MenuLayout(Context context) {
        super(context);
        init();
    }

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.menu_layout, this, true);
        binding.setMenuLayout(this);
        binding.appVersion.setText(VersionChecker.getAppVersion(getContext()));
        presenter = new MenuLayoutPresenter(this);
    }

    /**
     * Each menu item goes to the presenter method that serves it.
     */
    public void onMenuItemClick(View view) {
        if (view == binding.menuItemNotice) {
            presenter.onMenuOpened();
        } else if (view == binding.loggedOutLayout) {
            presenter.onMenuClosed();
        } else if (view == binding.loggedInLayout) {
            presenter.onDetach();
        } else if (view == binding.menuItemFaq) {
            presenter.onSettingsClicked();
        } else if (view == binding.menuItemSettings) {
            presenter.onHelpClicked();
        } else if (view == binding.menuItemLogout) {
            presenter.onLogoutClicked();
        } else if (view == binding.menuItemAppVersion || view == binding.appVersion) {
            presenter.onLoginClicked();
        }
    }

    /**
     * The drawer that holds this menu.
     */
    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    /**
     * Shows the current sign-in state and the new-notice and new-version marks again.
     */
    public void refresh() {
        presenter.onRefresh();
    }

    /**
     * The presenter's hasNewVersion calls this when a newer version is known: the version row's
     * "new" mark shows.
     */
    @Override
    public void showMenu() {
        binding.appVersionNewIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter calls this when the notices have been seen: the notice row's "new" mark hides.
     */
    @Override
    public void hideMenu() {
        binding.noticeNewIcon.setVisibility(View.GONE);
    }

    @Override
    public void setLoginState(boolean isLoggedIn, String email) {
        binding.setLoggedIn(isLoggedIn);
        binding.setUserId(email);
        binding.executePendingBindings();
    }

    @Override
    public void deleteCurrentUser() {
        setLoginState(false, "");
    }

    @Override
    public void showLoginInfo(TLoginDto tloginInfo) {
        presenter.onLoginUpdated(tloginInfo);
    }

    /**
     * The presenter's hasHistoryChanged calls this when a notice came after the last one seen: the
     * notice row's "new" mark shows.
     */
    @Override
    public void showProgress() {
        binding.noticeNewIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter's hasNewVersion calls this when no newer version is known.
     */
    @Override
    public void dismissDialog() {
        binding.appVersionNewIcon.setVisibility(View.GONE);
    }
}
