/*
 * Sends search-history operations to POST endpoints under history/search. These record a POI, bus,
 * subway-station or route search, list the stored entries, or delete them. Each method serialises
 * its request object into the JSON body and returns a Retrofit Call typed to that endpoint's
 * result, except the delete, which yields the raw body. All seven methods carry the same fixed
 * headers and an absolute path, so the base URL contributes only its scheme, host and port.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.history.HistoryAddBusSearchRequest;
import com.skt.tts.bigmac.transport.dto.request.history.HistoryAddPoiSearchRequest;
import com.skt.tts.bigmac.transport.dto.request.history.HistoryAddRouteSearchRequest;
import com.skt.tts.bigmac.transport.dto.request.history.HistoryAddSubwaySearchRequest;
import com.skt.tts.bigmac.transport.dto.request.history.HistoryDeleteRequest;
import com.skt.tts.bigmac.transport.dto.request.history.HistorySearchRequest;
import com.skt.tts.bigmac.transport.dto.response.history.HistoryBusResult;
import com.skt.tts.bigmac.transport.dto.response.history.HistoryPoiResult;
import com.skt.tts.bigmac.transport.dto.response.history.HistoryRouteResult;
import com.skt.tts.bigmac.transport.dto.response.history.HistorySearchResult;
import com.skt.tts.bigmac.transport.dto.response.history.HistorySubwayResult;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HistoryApi {

    /**
     * Shares its request and result types with addRouteHistory below but posts to subwayRoute
     * instead of route. The method chosen, not the request contents, decides which endpoint
     * receives the entry.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/history/search/subwayRoute")
    Call<HistoryRouteResult> requestRouteHistory(@Body HistoryAddRouteSearchRequest req);

    /**
     * The response is an unparsed ResponseBody, so whoever runs the Call must close it, and any
     * status inside it has to be read by hand.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/history/search/deleteInfo")
    Call<ResponseBody> deleteHistories(@Body HistoryDeleteRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/history/search/poi")
    Call<HistoryPoiResult> addPoiHistory(@Body HistoryAddPoiSearchRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/history/search/bus")
    Call<HistoryBusResult> addBusHistory(@Body HistoryAddBusSearchRequest req);

    /**
     * Listing uses POST like the add calls, so the query criteria travel in the body.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/history/search/info")
    Call<HistorySearchResult> searchHistories(@Body HistorySearchRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/history/search/route")
    Call<HistoryRouteResult> addRouteHistory(@Body HistoryAddRouteSearchRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/history/search/subwayStation")
    Call<HistorySubwayResult> addSubwayHistory(@Body HistoryAddSubwaySearchRequest req);

}
