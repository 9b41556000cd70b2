/*
 * Declares one Retrofit endpoint that posts a station query form as JSON and returns a call typed
 * to the station info response.
 */
package com.skt.tts.mobility.transport.api;

import com.skt.tts.mobility.transport.dto.request.bus.FindBisMultiStationInfoForm;
import com.skt.tts.mobility.transport.dto.response.bus.FindBisMultiStationInfoDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IBusApi {
    /**
     * The fixed headers request JSON, close the connection and disable caching on every call.
     */
    @POST("/tmap-channel/transport/findbismultistationinfo")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    Call<FindBisMultiStationInfoDto> findBisMultiStationInfo(@Body FindBisMultiStationInfoForm form);

}
