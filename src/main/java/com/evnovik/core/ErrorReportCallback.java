/*
 * Receives the response to an error trace upload. A JSON body with code 200 is only logged; any
 * other code, a body that fails to parse, or a failed request puts the retry task's infos back
 * into its trace manager.
 */
package com.evnovik.core;

import com.evnovik.core.device.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class ErrorReportCallback implements EvnoVikHttpCallback {
    final ErrorRetryTask retryTask;


    ErrorReportCallback(ErrorRetryTask retryTask){
        this.retryTask = retryTask;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        try {
            JSONObject json = new JSONObject(result);
            // A reply without a code field counts as a failure.
            if (json.has("code") && json.getInt("code") == 200) {
                Logger.log("Runrror: report success!");
            } else {
                retryTask.traceManager.addTraceInfo(retryTask.infos);
            }
        }catch (Exception e){
            e.printStackTrace();
            retryTask.traceManager.addTraceInfo(retryTask.infos);
        }
    }

    @Override
    public void onFail(int code, String msg) {
       retryTask.traceManager.addTraceInfo(retryTask.infos);
    }
}
