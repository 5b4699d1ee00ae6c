/*
 * Holds the start-up settings of the SDK. These are an app key, a channel ID, an app ID, a step
 * counter, a debug flag, an upload host, a game-SDK flag and a device ID. Each setter returns
 * this, so a caller can chain the calls after construction.
 */
package com.evnovik.core.constant.entity;

public class InitConfig {

    private String appkey;
    //渠道ID
    private String cchId;
    //应用ID
    private String appId;
    /**
     * Step counter read and written through getStep and setStep. It starts at 0 until setStep is
     * called.
     */
    private int mStep = 0;
    //是否开启调试模式
    private boolean debug = false;
    //数据接收服务器域名
    private String upLoadURL = "";
    //是否接入了游戏SDK框架
    private boolean hasGameSDK = false;

    /**
     * Starts as an empty string rather than null, so getDeviceId returns "" until setDeviceId is
     * called.
     */
    private String deviceId = "";

    /**
     * Sets only the three identifiers. Every other field keeps its declared default.
     */
    public InitConfig(String appkey, String cchId, String appId) {
        this.appkey = appkey;
        this.cchId = cchId;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public InitConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }



    public String getAppkey() {
        return appkey;
    }

    public InitConfig setAppkey(String appkey) {
        this.appkey = appkey;
        return this;
    }

    public String getCchId() {
        return cchId;
    }

    public InitConfig setCchId(String cchId) {
        this.cchId = cchId;
        return this;
    }

    public int getStep() {
        return mStep;
    }

    public InitConfig setStep(int step) {
        mStep = step;
        return this;
    }

    public String getUpLoadURL() {
        return upLoadURL;
    }

    public InitConfig setUpLoadURL(String upLoadURL) {
        this.upLoadURL = upLoadURL;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public InitConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isHasGameSDK() {
        return hasGameSDK;
    }

    /**
     * The setter name differs from its getter isHasGameSDK, but both use the same hasGameSDK
     * field.
     */
    public InitConfig setGameSDK(boolean hasGameSDK) {
        this.hasGameSDK = hasGameSDK;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public InitConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Leaves appkey, cchId and appId null. The other fields still get their declared defaults.
     */
    public InitConfig() {
    }
}
