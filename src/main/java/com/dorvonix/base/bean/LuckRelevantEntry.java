/*
 * Bundles the pieces of one combined configuration object: a list of XBean, an AppConfigBean, a
 * ChannelSwitchBean, a list of SceneBean, and two Integer timing values. Getters and setters pass
 * references straight through, so the caller and this entry share the same list and bean objects.
 */
package com.dorvonix.base.bean;

import java.util.List;

public final class LuckRelevantEntry {
    /**
     * The lists and nested beans have no initializer and stay null until set, so readers must
     * check for null before iterating or dereferencing. Only the two Integer fields default to 0.
     */
    public List<XBean> appLuck;
    public AppConfigBean appConfig;
    public ChannelSwitchBean channelSwitch;
    public List<SceneBean> scene;
    public Integer registPopIntervalTime = 0;
    public Integer registerPopFirstTime = 0;

    public final AppConfigBean getAppConfig() {
        return this.appConfig;
    }

    public final List<XBean> getAppLuck() {
        return this.appLuck;
    }

    public final ChannelSwitchBean getChannelSwitch() {
        return this.channelSwitch;
    }

    public final Integer getRegistPopIntervalTime() {
        return this.registPopIntervalTime;
    }

    public final Integer getRegisterPopFirstTime() {
        return this.registerPopFirstTime;
    }

    public final List<SceneBean> getScene() {
        return this.scene;
    }

    public final void setAppConfig(AppConfigBean appConfig) {
        this.appConfig = appConfig;
    }

    public final void setAppLuck(List<XBean> appLuck) {
        this.appLuck = appLuck;
    }

    public final void setChannelSwitch(ChannelSwitchBean channelSwitch) {
        this.channelSwitch = channelSwitch;
    }

    public final void setRegistPopIntervalTime(Integer registPopIntervalTime) {
        this.registPopIntervalTime = registPopIntervalTime;
    }

    public final void setRegisterPopFirstTime(Integer registerPopFirstTime) {
        this.registerPopFirstTime = registerPopFirstTime;
    }

    public final void setScene(List<SceneBean> scene) {
        this.scene = scene;
    }
}
