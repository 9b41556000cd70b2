package com.skt.tts.mobility.transport.api;

import com.skt.tts.mobility.transport.dto.request.common.NullForm;
import com.skt.tts.mobility.transport.dto.response.common.FindMenuNoticesDto;
import com.skt.tts.mobility.transport.dto.response.common.RemoveUserDto;

import n.b;
import n.q.a;
import n.q.i_2;
import n.q.m_2;

/**
 * Both endpoints take an empty NullForm and send the same fixed header set as the bus API.
 */
public interface ICommonApi {
    @m_2("/tmap-channel/etc/noticeservice/findmenunotices")
    @i_2({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    b<FindMenuNoticesDto> findMenuNotices(@a NullForm form);

    /**
     * The account-removal result comes back as RemoveUserDto.
     */
    @m_2("/tmap-channel/etc/auth/removeuser")
    @i_2({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    b<RemoveUserDto> removeUser(@a NullForm form);
}
