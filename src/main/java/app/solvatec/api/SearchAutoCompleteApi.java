/*
 * Fetches autocomplete suggestions through GET, with the parameters in the query string; both
 * methods hit the same v2 path, and only the first adds city and coordinates.
 */
package app.solvatec.api;

import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface SearchAutoCompleteApi {
    /**
     * Retrofit percent-encodes q itself, but subject, city and the coordinates are marked encoded
     * and go out as given, so those strings must already be URL-safe. A null String value is left
     * out of the URL, while the two doubles are always sent.
     */
    @GET("/pubtrans/solvatec-app/api/v2/solvatec/search/autoComplete")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    Call<SearchAutoCompleteResult> searchAutocomplete(
            @Query("q") String watchWord,
            @Query(value="subject", encoded=true) String search_type,
            @Query(value="city", encoded=true) String city_code,
            @Query(value="latitude", encoded=true) double lat,
            @Query(value="longitude", encoded=true) double lng
    );

    /**
     * Omits city, latitude and longitude entirely, so the backend receives only the search word
     * and subject.
     */
    @GET("/pubtrans/solvatec-app/api/v2/solvatec/search/autoComplete")
    @Headers({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    Call<SearchAutoCompleteResult> autoComplete(
            @Query("q") String watchWord,
            @Query(value="subject", encoded=true) String search_type
    );
}
