package app.dialog;

import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.model.SSOBaseResult;

public class JsonUtils {
	/**
	 * Json 문자열을 Object로 변환
	 * 
	 * @param json
	 *            Json String
	 * @param clazz
	 *            데이터 Class
	 * @return Object
	 */
	public static <T> T fromJson(String json, Class<T> clazz) {
		Object ret = null;
		Gson mapper = null;

		// Any failure is only logged, and the caller gets null.
		try {
			mapper = new Gson();

			ret = mapper.fromJson(json, clazz);
			// SSOBaseResult instances get postProcess before the caller sees them.
			if (ret instanceof SSOBaseResult) {
				((SSOBaseResult)ret).postProcess();
			}
		} catch (Exception e) {
			SsoLogger.logWarn(e.getMessage());
		}

		return (T) ret;
	}

	/**
	 * Object를 Json 문자열로 변환
	 *
	 * @param obj 변환할 Object
	 * @return 변환된 Json String
	 */
	public static String toJson(Object obj) {
		String ret = null;
		Gson mapper = null;
		// Returns null when serialization fails.
		try {
			mapper = new Gson();

			ret = mapper.toJson(obj);
		} catch (Exception e) {
			SsoLogger.logWarn(e.toString());
		}

		return ret;
	}

	/**
	 * Json 문자열을 Object List로 변환
	 * 
	 * @param json
	 *            array type json string
	 * @param clazz
	 *            object requested class
	 * @return list of object class
	 */
	public static final <T> List<T> parseList(String json, Class<T[]> clazz) {
		Gson mapper = new Gson();
		// Exceptions are not caught here, and the returned list is fixed-size and backed by the
		// parsed array.
		return Arrays.asList(mapper.fromJson(json, clazz));
	}

}
