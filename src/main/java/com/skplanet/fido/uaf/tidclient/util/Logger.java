/*
 * Debug logging gated by one static switch. Every output method returns at once while debugEnabled
 * is false or the message is null. Otherwise it wraps the message with formatLog and writes it
 * under the fixed tag at its priority. formatLog frames the message with separator lines and adds,
 * from callerTrace, the two stack frames outside Logger that led to the call.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.Set;

public class Logger {
	/**
	 * First stack index findCallerIndex examines; frames below it are never looked at.
	 */
	public static int stackOffset = 5;
	public static String tag = "RpClient_";
	public static boolean debugEnabled = false;

	/**
	 * A null argument fails on unboxing. The catch logs that at error priority, ignoring the
	 * switch, and the flag keeps its old value.
	 */
	public static void setDebug(Boolean value) {
		try {
			debugEnabled = value;
		} catch (Exception e) {
			Log.e(tag, "set Debug Error : " + e.getMessage());
		}
	}

	public static void debug(String category, String message) {
		if (!debugEnabled || message == null) {
			return;
		}
		String result = formatLog(category, message);
		Log.d(tag,result);
	}
	public static void debug(String category, Throwable t) {
		debug(category, String.valueOf(t));
	}

	/**
	 * Uses an empty category and writes at error priority, unlike the two-argument form.
	 */
	public static void debug(String message) {
		if (!debugEnabled || message == null) {
			return;
		}
		String result = formatLog("", message);
		Log.e(tag,result);
	}

	public static void error(String category, String message) {
		if (!debugEnabled || message == null) {
			return;
		}
		String result = formatLog(category, message);
		Log.e(tag,result);
	}

	public static void verbose(String category, String message) {
		if (!debugEnabled || message == null) {
			return;
		}
		String result = formatLog(category, message);
		Log.v(tag,result);
	}

	public static void info(String message) {
		if (!debugEnabled || message == null) {
			return;
		}
		String result = formatLog("", message);
		Log.i(tag,result);
	}

	public static void info(String category, String message) {
		if (!debugEnabled || message == null) {
			return;
		}
		String result = formatLog(category, message);
		Log.i(tag,result);
	}

	public static void warn(String category, String message) {
		if (!debugEnabled || message == null) {
			return;
		}
		String result = formatLog(category, message);
		Log.w(tag,result);
	}

	public static boolean isDebug() {
		return debugEnabled;
	}

	/**
	 * Logs only the exception's message, with no stack trace and no formatLog framing.
	 */
	public static void logException(String category, Exception e) {
		if (!debugEnabled || e == null) {
			return;
		}
		Log.e(tag, category + ": " + e.getMessage());
	}

	/**
	 * The dump is built even when debugging is off and is then dropped by debug. A null intent, or
	 * one with neither data nor extras, logs an empty message, since only null is rejected.
	 */
	public static void dumpIntent(String category, Intent i) {
		StringBuilder sArrParams = new StringBuilder();
		if (i != null) {

			if (i.getData() != null) {
				sArrParams.append("host").append(" : ").append(i.getData().getHost()).append("\n");
				sArrParams.append("Scheme").append(" : ").append(i.getData().getScheme())
				.append("\n");
				sArrParams.append("path").append(" : ")
				.append(i.getData().getPath()).append("\n");
				sArrParams.append("query").append(" : ")
				.append(i.getData().getQuery()).append("\n");
			}

			Bundle bundle = i.getExtras();
			if (bundle != null) {
				Set<String> paramsKey = bundle.keySet();
				Iterator<String> iterator = paramsKey.iterator();

				sArrParams.append("Dumping Intent start").append("\n");

				while (iterator.hasNext()) {
					String strKey = iterator.next();
					sArrParams.append("[").append(strKey).append(" = ")
					.append(bundle.get(strKey)).append("]").append("\n");
				}

				sArrParams.append("Dumping Intent end").append("\n");
			}
		}
		debug(category, sArrParams.toString());
	}

	/**
	 * The parameter is the category, not the static tag, and it prefixes every line. The result
	 * reads: separator, caller trace, dotted separator, message, separator.
	 */
	public static String formatLog(String tag, String msg) {
		String line = tag + " \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500";
		StringBuilder builder = new StringBuilder();
		builder.append(line).append("\n");
		builder.append(callerTrace(tag)).append("\n");
		builder.append(tag).append(" \u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\n");
		builder.append(tag).append(" ").append(msg).append("\n");
		builder.append(line);
		return builder.toString();
	}

	/**
	 * Returns the index just before the first frame, from stackOffset on, whose class is not
	 * Logger, or -1 if there is none. Example: frames 5 and 6 in Logger and 7 in the caller give
	 * 6.
	 */
	public static int findCallerIndex(StackTraceElement[] steArray) {
		//stackOffset 만큼 건너 띈다.
		String loggerName = Logger.class.getName();
		int callerIndex =-1;
		for (int i=stackOffset; i<steArray.length ; i++){
			String className = steArray[i].getClassName();
			if( !(TextUtils.equals(className, loggerName))){
				callerIndex = i-1;
				break;
			}
		}
		return callerIndex;
	}

	/**
	 * 출력하고 싶은 TAG 명과 함께
	 */
	public static String callerTrace(String classTag) {
		StackTraceElement[] steArray = Thread.currentThread().getStackTrace();
		int callerIndex = findCallerIndex(steArray);
		// Prints the two frames past callerIndex, the direct caller and its caller. With
		// callerIndex 6, frames 8 then 7 are written, the outer caller first.
		int callerOffset =2;
		int overFlow = callerIndex+callerOffset;
		// Trims the count so it stays inside the array; the check in the loop also skips any index
		// past the end.
		if(overFlow > steArray.length){
			callerOffset = steArray.length-callerIndex-1;
		}
		StringBuilder builder = new StringBuilder();
		String space =" ";
		for (int i = callerOffset; i >= 1; i--) {
			if (callerIndex+i < steArray.length) {
				StackTraceElement ste = steArray[callerIndex+i];
				String traceTag =  classTag;
				builder.append(traceTag).append(space).append(simpleName(ste.getClassName())).append(".").append(ste.getMethodName())
				.append(" ").append(" (").append(ste.getFileName()).append(":").append(ste.getLineNumber()).append(")");
				// Each later frame is indented three more spaces. Only the first frame printed
				// gets a newline, so the direct caller ends the string.
				space += "   ";
				if(callerOffset == i){
					builder.append("\n");
				}
			}
		}
		return builder.toString();
	}


	/**
	 * Keeps the text after the last dot; a name without a dot comes back whole, since lastIndexOf
	 * gives -1.
	 */
	public static String simpleName(String className) {
		if (TextUtils.isEmpty(className)){
			return "";
		}
		return className.substring(className.lastIndexOf(".") + 1);
	}
}
