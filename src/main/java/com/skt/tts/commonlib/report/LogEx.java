/*
 * Static logging front end over android.util.Log. The level-named methods check the volatile
 * logLevel and then call log. log appends any stack trace, writes the text to logcat in chunks of
 * up to 3000 characters, and passes the whole unsplit text to each registered handler whose
 * threshold the level meets. printToLogcat emits only WARN and ERROR, so lower levels reach
 * handlers alone. The application tag is looked up lazily and cached.
 */
package com.skt.tts.commonlib.report;

import android.util.Log;

import com.skt.tts.commonlib.BuildConfig;
import com.skt.tts.commonlib.application.BaseApplication;

import java.util.concurrent.CopyOnWriteArrayList;

public class LogEx {

    public interface LogExHandler {
        void onLog(int level, String m);
    }


    /**
     * Pairs a handler with its minimum level; dispatchToHandlers calls the handler only when this
     * level is at or below the message level.
     */
    public static class LogExHandlerItem {
        public int level;
        public LogExHandler handler;
    }

    private static final int MAX_LOG_LENGTH = 3000;
    public static boolean debug = BuildConfig.DEBUG;
    /**
     * ASSERT is above ERROR, so with this default in non-debug builds every level-named method
     * skips logging until logLevel is lowered.
     */
    public static int defaultLevel = debug ? Log.VERBOSE : Log.ASSERT;
    public static String tag = null;

    /**
     * Copy-on-write lets dispatchToHandlers iterate while other threads add or remove handlers,
     * without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<LogExHandlerItem> handlers = new CopyOnWriteArrayList<>();

    public static volatile int logLevel = defaultLevel;

    /**
     * Caches the first non-null tag; if the application lookup throws, tag stays null and the next
     * call tries again.
     */
    public static String getTag() {
        if(tag == null) {
            try{
                tag = BaseApplication.getInstance().getLogTag();
            }catch(Exception e){}
        }

        return tag;
    }

    public static boolean isDebug() { return debug; }

    /**
     * Example: with logLevel DEBUG (3), WARN (5) is loggable and VERBOSE (2) is not.
     */
    public static boolean isLoggable(int level) {
        return logLevel <= level;
    }

    /**
     * Synchronized so chunks of different messages do not interleave and handlers are called one
     * message at a time. The subtag becomes the logcat tag, and any exception, including one
     * thrown by a handler, is swallowed.
     */
    public static synchronized void log(String fullTag, String subtag, String str, int level, Throwable e, boolean force) {
        try {

            // A message is dropped only when all three hold: not a debug build, below logLevel,
            // and not forced.
            if (!debug && level < logLevel && !force) {
                return;
            }

            StringBuilder sb = new StringBuilder();
            sb.append(str);

            if (e != null) {
                sb.append("\n").append(Log.getStackTraceString(e));
            }

            // Example: 7000 characters print as the ranges 0–3000, 3000–6000 and 6000–7000, with
            // the last end clamped to the length.
            if (sb.length() > MAX_LOG_LENGTH) {

                int logStart = 0;
                int logLength = sb.length();

                while (logStart < logLength) {

                    int end = logStart + MAX_LOG_LENGTH;

                    if (end >= logLength) {
                        end = logLength;
                    }

                    printToLogcat(subtag, sb.substring(logStart, end), level);
                    logStart += MAX_LOG_LENGTH;
                }

            } else {
                printToLogcat(subtag, sb.toString(), level);
            }

            dispatchToHandlers(level, sb.toString());

        } catch (Exception ignored) {

        }
    }

    public static void dispatchToHandlers(int level, String str) {
        for (LogExHandlerItem item : handlers) {
            if(item.level <= level) {
                item.handler.onLog(level, str);
            }
        }
    }

    public static void printToLogcat(String tag, String str, int level) {

        // VERBOSE, DEBUG and INFO fall through to a bare break, and unlisted levels such as ASSERT
        // match no case, so none of these print.
        switch (level) {

            case Log.VERBOSE:
            case Log.DEBUG:
            case Log.INFO:
                break;
            case Log.WARN:
                Log.w(tag, str);
                break;
            case Log.ERROR:
                Log.e(tag, str);
                break;
        }
    }

    /**
     * The level check runs before the synchronized log call, so filtered messages never take the
     * lock.
     */
    public static void debug(String tag, String str) {
        if (logLevel <= Log.DEBUG) {
            log(getTag(), tag, str, Log.DEBUG, null, false);
        }
    }

    public static void info(String tag, String str) {
        if (logLevel <= Log.INFO) {
            log(getTag(), tag, str, Log.INFO, null, false);
        }
    }

    public static void verbose(String tag, String str) {
        if (logLevel <= Log.VERBOSE) {
            log(getTag(), tag, str, Log.VERBOSE, null, false);
        }
    }

    public static void warn(String tag, String str) {
        if (logLevel <= Log.WARN) {
            log(getTag(), tag, str, Log.WARN, null, false);
        }
    }

    public static void error(String tag, String str) {
        if (logLevel <= Log.ERROR) {
            log(getTag(), tag, str, Log.ERROR, null, false);
        }
    }

    public static void errorWithThrowable(String tag, String str, Throwable throwable) {
        if (logLevel <= Log.ERROR) {
            log(getTag(), tag, str, Log.ERROR, throwable, false);
        }
    }


}
