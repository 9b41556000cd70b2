/*
 * Keeps the latest remove-user response and offers a success check that the presenter can call
 * after it is notified.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.mobility.transport.dto.response.common.RemoveUserDto;

public class RemoveUserModel extends DtoModel<RemoveUserDto> {
    public RemoveUserDto result;

    public RemoveUserModel(Presenter presenter) {
        super(presenter);
    }

    /**
     * Only result code "2000", compared ignoring case, counts as success; this is false before any
     * response arrives or when the code is missing.
     */
    public boolean isSuccess() {
        return result != null && result.getResultCode() != null && result.getResultCode().equalsIgnoreCase("2000");
    }

    @Override
    public void onResult(RemoveUserDto entity) {
        result = entity;
        notifyPresenter();
    }
}
