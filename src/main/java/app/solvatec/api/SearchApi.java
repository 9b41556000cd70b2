/*
 * Declares the search calls that Retrofit turns into HTTP requests, bound by
 * ApiClient.createSearchApi to the main base URL. Each method POSTs its request object as JSON,
 * and the reply is parsed by the Jackson converter that ApiClient.buildRetrofit installs. Because
 * each path starts with "/", Retrofit resolves it from the host root and drops any path part of
 * the base URL. The subway AP lookup is on a v1 path while the other five use v2.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.search.SearchBusRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchNearStationRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchPoiDetailsRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchPoiRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchReverseGeocodingRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchSubwayAPRequest;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchNearStationResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchPoiDetailsResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchPoiResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchReverseGeocodingResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchSubwayAPResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Each method returns a Call that does nothing until execute or enqueue runs; a Call runs only
 * once, so a retry needs clone(). The fixed headers are sent alongside those the interceptor
 * appends, and Connection:close asks the server to end the connection after each response.
 */
public interface SearchApi {

  // 역지오코딩 조회 API
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v2/solvatec/search/reverseGeocoding")
  Call<SearchReverseGeocodingResult> reverseGeocoding(@Body SearchReverseGeocodingRequest request);

  // 근접 정류장 조회 API
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v2/solvatec/search/nearStation")
  Call<SearchNearStationResult> searchNearStation(@Body SearchNearStationRequest request);

  // POI 검색 API
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v2/solvatec/search/poi")
  Call<SearchPoiResult> searchPoi(@Body SearchPoiRequest request);

  // 지하철 AP 정보
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/subway/apList")
  Call<SearchSubwayAPResult> searchSubwayAp(@Body SearchSubwayAPRequest request);

  // 버스 API
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v2/solvatec/search/bus")
  Call<SearchBusResult> searchBus(@Body SearchBusRequest request);

  // POI 상세 검색 API
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v2/solvatec/search/poiDetails")
  Call<SearchPoiDetailsResult> poiDetails(@Body SearchPoiDetailsRequest request);
}
