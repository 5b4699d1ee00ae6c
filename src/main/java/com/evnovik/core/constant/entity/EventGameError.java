/*
 * Caller-built description of one game error. It records who hit the error (server, role,
 * rastarOpenid), where it happened (scene and sub-scene), and what it was (type, message, trace,
 * alarm level, tag, code). Setters store their arguments unchanged and can be chained in any
 * order. A later call for the same field overwrites an earlier one. No field is required: the
 * example sets only sceneId, errorType, errorMessage and errorCode, and the rest stay "" or 0.
 */
package com.evnovik.core.constant.entity;

/**
 * 游戏错误信息。setter 返回 this 以便链式调用，字符串字段初始为 ""，可选字段按原值上报
 */
public class EventGameError {
    /**
     * These six identity fields have the same names and defaults as those of EventGameRole and
     * EventDeviceNode.
     */
    private String serverId = "";
    private String serverName = "";
    private String roleId = "";
    private String roleName = "";
    private int roleLevel = 0;
    private String rastarOpenid = "";
    /**
     * The id and name are stored separately, and nothing checks one against the other.
     */
    private String sceneId = "";
    private String sceneName = "";
    /**
     * The sub-scene pair is named subSceneId and subScene, not subSceneName.
     */
    private String subSceneId = "";
    private String subScene = "";
    private String errorType = "";
    private String errorMessage = "";
    /**
     * Free text of any length; nothing here truncates it.
     */
    private String errorTrace = "";
    /**
     * Any int is kept, including negatives; there is no range check.
     */
    private int alarmLevel = 0;
    private String errorTag = "";
    /**
     * The example passes 504. Because 0 is both the default and a storable value, an unset code
     * cannot be told apart from 0.
     */
    private int errorCode = 0;

    public String getServerId() {
        return serverId;
    }

    /**
     * Passing null stores null, replacing the "" default; the same holds for every String setter
     * here.
     */
    public EventGameError setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getServerName() {
        return serverName;
    }

    public EventGameError setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public EventGameError setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public EventGameError setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public EventGameError setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public String getRastarOpenid() {
        return rastarOpenid;
    }

    public EventGameError setRastarOpenid(String rastarOpenid) {
        this.rastarOpenid = rastarOpenid;
        return this;
    }

    public String getSceneId() {
        return sceneId;
    }

    public EventGameError setSceneId(String sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public String getSceneName() {
        return sceneName;
    }

    public EventGameError setSceneName(String sceneName) {
        this.sceneName = sceneName;
        return this;
    }

    public String getSubSceneId() {
        return subSceneId;
    }

    public EventGameError setSubSceneId(String subSceneId) {
        this.subSceneId = subSceneId;
        return this;
    }

    public String getSubScene() {
        return subScene;
    }

    public EventGameError setSubScene(String subScene) {
        this.subScene = subScene;
        return this;
    }

    public String getErrorType() {
        return errorType;
    }

    public EventGameError setErrorType(String errorType) {
        this.errorType = errorType;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public EventGameError setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public String getErrorTrace() {
        return errorTrace;
    }

    public EventGameError setErrorTrace(String errorTrace) {
        this.errorTrace = errorTrace;
        return this;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public EventGameError setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public String getErrorTag() {
        return errorTag;
    }

    public EventGameError setErrorTag(String errorTag) {
        this.errorTag = errorTag;
        return this;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public EventGameError setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }
}
