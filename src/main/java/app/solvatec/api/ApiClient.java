/*
 * Builds Retrofit service clients for the app's REST backends, each on a freshly built
 * OkHttpClient with shared cookies, fixed TLS settings and a header-adding interceptor. init must
 * run first, because it creates the PersistentCookieStore that every later createClientBuilder
 * call wraps in a CookieManager. Each create*Api method takes a base URL from ReleaseManager, goes
 * through createRetrofit or createRetrofitWithTimeouts into buildRetrofit, and asks Retrofit for
 * one service interface. On each request the interceptor adds agent, length and device-id headers,
 * then RequestHeaders.defaultRequest adds user, token, device, app and time headers.
 */
package app.solvatec.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.skt.tts.commonlib.transport.api.PersistentCookieStore;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.commonlib.utils.VersionUtils;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import app.converter.jackson.JacksonConverterFactory;

public class ApiClient {

  /**
   * Read by each createClientBuilder call at that moment; a java.net.CookieManager given null
   * falls back to its own in-memory store, so clients built before init would not persist cookies.
   */
  public static PersistentCookieStore cookieStore;

  /**
   * Replaces any earlier store, so clients built before a repeated init keep using the old one.
   */
  public static void init(Context context) {
    cookieStore = new PersistentCookieStore();
    loadPhoneNumber(context);
  }

