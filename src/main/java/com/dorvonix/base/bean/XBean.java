/*
 * Holds an ad position's id, which XCM.findXBeanByPositionId compares by equality to pick the
 * first matching entry.
 */
package com.dorvonix.base.bean;

public final class XBean {
    public String positionId = "";

    public final String getPositionId() {
        return this.positionId;
    }

    public final void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
