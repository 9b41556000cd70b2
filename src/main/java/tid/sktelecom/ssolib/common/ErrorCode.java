/*
 * Enumerates the SDK's result codes, each pairing a numeric string code with a message. 0 is
 * success and the rest are grouped by hundreds: 10xx general and network, 11xx encryption, 12xx
 * token, 13xx server response parsing, 1400 server error response and 1500 user cancel.
 */
package tid.sktelecom.ssolib.common;

public enum ErrorCode {
	COMMON_SUCCESS("0", "성공"),

	/**
	 * Most general, encryption and parsing entries share one user-facing text and differ only by
	 * the code appended in parentheses, so that code is what tells them apart on screen.
	 */
	COMMON_ERROR_NOT_INITAILIZE("1001", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1001)"),
	COMMON_ERROR_INVAILD_PARAM("1002", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1002)"),					// 요청 param 값 오류
	COMMON_ERROR_NETWORK_ERROR("1003", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1003)"),		// 네트웍 오류
	COMMON_ERROR_SSL_VERIFY_ERROR("1004", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1004)"),	// SSL 오류
	COMMON_ERROR_PREVIOUS_REQEUST_NOT_COMPLETED("1005", "이전 요청을 수행 중입니다. 잠시 후 다시 시도해 주십시오. (1005)"),											// 이전 요청 처리 중
	COMMON_ERROR_CHANNEL_ID_LOGIN("1006", "Channel 로그인"),
	COMMON_ERROR_NEW_ID_LOGIN("1007", "다른 T아이디로 로그인"),
	COMMON_ERROR_UNKNOWN("1008", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1008)"),														// 알수없는 오류
	COMMON_ERROR_READ_PHONE_STATE("1009", "전화 권한을 추가한 후, 다시 시도해 주시기 바랍니다. (1009)"),		// android.permission.READ_PHONE_STATE 권한 안줌
	COMMON_ERROR_THIRDPARTY_AUTH("1010", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1010)"),															// 3rd Party 인증 오류
	COMMON_ERROR_REQUEST_TIMEOUT("1011", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1011)"),														// 네트워크 시간 초과
	COMMON_ERROR_NO_DELEGATE_APP("1012", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1012)"),

	COMMON_ERROR_ENCRYPT_FAIL("1101", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1101)"),		// 암호화 오류
	COMMON_ERROR_DECRYPT_FAIL("1102", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1102)"),		// 복호화 오류
	COMMON_ERROR_RSA_KEY_FAIL("1103", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1103)"),			// RSA Key 교환 오류

	/**
	 * Token entries carry short texts without an appended code.
	 */
	COMMON_ERROR_NO_TOKENS("1201", "SSO Token이 존재하지 않음"),
	COMMON_ERROR_INVALID_TOKENS("1202", "SSO Token이 유효하지 않음"),
	COMMON_ERROR_LIMIT_TOKENS("1203", "SSO Token 개수 제한"),
	COMMON_ERROR_NO_TMAP_ID_TOKEN("1204", "해당 ID의 Token이 존재하지 않음"),

	COMMON_ERROR_JSON_PARSE("1301", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1301)"),		// 서버 결과 파싱 오류
	COMMON_ERROR_RESULT_TYPE_ERROR("1302", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1302)"),	// 서버 결과 구간별 Type이 잘못됨
	COMMON_ERROR_RESULT_NON_STANDARD("1303", "일시적으로 접속이 지연되고 있습니다. 잠시 후 다시 접속하여 주시기 바랍니다. 사용에 불편을 드려 대단히 죄송합니다. (1303)"),	// 서버 결과가 정의되지 않음

	COMMON_ERROR_SERVER_RESULT_ERROR("1400", "Server result is error"),		// 서버에서 에러 응답


	/**
	 * This is the last constant; the semicolon on the next line closes the list, so new entries go
	 * before it, with a comma added after this one.
	 */
	COMMON_ERROR_USER_CANCEL("1500", "사용자 취소")
	;

	/**
	 * Both fields are set by the constructor; getCode and getMessage return them unchanged.
	 */
	public String code;
	public String message;

	private ErrorCode(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
