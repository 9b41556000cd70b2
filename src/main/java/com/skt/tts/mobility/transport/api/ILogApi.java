/*
 * Declares a Retrofit POST of a log form whose response body is ignored.
 */
package com.skt.tts.mobility.transport.api;

import com.skt.tts.mobility.transport.dto.request.log.LogForm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ILogApi {
    @POST("/api/v1/log")
    Call<Void> postLog(@Body LogForm form);
}
