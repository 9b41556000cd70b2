/*
 * Declares the bus endpoints of the transit backend as a Retrofit service interface. Retrofit
 * builds the implementation, and each method posts its request object as a JSON body and returns a
 * Call that does nothing until the caller runs execute or enqueue. Every method sends the same
 * fixed header set. Each path starts with a slash, so it is resolved against the host of the base
 * URL, not against any path the base URL carries.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.bus.BusLineRequest;
import com.skt.tts.bigmac.transport.dto.request.bus.BusLocationRequest;
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationRequest;
import com.skt.tts.bigmac.transport.dto.response.bus.BusLineResult;
import com.skt.tts.bigmac.transport.dto.response.bus.BusLocationResult;
import com.skt.tts.bigmac.transport.dto.response.bus.BusStationArrivalResult;
import com.skt.tts.bigmac.transport.dto.response.bus.BusStationResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BusApi {

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/bus/info")
    Call<BusLineResult> getBusLine(@Body BusLineRequest req);



    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/station/info")
    Call<BusStationResult> getBusStation(@Body BusStationRequest req);



    /**
     * The path segment here is bis, not the bus used by the line path above.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/bis/locationInfo")
    Call<BusLocationResult> busLocation(@Body BusLocationRequest req);



    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/station/arrival")
    Call<BusStationArrivalResult> getBusStationArrival(@Body BusStationArrivalRequest req);

}
