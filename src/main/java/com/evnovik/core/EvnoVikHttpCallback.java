/*
 * Result of one form upload; ReportSender invokes at most one of these per request.
 */
package com.evnovik.core;

import org.json.JSONException;

/**
 * 上报请求回调：HTTP 200 时把响应体交给 onSuccess，其余状态码或连接失败交给 onFail
 */
public interface EvnoVikHttpCallback {
    void onSuccess(String result) throws JSONException;

    void onFail(int code, String msg);
}
