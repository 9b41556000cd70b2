/*
 * Favorites screen view: it shows the commute type, sets the tab, reports edit mode and starts an
 * activity from a given Intent.
 */
package com.skt.tts.mobility.ui.favorite;

import android.content.Intent;

import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IFavoriteView extends ICommonUseCaseView {

    void showCommuteType(TypeValue.CommuteWorkEnumType commuteWorkType);

    void setTabIndex(int position);

    boolean isEditMode();

    void startActivityFromIntent(Intent intent);

}
