/*
 * Serializes a Retrofit call argument to JSON bytes with a type-bound ObjectWriter and wraps them
 * in an OkHttp request body labeled as UTF-8 JSON.
 */
package app.converter.jackson;

import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JacksonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

  public final ObjectWriter writer;

  public JacksonRequestBodyConverter(ObjectWriter writer) {
    this.writer = writer;
  }

  @Override public RequestBody convert(T value) throws IOException {
    // Jackson writes byte output as UTF-8, which matches the charset declared in MEDIA_TYPE. The
    // whole body is buffered in memory before it is sent.
    byte[] bytes = writer.writeValueAsBytes(value);
    return RequestBody.create(MEDIA_TYPE, bytes);
  }
}
