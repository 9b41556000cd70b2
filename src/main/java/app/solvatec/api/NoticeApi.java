/*
 * Exposes one POST endpoint that asks the backend for its latest notice ID; the request becomes
 * the JSON body, and nothing is sent until the returned Call runs.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.notice.LatestNoticeRequest;
import com.skt.tts.bigmac.transport.dto.response.notice.LatestNoticeResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NoticeApi {

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/notice/getLatestNoticeId")
    Call<LatestNoticeResult> findLatestNotice(@Body LatestNoticeRequest req);

}
