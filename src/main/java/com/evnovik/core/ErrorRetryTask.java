/*
 * Callback for the first send of a game error. RetryTask picks retry or give-up. run resends via
 * reporter.reportError with one fewer retry, and success or final failure reaches an
 * ErrorReportCallback that wraps this task.
 */
package com.evnovik.core;

import android.content.Context;

import com.evnovik.core.bean.EventTraceInfos;
import com.evnovik.core.trace.EventTraceManager;

/**
 * 游戏错误信息的首次发送，重试次数用完后交给 {@link ErrorReportCallback} 保存到本地
 */
public class ErrorRetryTask extends RetryTask {
    private final ErrorReportCallback callback = new ErrorReportCallback(this);

    ErrorRetryTask(EventReporter reporter, int retryTimes, Context context, EventTraceInfos infos, EventTraceManager traceManager) {
        super(reporter, retryTimes, context, infos, traceManager);
    }

    @Override
    EvnoVikHttpCallback callback() {
        return callback;
    }

    @Override
    public void run() {
        reporter.reportError(context, infos, traceManager, retryTimes - 1);
    }
}
