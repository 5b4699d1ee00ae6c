/*
 * Caller-built description of one role step, with the same fields and defaults as EventDeviceNode.
 * Setters keep their arguments as given and return this. The example fills it as step 1, server
 * s1, role r1, openid open-1, name hero, level 12.
 */
package com.evnovik.core.constant.entity;

/**
 * 角色打点信息。setter 返回 this 以便链式调用，字符串字段初始为 ""
 */
public class EventGameRole {
    /**
     * Stays 0 unless setStep runs; it is read through getmStep.
     */
    private int mStep = 0;
    private String serverId = "";
    private String serverName = "";
    private String roleId = "";
    private String roleName = "";
    /**
     * An unset level and level 0 are indistinguishable.
     */
    private int roleLevel = 0;
    private String rastarOpenid = "";

    public int getmStep() {
        return mStep;
    }

    /**
     * The setter is named setStep while the getter keeps the m prefix.
     */
    public EventGameRole setStep(int step) {
        mStep = step;
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public EventGameRole setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getServerName() {
        return serverName;
    }

    public EventGameRole setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public EventGameRole setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public EventGameRole setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public EventGameRole setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public String getRastarOpenid() {
        return rastarOpenid;
    }

    public EventGameRole setRastarOpenid(String rastarOpenid) {
        this.rastarOpenid = rastarOpenid;
        return this;
    }
}
