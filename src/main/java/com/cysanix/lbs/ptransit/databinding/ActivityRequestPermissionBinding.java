/*
 * Declares the abstract binding for the permission-request screen. It holds the button and title
 * views, the presenter, and four PermissionGroupData slots that the generated subclass fills
 * through the abstract setters. The requestPermissionCard view is passed to the constructor but is
 * not stored.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.home.IRequestPermissionPresenter;
import com.skt.tts.mobility.ui.home.PermissionGroupData;

public abstract class ActivityRequestPermissionBinding extends ViewDataBinding {

    public final android.widget.Button permissionButton;
    public final android.widget.TextView permissionTitle;
    /**
     * The four group fields start null and change only through the setters, which in the generated
     * subclass also mark their dirty bit and schedule a rebind.
     */
    public PermissionGroupData mFourthGroupData;
    public IRequestPermissionPresenter mPresenter;
    public PermissionGroupData mThirdGroupData;
    public PermissionGroupData mFirstGroupData;
    public PermissionGroupData mSecondGroupData;
    public ActivityRequestPermissionBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button permissionButton, android.widget.ImageView requestPermissionCard, android.widget.TextView permissionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.permissionButton = permissionButton;
        this.permissionTitle = permissionTitle;
    }
    public abstract void setFourthGroupData(PermissionGroupData FourthGroupData);
    public abstract void setThirdGroupData(PermissionGroupData ThirdGroupData);
    public abstract void setSecondGroupData(PermissionGroupData SecondGroupData);
    public abstract void setPresenter(IRequestPermissionPresenter Presenter);
    public abstract void setFirstGroupData(PermissionGroupData FirstGroupData);
}
