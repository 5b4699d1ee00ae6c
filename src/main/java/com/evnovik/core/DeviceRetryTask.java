/*
 * Callback for the first send of a device trace. RetryTask decides whether to retry or give up.
 * run resends through the reporter with one fewer retry, and success or final failure goes to the
 * DeviceReportCallback built around this task.
 */
package com.evnovik.core;

import android.content.Context;

import com.evnovik.core.bean.EventTraceInfos;
import com.evnovik.core.trace.EventTraceManager;

/**
 * 设备打点的首次发送，重试次数用完后交给 {@link DeviceReportCallback} 保存到本地
 */
public class DeviceRetryTask extends RetryTask {
    /**
     * Built once per task and given this task, so the final handler can reach the same context and
     * infos.
     */
    private final DeviceReportCallback callback = new DeviceReportCallback(this);

    DeviceRetryTask(EventReporter reporter, int retryTimes, Context context, EventTraceInfos infos, EventTraceManager traceManager) {
        super(reporter, retryTimes, context, infos, traceManager);
    }

    @Override
    EvnoVikHttpCallback callback() {
        return callback;
    }

    @Override
    public void run() {
        reporter.reportDevice(context, infos, traceManager, retryTimes - 1);
    }
}
