package tid.sktelecom.ssolib.exception;

import java.text.MessageFormat;
import java.util.HashMap;

import tid.sktelecom.ssolib.common.ErrorCode;

/**
 * A checked exception that carries an ErrorCode and optional string parameters. params stays null
 * when the one-argument constructor is used.
 */
public class SsoException extends Exception {
	public ErrorCode errorCode;
	public HashMap<String, String> params;

	public SsoException(ErrorCode error) {
		super("");
		errorCode = error;
	}

	public SsoException(ErrorCode error, HashMap<String, String> param) {
		this(error);
		params = param;
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	public HashMap<String, String> getParams() {
		return params;
	}

	@Override
	public String getMessage() {
		if (errorCode == null) {
			return super.getMessage();
		} else {
			// The base message passed in the constructor is always empty, so the error code's
			// message is supplied as the format argument of a single-placeholder pattern.
			return MessageFormat.format("{0}", errorCode.getMessage());
		}
	}

	@Override
	public String toString() {
		String s = SsoException.class.getName();
		String message = getLocalizedMessage();
		// Both branches read errorCode, so it must be non-null when toString is called.
		return (message != null) ? s + ": [" + errorCode.getCode() + "] " + message : s + ": [" + errorCode.getMessage() + "]";
	}
}
