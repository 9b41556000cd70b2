/*
 * Declares the user account, app version and terms calls that Retrofit turns into HTTP requests.
 * ApiClient.createUserApi binds it to the main base URL with 180-second timeouts instead of the 10
 * seconds the other services get. Most calls POST a JSON request object and parse the JSON reply
 * with ApiClient's Jackson mapper. getAccessToken and getRevisedTerms are bodiless GETs, and
 * withdrawUser returns the raw body.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.user.AuthResult;
import com.skt.tts.bigmac.transport.dto.request.user.FindLatestAppVersionRequest;
import com.skt.tts.bigmac.transport.dto.request.user.FindTidUserRequest;
import com.skt.tts.bigmac.transport.dto.request.user.MigrationRequest;
import com.skt.tts.bigmac.transport.dto.request.user.TidLoginRequest;
import com.skt.tts.bigmac.transport.dto.request.user.TidUpdateRequest;
import com.skt.tts.bigmac.transport.dto.request.user.TidVerificationRequest;
import com.skt.tts.bigmac.transport.dto.request.user.UserExistRequest;
import com.skt.tts.bigmac.transport.dto.request.user.UserLoginRequest;
import com.skt.tts.bigmac.transport.dto.request.user.UserWithdrawRequest;
import com.skt.tts.bigmac.transport.dto.response.user.FindLatestAppVersionResult;
import com.skt.tts.bigmac.transport.dto.response.user.FindTidUserResult;
import com.skt.tts.bigmac.transport.dto.response.user.MigrationResult;
import com.skt.tts.bigmac.transport.dto.response.user.TermsRevisionResult;
import com.skt.tts.bigmac.transport.dto.response.user.TidLoginResult;
import com.skt.tts.bigmac.transport.dto.response.user.TidUpdateResult;
import com.skt.tts.bigmac.transport.dto.response.user.TidVerificationResult;
import com.skt.tts.bigmac.transport.dto.response.user.UserExistResult;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every method carries the same fixed headers; the user id, access token and device headers are
 * not declared here because ApiClient's interceptor appends them to every request.
 */
public interface UserApi {

  //사용자 access token 획득 API
  @GET("/pubtrans/solvatec-app/api/v1/solvatec/user/accessToken")
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  Call<AuthResult> getAccessToken();


  /**
   * First of three calls on user paths ending in Tid (verifyTid, updateTid, loginTid), each with
   * its own request and result types.
   */
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/user/verifyTid")
  Call<TidVerificationResult> verifyTid(@Body TidVerificationRequest request);

  //사용자 로그인 API
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/user/login")
  Call<UserLoginResult> login(@Body UserLoginRequest request);

  /**
   * Posts to user/updateTid; like the other POSTs here, its reply may take up to the 180-second
   * read timeout.
   */
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/user/updateTid")
  Call<TidUpdateResult> updateTid(@Body TidUpdateRequest request);

  /**
   * Posts to user/loginTid, a separate path from the plain user/login call above, with its own
   * request and result types.
   */
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/user/loginTid")
  Call<TidLoginResult> loginTid(@Body TidLoginRequest request);


  /**
   * Named findTidUser in code but posted to user/existTid, so searching by method name and by path
   * finds different strings.
   */
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/user/existTid")
  Call<FindTidUserResult> findTidUser(@Body FindTidUserRequest request);


  /**
   * Posts to user/exist, the counterpart of existTid without the Tid suffix, and returns
   * UserExistResult.
   */
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/user/exist")
  Call<UserExistResult> checkUserExist(@Body UserExistRequest request);

  /**
   * This path sits directly under /solvatec, not under /user like the calls around it.
   */
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/migration")
  Call<MigrationResult> migrate(@Body MigrationRequest request);


  //최신 app 버전 조회 API
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/version/getLatestAppVersion")
  Call<FindLatestAppVersionResult> findLatestAppVersion(@Body FindLatestAppVersionRequest request);


  /**
   * No converter runs for ResponseBody, so the caller gets the raw reply and must close it to
   * release the connection.
   */
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  @POST("/pubtrans/solvatec-app/api/v1/solvatec/user/withdraw")
  Call<ResponseBody> withdrawUser(@Body UserWithdrawRequest request);

  //개정약관 유무 API
  @GET("/pubtrans/solvatec-app/api/v1/solvatec/user/isExistRevisedTerms")
  @Headers({
      "Content-Type:application/json",
      "Accept:application/json",
      "Connection:close",
      "Cache-Control:no-cache",
      "Requester:CLIENT_SSL"
  })
  Call<TermsRevisionResult> getRevisedTerms();


}