  /**
   * Each factory call builds a new OkHttpClient and Retrofit with nothing cached, so holding on to
   * the returned service avoids rebuilding them per request.
   */
  public static SearchAutoCompleteApi createTtsApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(SearchAutoCompleteApi.class);
  }

  /**
   * The only factory that uses the navi base URL instead of getBaseUrl.
   */
  public static FileUploadApi createNaviApi() {
    return createRetrofit(ReleaseManager.getNaviBaseUrl()).create(FileUploadApi.class);
  }

  public static SearchApi createSearchApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(SearchApi.class);
  }

  /**
   * Uses 180-second connect, write and read timeouts instead of the default 10, so a slow user
   * call can wait up to three minutes per phase before failing.
   */
  public static UserApi createUserApi() {
    return createRetrofitWithTimeouts(ReleaseManager.getBaseUrl(), 180, 180, 180).create(UserApi.class);
  }

  public static ProfileApi createTripApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(ProfileApi.class);
  }

  public static BusApi createRouteApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(BusApi.class);
  }

  public static NoticeApi createReportApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(NoticeApi.class);
  }

  public static HistoryApi createAppApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(HistoryApi.class);
  }

  public static SubwayApi createSubwayApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(SubwayApi.class);
  }

  public static RouteApi createFavoriteApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(RouteApi.class);
  }

  public static MarketingApi createCallApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(MarketingApi.class);
  }
  public static FavoriteApi createBusApi() {
    return createRetrofit(ReleaseManager.getBaseUrl()).create(FavoriteApi.class);
  }

  /**
   * The final fields are computed once when the class first loads, so later changes to what they
   * read are not seen while the process lives.
   */
  public static class RequestHeaders {

    public static final String networkCarrier = NetworkStateUtils.getSimOperator();
    public static final String osType = StatusRepository.getOsType();
    public static final String osVersion = android.os.Build.VERSION.RELEASE;
    public static final String osBuildNumber = android.os.Build.ID + "/" + android.os.Build.VERSION.INCREMENTAL;
    public static final String manufacturer = android.os.Build.MANUFACTURER;
    public static final String brand = android.os.Build.BRAND;
    public static final String buildNumber = String.valueOf(VersionUtils.getVersionCode());
    public static final String screenWidth = String.valueOf(DisplayUtils.getScreenWidth());
    public static final String screenHeight = String.valueOf(DisplayUtils.getScreenHeight());
    public static final String model = android.os.Build.MODEL;
    public static final String store = ReleaseManager.getStoreName();
    public static final String httpAgent = System.getProperty("http.agent");

    /**
     * Not final: their getters re-read them whenever they are null or empty, so a value not ready
     * at class load is picked up later and then kept.
     */
    public static String appVersion = VersionUtils.getVersionName();
    public static String fcmToken = UseCasePreference.getFcmToken();

    public static String getHeaderUserAgent() {
      return getHttpAgent();
    }

    /**
     * Goes through updateHeader so one bad value cannot abort the request; the time, user id,
     * access token and session id are read fresh on each call, while device fields come from the
     * cached constants.
     */
    public static void defaultRequest(Request.Builder requestBuilder) {
      updateHeader(requestBuilder, "Client-ReqTime", getRequestTime());
      updateHeader(requestBuilder, "x-user-id", String.valueOf(UseCasePreference.getUserId()));
      updateHeader(requestBuilder, "x-access-token", UseCasePreference.getAccessToken());
      updateHeader(requestBuilder, "x-os-type", osType);
      updateHeader(requestBuilder, "x-app-version", getAppVersion());
      updateHeader(requestBuilder, "sessionId", StatusRepository.getSessionId());

      updateHeader(requestBuilder, "x-mccmnc", networkCarrier);
      updateHeader(requestBuilder, "x-os-version", osVersion);
      updateHeader(requestBuilder, "x-os-build-number", osBuildNumber);
      updateHeader(requestBuilder, "x-manufacturer", manufacturer);
      updateHeader(requestBuilder, "x-brand", brand);
      updateHeader(requestBuilder, "x-build-no", buildNumber);
      updateHeader(requestBuilder, "x-screen-height", screenHeight);
      updateHeader(requestBuilder, "x-screen-width", screenWidth);
      updateHeader(requestBuilder, "x-model-no", model);
      updateHeader(requestBuilder, "x-store", store);
      updateHeader(requestBuilder, "x-fcm-token", getFcmToken());

      // 검색 세션이 있을 때만 추가
      String hawkSessionId = TtsSearchManager.getInstance().getSearchWord();
      // Added through updateHeader, so a rejected value is left out and the call still goes.
      if (!TextUtils.isEmpty(hawkSessionId)) {
        updateHeader(requestBuilder, "x-search-session-id", hawkSessionId);
      }
    }

    /**
     * addHeader appends rather than replaces, so a second call with the same key sends the header
     * twice. If addHeader throws on a null or malformed value, the key and value are logged, the
     * exception is recorded, and only that header is dropped.
     */
    public static void updateHeader(Request.Builder builder, String key, String value) {
      try {
        builder.addHeader(key, value);
      } catch (IllegalArgumentException | NullPointerException e) {
        Crashlytics.log(key + " - " + ((value == null) ? "null" : value));
        Crashlytics.recordException(e);
      }
    }

    public static String getAppVersion() {
      if (TextUtils.isEmpty(appVersion)) {
        appVersion = VersionUtils.getVersionName();
      }
      return appVersion;
    }

    public static String getFcmToken() {
      if (TextUtils.isEmpty(fcmToken)) {
        fcmToken = UseCasePreference.getFcmToken();
      }
      return fcmToken;
    }

    public static String getHttpAgent() {
      return httpAgent;
    }
  }

  public static Retrofit createRetrofit(String serverUrl) {
    return buildRetrofit(defaultClientBuilder(), serverUrl);
  }

  public static Retrofit createRetrofitWithTimeouts(String serverUrl, int connectTimeout, int writeTimeout, int readTimeout) {
    return buildRetrofit(createClientBuilder(connectTimeout, writeTimeout, readTimeout), serverUrl);
  }

  /**
   * The mapper ignores unknown JSON fields so extra server fields do not fail parsing, leaves null
   * fields out of request bodies, uses the Asia/Seoul zone, and reads and writes dates as
   * yyyy-MM-dd HH:mm:ss.
   */
  public static Retrofit buildRetrofit(OkHttpClient.Builder client, String url) {
    OkHttpClient retrofitClient = client.build();

    ObjectMapper mapper = new ObjectMapper();
    mapper.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    mapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(url);
    builder.client(retrofitClient);
    builder.addConverterFactory(JacksonConverterFactory.create(mapper));

    return builder.build();
  }

  public static OkHttpClient.Builder defaultClientBuilder() {
    return createClientBuilder(10, 10, 10);
  }

  /**
   * Timeouts are in seconds. The specs are tried in list order: MODERN_TLS plus one extra suite,
   * then COMPATIBLE_TLS, then CLEARTEXT, which also lets plain http URLs through.
   */
  public static OkHttpClient.Builder createClientBuilder(int connectTimeout, int writeTimeout, int readTimeout) {

    List<CipherSuite> ciphers = ConnectionSpec.MODERN_TLS.cipherSuites();
    // Copies before adding so the shared MODERN_TLS list itself is never changed; if the suite is
    // already present no copy is made.
    if (!ciphers.contains(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA)) {
      ciphers = new ArrayList<>(ciphers);
      ciphers.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA);
    }

    List<ConnectionSpec> connectionSpecs = new ArrayList<>();
    connectionSpecs.add(
            new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .cipherSuites(ciphers.toArray(new CipherSuite[0]))
                    .build()
    );
    connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS);
    connectionSpecs.add(ConnectionSpec.CLEARTEXT);

    CookieManager cookieManager = new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectionSpecs(connectionSpecs)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .cookieJar(new JavaNetCookieJar(cookieManager))
            .addInterceptor(chain -> {
              // Starts from the original request, so headers from the interface's @Headers
              // annotations stay and these are appended after them.
              Request.Builder requestBuilder = chain.request().newBuilder();
              requestBuilder.addHeader("User-Agent", RequestHeaders.getHeaderUserAgent());
              if (chain.request().body() != null) {
                requestBuilder.addHeader("Content-Length", String.valueOf(chain.request().body().contentLength()));
              }
              requestBuilder.addHeader("x-device-id", StatusRepository.refreshDeviceId());

              RequestHeaders.defaultRequest(requestBuilder);
              return chain.proceed(requestBuilder.build());
            });

    return builder;
  }

  /**
   * Gives 14 digits, year through second, in a fixed UTC+9 zone without daylight saving,
   * regardless of the device's time zone.
   */
  public static String currentTimestamp() {
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    // UTC+9 (KST)
    format.setTimeZone(new SimpleTimeZone(32400000, "KST"));

    long now = System.currentTimeMillis();
    return format.format(new Date(now));
  }

  public static void loadPhoneNumber(Context context) {
    readPhoneNumber(context);
  }

  /**
   * Returns "0" if anything in the try throws, such as a missing permission or a null manager, and
   * null if getLine1Number returns null. A +82 prefix becomes a leading 0, so "+8212345" gives
   * "012345".
   */
  @SuppressLint({"HardwareIds", "MissingPermission"})
  public static String readPhoneNumber(Context context) {
    String number = "0";
    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    try {
      number = manager.getLine1Number();
      if (number != null && number.startsWith("+82")) {
        number = "0" + number.substring(3);
      }
    } catch (Exception e) {
    }
    return number;
  }

  /**
   * Feeds the Client-ReqTime header, so each request carries its own send time.
   */
  public static String getRequestTime() {
    return currentTimestamp();
  }
}
