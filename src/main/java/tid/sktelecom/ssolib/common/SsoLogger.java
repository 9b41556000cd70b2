/*
 * Static debug logger whose public helpers all funnel into log(). That method returns early in
 * release build mode or while loggable is off, prefixes the message with the caller's class,
 * method and line read from the current stack, optionally appends it to a file on external
 * storage, and then hands it to printLog. State sits in static fields shared by every caller, and
 * the setters ignore calls once buildMode is release.
 */
package tid.sktelecom.ssolib.common;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class SsoLogger {

	public enum LogLevel {
		DEBUG(0),
		INFO(1),
		ERROR(2),
		WARN(3),
		VERBOSE(4);

		public final int value;

		LogLevel(int value) {
			this.value = value;
		}
	}

	public static String logTag = "_SSOLib_";
	public static boolean loggable = false;
	public static boolean debugEnabled = false;
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS: ", Locale.getDefault());
	public static int stackDepth = 1;
	public static FileHandler fileHandler = null;
	public static String logFileName = null;
	public static String callerClassName = null;
	public static String buildMode = "production";

	public static String getLogTag() {
		return logTag;
	}

	public static void logDebug(String message) {
		log(LogLevel.DEBUG, getLogTag(), message);
	}

	public static void logDebugWithTag(String tag, String message) {
		log(LogLevel.DEBUG, tag, message);
	}


	public static void logCsv(String tag, String result, String longitude, String latitude,
							  String deviceName) {
		
		// Builds a line such as ",r,lon,lat,dev" with a leading comma and logs it at DEBUG.
		if ("release".equalsIgnoreCase(buildMode)) {
			return;
		}
		
		StringBuilder message = new StringBuilder();
		message.append(',').append(result).append(',').append(longitude).append(',').append
				(latitude).append(',').append(deviceName);
		log(LogLevel.DEBUG, tag, message.toString());
	}

	public static void log(LogLevel level, String tag, String msg) {

		if ("release".equalsIgnoreCase(buildMode)) {
			return;
		}
		
		if (!loggable) {
			return;
		}

		try {
			if (stackDepth > 0) {
				String callerTrace = "";
				StackTraceElement[] trace = Thread.currentThread().getStackTrace();
				int traceLength = trace.length;

				/**
				 * find caller index
				 */
				int idx = 0;
				// cnt is 0 while skipping frames before the first logger frame (such as
				// Thread.getStackTrace) and 1 while inside logger frames; the first non-logger
				// frame after them is the caller. For [Thread.getStackTrace, SsoLogger.log,
				// SsoLogger.logDebug, X.run], idx becomes 3; if no logger frame is found, idx
				// stays 0.
				int cnt = 0;
				for (int i = 0; i < trace.length; i++) {
					if (cnt == 0) {
						if (trace[i].getClassName().equals(getCallerClassName())) {
							cnt++;
						}
					} else if (cnt == 1) {
						if (!trace[i].getClassName().equals(getCallerClassName())) {
							idx = i;
							break;
						}
					}
				}

				/**
				 * check max deep
				 */
				int deep = stackDepth;
				// Clamps to the frames left; for example, stackDepth 3 with idx 8 of 10 frames
				// gives deep 2.
				if (traceLength - idx < stackDepth) {
					deep = traceLength - idx;
				}

				// Produces "Class::method(line) << ..." from the caller outward; the default
				// stackDepth of 1 yields only the caller.
				for (int i = idx; i < idx + deep; i++) {
					if (i == idx) {
						callerTrace = trace[i].getClassName() + "::" + trace[i].getMethodName() + "(" + trace[i].getLineNumber() + ")";
					} else {
						callerTrace += " << " + trace[i].getClassName() + "::" + trace[i].getMethodName() + "(" + trace[i].getLineNumber() + ")";
					}
				}

				if (callerTrace.length() > 0) {
					msg = "[" + callerTrace + "] " + msg;
				}

				/**
				 * File Logging
				 */
				if (isDebugEnabled()) {
					// Only messages tagged with the permission prefix go to the file. The lock
					// keeps concurrent calls from sharing a handler while another call closes it.
					if (DefaultConstants.permissionPrefix.equalsIgnoreCase(tag)) {
						synchronized (SsoLogger.class) {

						if (fileHandler == null) {

							File dirFile = new File(Environment.getExternalStorageDirectory() + File.separator + "ssolog");
							if (!dirFile.exists()) {
								dirFile.mkdirs();
							}

							// 3 MB limit, one file, append mode, so entries accumulate across
							// calls in logFileName + "_sso.log", or in just "_sso.log" when the
							// name is null.
							int fileSize = 1024 * 1024 * 3;
							fileHandler = new FileHandler(Environment.getExternalStorageDirectory() + File.separator + "ssolog" + File.separator + ( (logFileName != null) ? logFileName : "" ) + "_" + "sso.log", fileSize, 1, true);
							fileHandler.setFormatter(new Formatter() {
								@Override
								public String format(LogRecord record) {
									Date time = new Date();
									StringBuilder builder = new StringBuilder(80);
									builder.append(getDateFormat().format(time)).append(record.getMessage());

									return builder.toString();
								}
							});
						}

						// The handler is opened, written, flushed and closed for each message, so
						// no file stays open between calls and fileHandler is null again
						// afterwards.
						fileHandler.publish(new LogRecord(Level.ALL, msg + "\n"));
						fileHandler.flush();
						fileHandler.close();
						fileHandler = null;
						}
					}
				}
			}
		} catch (Exception e) {

		}

		// Reached even when the trace or file step threw, because the catch above discards the
		// exception.
		printLog(level, tag, msg);
	}

	public static void setLoggable(boolean loggable) {

		if ("release".equalsIgnoreCase(buildMode)) {
			return;
		}

		SsoLogger.loggable = loggable;
	}

	public static void logError(String message) {
		log(LogLevel.ERROR, getLogTag(), message);
	}

	public static void logErrorWithTag(String tag, String message) {
		log(LogLevel.ERROR, tag, message);
	}

	public static void printLog(LogLevel level, String tag, String message) {

		if ("release".equalsIgnoreCase(buildMode)) {
			return;
		}

		// With tracing off, a null or empty message is replaced by a fixed marker.
		if (stackDepth <= 0 && (message == null || message.length() <= 0)) {
			message = "TRACE_LOG";
		}
		// Only ERROR reaches Log.e; INFO, WARN, DEBUG and VERBOSE fall through and print nothing.
		switch (level) {
			case ERROR:
				Log.e(tag, message);
				break;
			case INFO:
			case WARN:
			case DEBUG:
			default:
				break;
		}
	}

	public static void setDebugEnabled(boolean flag) {

		if ("release".equalsIgnoreCase(buildMode)) {
			return;
		}

		debugEnabled = flag;
	}

	public static boolean isDebugEnabled() {
		if ("release".equalsIgnoreCase(buildMode)) {
			return false;
		}

		return debugEnabled;
	}

	/**
	 * 로그파일 삭제
	 */
	public static void deleteLogFile() {
		if ("release".equalsIgnoreCase(buildMode)) {
			return;
		}

		if (SsoLogger.isDebugEnabled()) {
			File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + "ssolog" + File.separator + (logFileName != null ? logFileName : "") + "_" + "sso.log");
			if (logFile.exists()) {
				logFile.delete();
			}
		}
	}

	public static void logInfo(String message) {
		log(LogLevel.INFO, getLogTag(), message);
	}

	public static SimpleDateFormat getDateFormat() {
		return dateFormat;
	}

	public static void logWarn(String message) {
		log(LogLevel.WARN, getLogTag(), message);
	}

	/**
	 * Defaults to this class's own name, which the caller search in log() uses to skip logger
	 * frames.
	 */
	public static String getCallerClassName() {
		if (callerClassName == null) {
			/*
			 * Only call this once.
			 */
			callerClassName = SsoLogger.class.getName();
		}
		return callerClassName;
	}
}
