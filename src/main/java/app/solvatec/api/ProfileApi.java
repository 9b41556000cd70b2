/*
 * Groups the app-profile and alarm endpoints under the profile path. These read, edit and delete
 * the profile, and list, add, edit, delete and switch alarms. Each method is a Retrofit POST: its
 * request object becomes the JSON body, and its Call yields the matching result type once executed
 * or enqueued. The methods share no state within this interface, and the interface neither orders
 * nor combines them.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.profile.AddAlarmRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AlarmOnOffRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AlarmRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.AppProfileRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.DelAlarmRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.DelAppProfileRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAlarmRequest;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAppProfileRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.AddAlarmResult;
import com.skt.tts.bigmac.transport.dto.response.profile.AlarmOnOffResult;
import com.skt.tts.bigmac.transport.dto.response.profile.AlarmResult;
import com.skt.tts.bigmac.transport.dto.response.profile.AppProfileResult;
import com.skt.tts.bigmac.transport.dto.response.profile.DelAlarmResult;
import com.skt.tts.bigmac.transport.dto.response.profile.DelAppProfileResponse;
import com.skt.tts.bigmac.transport.dto.response.profile.EditAlarmResult;
import com.skt.tts.bigmac.transport.dto.response.profile.EditAppProfileResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ProfileApi {

    /**
     * Deletion goes out as a POST with a body, not as an HTTP DELETE, so whatever selects the
     * alarm travels in the JSON body.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/profile/delAlarm")
    Call<DelAlarmResult> deleteAlarm(@Body DelAlarmRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/profile/addAlarm")
    Call<AddAlarmResult> addAlarm(@Body AddAlarmRequest req);

    /**
     * Reading the profile is also a POST, so the request object, not a query string, carries what
     * the backend needs.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/profile/appProfile")
    Call<AppProfileResult> getAppProfile(@Body AppProfileRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/profile/editAlarm")
    Call<EditAlarmResult> editAlarm(@Body EditAlarmRequest req);

    /**
     * This bare alarm path, without an add, edit, delete or on-off verb, returns AlarmResult.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/profile/alarm")
    Call<AlarmResult> alarm(@Body AlarmRequest req);

    /**
     * Switching an alarm on or off has its own endpoint and request type, separate from editAlarm
     * above.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/profile/alarmOnOff")
    Call<AlarmOnOffResult> setAlarmOnOff(@Body AlarmOnOffRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/profile/editAppProfile")
    Call<EditAppProfileResult> editAppProfile(@Body EditAppProfileRequest req);

    /**
     * Its response type is named DelAppProfileResponse, unlike the Result suffix used by every
     * other method here.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/profile/delAppProfile")
    Call<DelAppProfileResponse> deleteAppProfile(@Body DelAppProfileRequest req);
}
