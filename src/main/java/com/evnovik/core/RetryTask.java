/*
 * Base of the three first-send callbacks. Each task is both the HTTP callback given to
 * ReportSender and the Runnable posted when a retry is due. Success always passes straight to the
 * subclass callback. A failure with retries left posts this task on the reporter's main handler
 * after 2000 ms, and a failure with none left passes its code and message on. run hands the same
 * infos back to the reporter each round.
 */
package com.evnovik.core;

import android.content.Context;

import com.evnovik.core.bean.EventTraceInfos;
import com.evnovik.core.trace.EventTraceManager;

import org.json.JSONException;

/**
 * 首次发送的回调：发送失败时延迟后在主线程少一次重试重新发送（{@link #run()}），重试次数用完后
 * 交给 {@link #callback()} 保存到本地
 */
abstract class RetryTask implements EvnoVikHttpCallback, Runnable {
    final EventReporter reporter;
    final int retryTimes;
    final Context context;
    final EventTraceInfos infos;
    final EventTraceManager traceManager;

    RetryTask(EventReporter reporter, int retryTimes, Context context, EventTraceInfos infos, EventTraceManager traceManager) {
        this.reporter = reporter;
        this.retryTimes = retryTimes;
        this.context = context;
        this.infos = infos;
        this.traceManager = traceManager;
    }

    abstract EvnoVikHttpCallback callback();

    @Override
    public void onSuccess(String result) throws JSONException {
        callback().onSuccess(result);
    }

    @Override
    public void onFail(int code, String msg) {
        // Any positive count schedules another attempt. Because run passes retryTimes - 1 on, the
        // count shrinks by one per round, and a task built with 0 never retries.
        if (retryTimes > 0) {
            // The delay is a fixed 2 s every round and does not grow between attempts.
            reporter.mainHandler.postDelayed(this, 2000);
        } else {
            callback().onFail(code, msg);
        }
    }
}
