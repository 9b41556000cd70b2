/*
 * Shows permission groups keyed by string, each described by a PermissionGroupData, and a
 * rationale for one named group.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.Map;

public interface IRequestPermissionView extends ICommonUseCaseView {
    void showPermissionGroups(Map<String, PermissionGroupData> permissionGroups);

    void showPermissionRationale(String permissionGroup);
}
