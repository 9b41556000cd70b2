/*
 * Uploads one multipart file part to an upload path outside the pubtrans tree, with its own header
 * set, and returns the raw response body, which the caller must close.
 */
package app.solvatec.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileUploadApi {

    @Headers({"accept:*/*","appType:solvatec", "Cache-Control:no-cache"})
    @Multipart
    @POST("/apinfo/api/v1/upload")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part file);
}
