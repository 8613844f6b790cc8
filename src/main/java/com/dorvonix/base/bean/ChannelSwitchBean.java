/*
 * Holds one channel's switch settings as plain public fields with getters and setters that read
 * and write them directly. It carries a channel code, a name and an app version, six hasTag/noTag
 * pairs of Integer flags (App, Desktop, Icon, Install, DeviceMag, Wallpaper), and four more
 * Integer values. The class only stores values and checks nothing. Any rule about what a value
 * means lives in the code that reads the bean.
 */
package com.dorvonix.base.bean;

public final class ChannelSwitchBean {
    /**
     * Strings start empty and Integers start at 0, so a new instance has no nulls until a setter
     * is given null.
     */
    public String channelCode = "";
    public String channelName = "";
    public String appVersion = "";
    /**
     * The flags are boxed Integer, so a setter can store null. A caller that unboxes the getter's
     * result to int would then get a NullPointerException. Compare with equals or check for null
     * first.
     */
    public Integer hasTagApp = 0;
    public Integer hasTagDesktop = 0;
    public Integer noTagApp = 0;
    public Integer noTagDesktop = 0;
    public Integer hasTagIcon = 0;
    public Integer hasTagInstall = 0;
    public Integer noTagIcon = 0;
    public Integer noTagInstall = 0;
    public Integer hasTagDeviceMag = 0;
    public Integer noTagDeviceMag = 0;
    public Integer payChannel = 0;
    public Integer hasTagWallpaper = 0;
    public Integer noTagWallpaper = 0;
    public Integer channelSwitchStatus = 0;
    public Integer protocolStatus = 0;
    public Integer installStatus = 0;

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getChannelCode() {
        return this.channelCode;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final Integer getChannelSwitchStatus() {
        return this.channelSwitchStatus;
    }

    public final Integer getHasTagApp() {
        return this.hasTagApp;
    }

    public final Integer getHasTagDesktop() {
        return this.hasTagDesktop;
    }

    public final Integer getHasTagDeviceMag() {
        return this.hasTagDeviceMag;
    }

    public final Integer getHasTagIcon() {
        return this.hasTagIcon;
    }

    public final Integer getHasTagInstall() {
        return this.hasTagInstall;
    }

    public final Integer getHasTagWallpaper() {
        return this.hasTagWallpaper;
    }

    public final Integer getInstallStatus() {
        return this.installStatus;
    }

    public final Integer getNoTagApp() {
        return this.noTagApp;
    }

    public final Integer getNoTagDesktop() {
        return this.noTagDesktop;
    }

    public final Integer getNoTagDeviceMag() {
        return this.noTagDeviceMag;
    }

    public final Integer getNoTagIcon() {
        return this.noTagIcon;
    }

    public final Integer getNoTagInstall() {
        return this.noTagInstall;
    }

    public final Integer getNoTagWallpaper() {
        return this.noTagWallpaper;
    }

    public final Integer getPayChannel() {
        return this.payChannel;
    }

    public final Integer getProtocolStatus() {
        return this.protocolStatus;
    }

    /**
     * None of the setters check their argument. A null or an out-of-range number is stored as
     * given and returned as is by the matching getter.
     */
    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setChannelSwitchStatus(Integer channelSwitchStatus) {
        this.channelSwitchStatus = channelSwitchStatus;
    }

    public final void setHasTagApp(Integer hasTagApp) {
        this.hasTagApp = hasTagApp;
    }

    public final void setHasTagDesktop(Integer hasTagDesktop) {
        this.hasTagDesktop = hasTagDesktop;
    }

    public final void setHasTagDeviceMag(Integer hasTagDeviceMag) {
        this.hasTagDeviceMag = hasTagDeviceMag;
    }

    public final void setHasTagIcon(Integer hasTagIcon) {
        this.hasTagIcon = hasTagIcon;
    }

    public final void setHasTagInstall(Integer hasTagInstall) {
        this.hasTagInstall = hasTagInstall;
    }

    public final void setHasTagWallpaper(Integer hasTagWallpaper) {
        this.hasTagWallpaper = hasTagWallpaper;
    }

    public final void setInstallStatus(Integer installStatus) {
        this.installStatus = installStatus;
    }

    public final void setNoTagApp(Integer noTagApp) {
        this.noTagApp = noTagApp;
    }

    public final void setNoTagDesktop(Integer noTagDesktop) {
        this.noTagDesktop = noTagDesktop;
    }

    public final void setNoTagDeviceMag(Integer noTagDeviceMag) {
        this.noTagDeviceMag = noTagDeviceMag;
    }

    public final void setNoTagIcon(Integer noTagIcon) {
        this.noTagIcon = noTagIcon;
    }

    public final void setNoTagInstall(Integer noTagInstall) {
        this.noTagInstall = noTagInstall;
    }

    public final void setNoTagWallpaper(Integer noTagWallpaper) {
        this.noTagWallpaper = noTagWallpaper;
    }

    public final void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public final void setProtocolStatus(Integer protocolStatus) {
        this.protocolStatus = protocolStatus;
    }
}
