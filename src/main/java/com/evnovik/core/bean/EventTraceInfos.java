/*
 * Mutable holder for one upload's form fields. ReportSender reads every getter and writes each
 * value under the form name of the same spelling, URL-encoded, with null sent as an empty value.
 * The getters are read later on TaskExecutor's thread, so an instance should not be changed after
 * it is handed to a send. appid, cchid and time also go into the request sign.
 */
package com.evnovik.core.bean;

/**
 * 一条待上报的 trace：表单字段，payload 为 base64 编码后的 protobuf 数据
 */
public class EventTraceInfos {
    private String appid;
    private String cchid;
    /**
     * Sent as the trackEvent form field; the example prints it back from the collector.
     */
    private String trackEvent;
    private String commonInfoStr;
    /**
     * Sent as a form field but not part of the sign.
     */
    private String nonce;
    private String eventErrorInfoStr;
    private String deviceNodeInfoStr;
    private String roleInfoStr;
    /**
     * Kept as text and concatenated unchanged into the sign, so the exact characters matter, not
     * only the moment they denote.
     */
    private String time;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getCchid() {
        return cchid;
    }

    public void setCchid(String cchid) {
        this.cchid = cchid;
    }

    public String getTrackEvent() {
        return trackEvent;
    }

    public void setTrackEvent(String trackEvent) {
        this.trackEvent = trackEvent;
    }

    public String getCommonInfoStr() {
        return commonInfoStr;
    }

    public void setCommonInfoStr(String commonInfoStr) {
        this.commonInfoStr = commonInfoStr;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getEventErrorInfoStr() {
        return eventErrorInfoStr;
    }

    public void setEventErrorInfoStr(String eventErrorInfoStr) {
        this.eventErrorInfoStr = eventErrorInfoStr;
    }

    public String getDeviceNodeInfoStr() {
        return deviceNodeInfoStr;
    }

    public void setDeviceNodeInfoStr(String deviceNodeInfoStr) {
        this.deviceNodeInfoStr = deviceNodeInfoStr;
    }

    public String getRoleInfoStr() {
        return roleInfoStr;
    }

    public void setRoleInfoStr(String roleInfoStr) {
        this.roleInfoStr = roleInfoStr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
