/*
 * Maps route guidance onto POST endpoints: walking, subway, taxi and driving routes, commute
 * routes to home and to work, multi-route search, DIY routes, route refreshes and station
 * arrivals. Paths mix the v1 and v2 API trees, and several methods share a request type, so the
 * choice of method is what selects the endpoint and its version. Most methods return
 * RouteGuideResult; the two arrival lookups return ArrivalResult, and the DIY call has its own
 * result type. Every call sends the same fixed headers and a JSON body, and runs only when its
 * Call is executed or enqueued.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteDiyRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideCommuteRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRefreshRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideSubwayRequest;
import com.skt.tts.bigmac.transport.dto.request.route.TaxiRouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult;
import com.skt.tts.bigmac.transport.dto.response.route.RouteDiyResult;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RouteApi {

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/route/walk")
    Call<RouteGuideResult> getWalkRouteGuide(@Body RouteGuideRequest req);

    /**
     * Takes the same request type as refreshRouteGuide, which posts to v2 route/detail; this
     * method posts to v1 locationRefresh instead.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/route/locationRefresh")
    Call<RouteGuideResult> refreshRouteLocation(@Body RouteGuideRefreshRequest req);

    /**
     * The home and work commute methods share RouteGuideCommuteRequest and differ only in the
     * toHome or toWork path.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/route/toHome")
    Call<RouteGuideResult> getRouteGuideToHome(@Body RouteGuideCommuteRequest req);

    /**
     * @Responses : RouteGuideResult
     * @Method : POST
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v2/solvatec/route/detail")
    Call<RouteGuideResult> refreshRouteGuide(@Body RouteGuideRefreshRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/route/toWork")
    Call<RouteGuideResult> getRouteGuideToWork(@Body RouteGuideCommuteRequest req);

    /**
     * Posts to arrivalWithStationInfo, whereas getArrival below posts to station/arrival; both
     * send the same request type and return ArrivalResult.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/station/arrivalWithStationInfo")
    Call<ArrivalResult> getArrivals(@Body ArrivalRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/route/diy")
    Call<RouteDiyResult> requestRouteDiy(@Body RouteDiyRequest req);

    /**
     * This is the same station/arrival path that BusApi.getBusStationArrival posts to, but here
     * the body and response use the route package's ArrivalRequest and ArrivalResult.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/station/arrival")
    Call<ArrivalResult> getArrival(@Body ArrivalRequest req);

    /**
     * Posts to searchHomeOrWorkRoutes with a plain RouteGuideRequest, not the commute request type
     * used by the toHome and toWork methods.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/route/searchHomeOrWorkRoutes")
    Call<RouteGuideResult> routeGuide(@Body RouteGuideRequest req);



    /**
     * @Responses : RouteGuideResult
     * @Method : POST
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v2/solvatec/route/multi")
    Call<RouteGuideResult> getMultiRoute(@Body RouteGuideRequest req);

    /**
     * Shares TaxiRouteGuideRequest with getDriveRoute; only the taxi or drive path differs between
     * the two.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/route/taxi")
    Call<RouteGuideResult> requestTaxiRoute(@Body TaxiRouteGuideRequest req);

    /**
     * @Responses : RouteGuideResult
     * @Method : POST
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v2/solvatec/route/subway")
    Call<RouteGuideResult> getSubwayRouteGuide(@Body RouteGuideSubwayRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/route/drive")
    Call<RouteGuideResult> getDriveRoute(@Body TaxiRouteGuideRequest req);

}
