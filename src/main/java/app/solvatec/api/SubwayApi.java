/*
 * Declares subway calls: JSON POSTs for route maps and station info, a GET with query parameters
 * for car crowding, and a raw image download, all bound by ApiClient.createSubwayApi to the main
 * base URL.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.subway.SubwayMapRequest;
import com.skt.tts.bigmac.transport.dto.request.subway.SubwayStationRequest;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayMapResult;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayStationResult;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SubwayApi {

  // 노선도 조회 API
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/subway/map")
  Call<SubwayMapResult> getSubwayMaps(@Body SubwayMapRequest request);

  @GET
  @Headers({
      "Content-Type: image/png",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  Call<ResponseBody> downloadImage(@Url String fileUrl);

  // 정류장 조회 API
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/station/info")
  Call<SubwayStationResult> requestSubwayStation(@Body SubwayStationRequest request);

  /**
   * stationId and isRealtime are always in the URL; destStationId is a boxed Long, and Retrofit
   * leaves a null query value out.
   */
  @GET("/pubtrans/solvatec-app/api/v1/solvatec/subway/crowd")
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  Call<SubwayCarCrowdResult> getSubwayCarCrowd(@Query("stationId") long stationId,         // 출발 역 코드
                                            @Query("destStationId") Long destStationId,// 목적 역 코드
                                            @Query("isRealtime") boolean isRealtime);  // RealTime 혼잡도
}
