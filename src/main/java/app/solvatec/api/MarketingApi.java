/*
 * Exposes one POST endpoint that fetches marketing popups: the request object is sent as JSON, and
 * the Call resolves to the popup result once the caller executes or enqueues it.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.marketing.MarketingPopupRequest;
import com.skt.tts.bigmac.transport.dto.response.marketing.MarketingPopupResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MarketingApi {

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/marketing/getPopups")
    Call<MarketingPopupResult> findMarketingPopups(@Body MarketingPopupRequest req);
}
