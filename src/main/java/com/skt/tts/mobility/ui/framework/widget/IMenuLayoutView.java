/*
 * View side of the menu layout contract: through it the presenter shows or hides the menu and
 * progress, reflects login state and reaches a Context.
 */
package com.skt.tts.mobility.ui.framework.widget;

import android.content.Context;

import com.skt.tts.commonlib.pattern.IView;
import com.skt.tts.mobility.manager.tlogin.TLoginDto;

public interface IMenuLayoutView extends IView {
    void showMenu();

    void setLoginState(boolean isLoggedIn, String email);

    void deleteCurrentUser();

    Context getContext();

    void showLoginInfo(TLoginDto tloginInfo);

    void dismissDialog();

    void showProgress();

    void hideMenu();

}
