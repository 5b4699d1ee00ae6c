/*
 * Static debug logging gated by one process-wide flag that only the private constructor sets.
 * Building a Logger through LoggerBuilder is therefore what switches log output on or off.
 */
package com.evnovik.core.device;

import android.util.Log;

/**
 * SDK 日志，仅在调试模式下输出。由 {@link LoggerBuilder} 构建，最后一次构建的调试开关生效
 */
public class Logger {

    private static final String TAG = "AppEventLog";

    /**
     * Starts false, so log prints nothing until a build with setDebug(true) runs.
     */
    private static boolean debug = false;

    private Logger(boolean debug) {
        Logger.debug = debug;
    }

    public static void log(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static class LoggerBuilder {
        private boolean debug = false;

        public LoggerBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Logger build() {
            return new Logger(debug);
        }
    }
}
