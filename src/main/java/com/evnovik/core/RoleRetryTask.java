/*
 * Callback for the first send of a role trace. RetryTask chooses between retry and give-up. run
 * resends through reporter.reportRole with one fewer retry, and success or final failure goes to a
 * RoleReportCallback wrapping this task.
 */
package com.evnovik.core;

import android.content.Context;

import com.evnovik.core.bean.EventTraceInfos;
import com.evnovik.core.trace.EventTraceManager;

/**
 * 角色信息的首次发送，重试次数用完后交给 {@link RoleReportCallback} 保存到本地
 */
public class RoleRetryTask extends RetryTask {
    private final RoleReportCallback callback = new RoleReportCallback(this);

    RoleRetryTask(EventReporter reporter, int retryTimes, Context context, EventTraceInfos infos, EventTraceManager traceManager) {
        super(reporter, retryTimes, context, infos, traceManager);
    }

    @Override
    EvnoVikHttpCallback callback() {
        return callback;
    }

    @Override
    public void run() {
        reporter.reportRole(context, infos, traceManager, retryTimes - 1);
    }
}
