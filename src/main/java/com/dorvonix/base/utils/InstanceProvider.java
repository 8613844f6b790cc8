/*
 * A zero-argument Kotlin function object whose invoke builds a new XIActivityUtil on every call.
 * XIActivityUtil's lazy holder calls it, and the holder keeps only the first result.
 */
package com.dorvonix.base.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceProvider extends Lambda<XIActivityUtil> implements Function0<XIActivityUtil> {
    public static final InstanceProvider INSTANCE = new InstanceProvider();

    public InstanceProvider() {
        super(0);
    }

    @Override
    public final XIActivityUtil invoke() {
        return new XIActivityUtil();
    }
}
