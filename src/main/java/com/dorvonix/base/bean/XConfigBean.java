/*
 * Stores a name, a numeric id and a nest string, each behind a plain getter and setter.
 */
package com.dorvonix.base.bean;

public final class XConfigBean {
    public String apName = "";
    /**
     * The id is a primitive int, so it can never be null. It starts at -1 rather than 0.
     */
    public int apId = -1;
    public String apNest = "";

    public final int getApId() {
        return this.apId;
    }

    public final String getApName() {
        return this.apName;
    }

    public final String getApNest() {
        return this.apNest;
    }

    public final void setApId(int apId) {
        this.apId = apId;
    }

    public final void setApName(String apName) {
        this.apName = apName;
    }

    public final void setApNest(String apNest) {
        this.apNest = apNest;
    }
}
