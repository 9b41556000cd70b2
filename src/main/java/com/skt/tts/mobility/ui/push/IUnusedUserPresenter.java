/*
 * User actions from the unused-user popup: confirming it, or restarting.
 */
package com.skt.tts.mobility.ui.push;

public interface IUnusedUserPresenter
{
    void onPopupConfirm();
    void onRestartClick();
}
