/*
 * Deserializes an OkHttp response body into the target type with a type-bound ObjectReader and
 * closes the body on every path.
 */
package app.converter.jackson;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class JacksonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final ObjectReader reader;

  public JacksonResponseBodyConverter(ObjectReader reader) {
    this.reader = reader;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    try {
      // charStream decodes with the charset from the response Content-Type, or UTF-8 if none is
      // given. The finally block closes the body even when parsing throws.
      return reader.readValue(value.charStream());
    } finally {
      value.close();
    }
  }
}
