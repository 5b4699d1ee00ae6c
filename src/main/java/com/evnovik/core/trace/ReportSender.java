/*
 * Uploads one trace as a URL-encoded form over HTTP POST. The six public entry points differ only
 * in the callback type they accept, and all of them funnel into post. post queues the request on
 * TaskExecutor's single thread, so uploads go out one at a time in call order and every callback
 * runs on that thread. The target URL is read from UploadConfig.uploadUrl when the task runs, not
 * when the send is called.
 */
package com.evnovik.core.trace;

import android.content.Context;

import com.evnovik.core.DeviceRetryTask;
import com.evnovik.core.ErrorRetryTask;
import com.evnovik.core.EvnoVikHttpCallback;
import com.evnovik.core.RoleRetryTask;
import com.evnovik.core.bean.EventTraceInfos;
import com.evnovik.core.cache.DeviceCache;
import com.evnovik.core.config.UploadConfig;
import com.evnovik.core.device.DeviceInfoUtils;
import com.evnovik.core.device.Logger;
import com.evnovik.core.device.TaskExecutor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;

/**
 * 把 trace 以表单 POST 到 {@link UploadConfig#uploadUrl}，在 {@link TaskExecutor} 上执行。
 * send* 为首次发送，失败交给重试任务；report* 为本地保存的 trace 重新发送，直接回调结果
 */
public final class ReportSender {

    /**
     * Used for both connecting and reading, so a silent server costs up to about 10 s per phase
     * before onFail(-1).
     */
    private static final int TIMEOUT_MS = 10000;

    public static void sendDeviceTrace(Context context, EventTraceInfos infos, DeviceRetryTask retryTask) {
        post(context, infos, retryTask);
    }

    public static void sendErrorTrace(Context context, EventTraceInfos infos, ErrorRetryTask retryTask) {
        post(context, infos, retryTask);
    }

    public static void sendRoleTrace(Context context, EventTraceInfos infos, RoleRetryTask retryTask) {
        post(context, infos, retryTask);
    }

    public static void reportDeviceTrace(Context context, EventTraceInfos infos, EvnoVikHttpCallback callback) {
        post(context, infos, callback);
    }

    public static void reportRoleTrace(Context context, EventTraceInfos infos, EvnoVikHttpCallback callback) {
        post(context, infos, callback);
    }

    public static void reportErrorTrace(Context context, EventTraceInfos infos, EvnoVikHttpCallback callback) {
        post(context, infos, callback);
    }

    /**
     * HTTP 200 把响应体交给 onSuccess，其余状态码交给 onFail(状态码)，连接失败交给 onFail(-1)
     */
    private static void post(final Context context, final EventTraceInfos infos, final EvnoVikHttpCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // Built from the raw values before URL encoding: appid app-1, cchid cch-1 and
                    // time T give md5 of "app-1cch-1T" followed by the cached app key, with no
                    // separators.
                    String sign = DeviceInfoUtils.md5(infos.getAppid() + infos.getCchid() + infos.getTime()
                            + DeviceCache.getAppKey(context));
                    // Fields always go in this order, each URL-encoded as UTF-8, so a space
                    // becomes + and an & inside a value cannot split the form. sign is appended
                    // exactly as md5 returned it.
                    String body = "appid=" + encode(infos.getAppid())
                            + "&cchid=" + encode(infos.getCchid())
                            + "&trackEvent=" + encode(infos.getTrackEvent())
                            + "&commonInfoStr=" + encode(infos.getCommonInfoStr())
                            + "&nonce=" + encode(infos.getNonce())
                            + "&eventErrorInfoStr=" + encode(infos.getEventErrorInfoStr())
                            + "&deviceNodeInfoStr=" + encode(infos.getDeviceNodeInfoStr())
                            + "&roleInfoStr=" + encode(infos.getRoleInfoStr())
                            + "&time=" + encode(infos.getTime())
                            + "&sign=" + sign;
                    // A new connection per request. A malformed uploadUrl makes new URL throw
                    // MalformedURLException, an IOException, which ends in onFail(-1).
                    connection = (HttpURLConnection) new URL(UploadConfig.uploadUrl).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    // Must be set before getOutputStream, which otherwise throws.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = connection.getOutputStream();
                    out.write(body.getBytes("UTF-8"));
                    out.close();
                    // Sends the request if it was not yet sent and blocks for the status. Any code
                    // other than 200, including 201 or 204, goes to onFail with that code and the
                    // server's message.
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        callback.onFail(code, connection.getResponseMessage());
                        // Skips reading the body; finally still disconnects.
                        return;
                    }
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream result = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    // Reads 1024-byte chunks until read returns -1 and decodes the whole buffer
                    // once, so a multi-byte character split across chunks stays intact.
                    while ((length = in.read(buffer)) != -1) {
                        result.write(buffer, 0, length);
                    }
                    in.close();
                    // A JSONException thrown by onSuccess is caught below and printed with no
                    // onFail after it, so no retry follows in that case.
                    callback.onSuccess(result.toString("UTF-8"));
                } catch (IOException e) {
                    Logger.log("report fail:" + e);
                    callback.onFail(-1, String.valueOf(e.getMessage()));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // connection is still null if the failure came before openConnection, for
                    // example in md5, encode or new URL.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Turns null into an empty value, which is how unset EventTraceInfos fields are sent. UTF-8 is
     * always supported, but the checked exception must still be declared.
     */
    private static String encode(String value) throws UnsupportedEncodingException {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
