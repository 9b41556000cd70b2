package com.skt.tts.bigmac.transport.throwable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import okhttp3.ResponseBody;

/**
 * A service error of the app API: the HTTP status, the service error code and its message. The
 * code comes from a result header, an error body ({"code":..,"message":..}) or the caller.
 */
public class ServiceThrowable extends Throwable {

    public int httpStatus;
    public int errorCode;
    public String errorMessage;

    public ServiceThrowable() {
        super();
    }

    public ServiceThrowable(int httpStatus, String errorCode, String errorMessage) {
        this(httpStatus, parseCode(errorCode), errorMessage);
    }

    public ServiceThrowable(int httpStatus, int errorCode, String errorMessage) {
        super(errorMessage);
        this.httpStatus = httpStatus;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Reads the code and message from the error body. A body that is not such JSON leaves the
     * code at 0 and keeps the body text as the message.
     */
    public ServiceThrowable(int httpStatus, ResponseBody errorBody) {
        super();
        this.httpStatus = httpStatus;
        String body = null;
        try {
            body = errorBody.string();
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            HeaderDto header = mapper.readValue(body, HeaderDto.class);
            this.errorCode = parseCode(header.getCode());
            this.errorMessage = header.getMessage();
        } catch (Exception e) {
            this.errorMessage = body;
        }
    }

    public static int parseCode(String code) {
        try {
            return Integer.parseInt(code.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    @Override
    public String toString() {
        return "ServiceThrowable{" +
                "httpStatus=" + httpStatus +
                ", errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}
