package com.skt.tts.mobility.ui.framework.widget.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.MenuLayoutBinding;
import com.skt.tts.mobility.manager.tlogin.TLoginDto;
import com.skt.tts.mobility.ui.framework.widget.IMenuLayoutView;
import com.skt.tts.mobility.ui.framework.widget.presenter.MenuLayoutPresenter;

/**
 * The side menu of the home screen, shown in its drawer. It shows the signed-in user or the
 * sign-in entry, and hands each menu item's tap to MenuLayoutPresenter.
 */
public class MenuLayout extends FrameLayout implements IMenuLayoutView {

    public MenuLayoutBinding binding;
    public MenuLayoutPresenter presenter;
    public LoadingPopup progress;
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
     * The drawer that holds this menu; without one, the nearest DrawerLayout above it is used.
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

    public DrawerLayout getDrawer() {
        if (drawerLayout != null) {
            return drawerLayout;
        }
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof DrawerLayout)) {
            parent = parent.getParent();
        }
        return (DrawerLayout) parent;
    }

    @Override
    public void showMenu() {
        DrawerLayout drawer = getDrawer();
        if (drawer != null) {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void hideMenu() {
        DrawerLayout drawer = getDrawer();
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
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

    @Override
    public void showProgress() {
        if (getContext() instanceof Activity) {
            if (progress == null) {
                progress = new LoadingPopup((Activity) getContext());
            }
            progress.showLoading();
        }
    }

    @Override
    public void dismissDialog() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
