/*
 * Maps the favorites operations onto POST endpoints under the favorite path: listing, adding,
 * editing, deleting, reordering and syncing the commute entry. Each method turns its request
 * object into a JSON body through Retrofit's converter and returns a Call for the matching result
 * type. Nothing is sent until that Call is executed or enqueued. All six methods share one header
 * set, which includes Connection: close, so each request asks for its connection to be closed
 * after the response instead of kept for reuse.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteAddRequest;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteDelRequest;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteEditRequest;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteOrderRequest;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteRequest;
import com.skt.tts.bigmac.transport.dto.request.favorite.FavoriteSyncCommuteRequest;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteAddResult;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteDelResult;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteEditResult;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteOrderResult;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteResult;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteSyncCommuteResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FavoriteApi {

    /**
     * A Call runs only once, so resending a reorder after a failure needs a cloned Call or a fresh
     * call to this method.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/favorite/orderFavorite")
    Call<FavoriteOrderResult> changeFavoriteOrder(@Body FavoriteOrderRequest req);

    /**
     * Commute syncing has its own syncFavoriteCommute path, separate from the add and edit paths
     * below.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/favorite/syncFavoriteCommute")
    Call<FavoriteSyncCommuteResult> requestSyncCommute(@Body FavoriteSyncCommuteRequest req);

    /**
     * Fetching the list also goes through POST, so whatever the request object holds travels in
     * the JSON body and not in the URL.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/favorite/favorites")
    Call<FavoriteResult> requestFavorites(@Body FavoriteRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/favorite/addFavorite")
    Call<FavoriteAddResult> addFavorite(@Body FavoriteAddRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/favorite/editFavorite")
    Call<FavoriteEditResult> editFavorite(@Body FavoriteEditRequest req);

    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    @POST("/pubtrans/solvatec-app/api/v1/solvatec/favorite/delFavorite")
    Call<FavoriteDelResult> deleteFavorite(@Body FavoriteDelRequest req);
}
