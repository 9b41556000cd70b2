/*
 * Declares two Retrofit POST endpoints whose body is a NullForm sent as JSON: one returns menu
 * notices, the other a user-removal result.
 */
package com.skt.tts.mobility.transport.api;

import com.skt.tts.mobility.transport.dto.request.common.NullForm;
import com.skt.tts.mobility.transport.dto.response.common.FindMenuNoticesDto;
import com.skt.tts.mobility.transport.dto.response.common.RemoveUserDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ICommonApi {
    @POST("/tmap-channel/etc/noticeservice/findmenunotices")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    Call<FindMenuNoticesDto> findMenuNotices(@Body NullForm form);

    /**
     * Uses the same fixed headers as the notices call; the returned Call only sends once the
     * caller executes or enqueues it.
     */
    @POST("/tmap-channel/etc/auth/removeuser")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    Call<RemoveUserDto> removeUser(@Body NullForm form);
}
