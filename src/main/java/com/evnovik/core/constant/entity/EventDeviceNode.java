/*
 * Caller-built description of one device step, carrying a step number plus optional server and
 * role identity. Setters store their argument unchanged without checks, so a null passed in
 * replaces the "" default.
 */
package com.evnovik.core.constant.entity;

/**
 * 设备打点信息。setter 返回 this 以便链式调用，字符串字段初始为 ""
 */
public class EventDeviceNode {
    /**
     * Stays 0 unless setStep is called; it is read back through getmStep, not a getStep.
     */
    private int mStep = 0;
    private String serverId = "";
    private String serverName = "";
    private String roleId = "";
    private String roleName = "";
    /**
     * The default 0 and an explicit level 0 look the same to readers.
     */
    private int roleLevel = 0;
    private String rastarOpenid = "";

    public int getmStep() {
        return mStep;
    }

    /**
     * The setter name drops the m prefix that the field and getter keep.
     */
    public EventDeviceNode setStep(int step) {
        mStep = step;
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public EventDeviceNode setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getServerName() {
        return serverName;
    }

    public EventDeviceNode setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public EventDeviceNode setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public EventDeviceNode setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public EventDeviceNode setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public String getRastarOpenid() {
        return rastarOpenid;
    }

    public EventDeviceNode setRastarOpenid(String rastarOpenid) {
        this.rastarOpenid = rastarOpenid;
        return this;
    }
}
