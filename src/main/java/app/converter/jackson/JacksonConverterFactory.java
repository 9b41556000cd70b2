/*
 * Plugs Jackson into Retrofit: for each body type Retrofit asks about, it resolves a Jackson
 * JavaType through the shared ObjectMapper and gives a writer or reader bound to that type to the
 * matching converter class. The mapper is fixed at construction, so it must be fully configured
 * before create is called. Neither method ever returns null, so this factory claims every type it
 * is offered.
 */
package app.converter.jackson;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class JacksonConverterFactory extends Converter.Factory {
  /**
   * Unlike the public constructor, create rejects a null mapper at once, so the mistake shows up
   * at setup instead of later, when Retrofit first asks for a converter.
   */
  public static JacksonConverterFactory create(ObjectMapper mapper) {
    if (mapper == null) throw new NullPointerException("mapper == null");
    return new JacksonConverterFactory(mapper);
  }

  public final ObjectMapper mapper;

  public JacksonConverterFactory(ObjectMapper mapper) {
    this.mapper = mapper;
  }

  @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // constructType keeps generic parameters, so a List<Foo> parameter yields a writer that
    // serializes its elements as Foo.
    JavaType javaType = mapper.getTypeFactory().constructType(type);
    ObjectWriter writer = mapper.writerFor(javaType);
    return new JacksonRequestBodyConverter<>(writer);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    JavaType javaType = mapper.getTypeFactory().constructType(type);
    // The reader is bound to the full generic type, so a response typed Map<String, Foo> is read
    // with Foo values rather than plain maps.
    ObjectReader reader = mapper.readerFor(javaType);
    return new JacksonResponseBodyConverter<>(reader);
  }
}
