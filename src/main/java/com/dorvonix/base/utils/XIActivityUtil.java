/*
 * Keeps a stack of activities that callers register by hand and uses it to look up, finish or
 * clear them. One shared instance is created lazily and synchronized through InstanceProvider.
 * Activities enter only through addActivity and leave through destoryActivity or finishActivity,
 * which also finish them. popAllActivityExceptOne uses currentActivity and destoryActivity to
 * empty the stack from the top.
 */
package com.dorvonix.base.utils;

import android.app.Activity;
import android.util.Log;

import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class XIActivityUtil {
    public static final Companion companion = new Companion();
    public static final Lazy<XIActivityUtil> instanceLazy;

    public Stack<Activity> mActivityStack = new Stack<>();

    static {
        // SYNCHRONIZED mode makes the first getValue run the provider under a lock. Every later
        // call returns that one instance.
        instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceProvider.INSTANCE);
    }

    public static final XIActivityUtil getINSTANCE() {
        return companion.getINSTANCE();
    }

    public final void addActivity(Activity activity) {
        this.mActivityStack.add(activity);
    }

    public final Activity currentActivity() {
        Stack<Activity> stack = this.mActivityStack;
        // The stack can be null only if setMActivityStack was given null. In that case this
        // returns null instead of throwing.
        if (stack == null) {
            return null;
        }
        if (stack.empty()) {
            return null;
        } else {
            // add appends to the end of the Stack, so lastElement is the most recently added
            // activity.
            return stack.lastElement();
        }
    }

    public final void destoryActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // An activity that was never added is ignored and not finished. Only activities held here
        // are removed and then finished.
        if (this.mActivityStack.contains(activity)) {
            this.mActivityStack.remove(activity);
            activity.finish();
        }
    }

    public final void finishActivity(Activity activity) {
        if (activity != null) {
            if (this.mActivityStack.contains(activity)) {
                this.mActivityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public final Activity getActivity(Class<?> cls) {
        Stack<Activity> stack = this.mActivityStack;
        if (stack == null) {
            return null;
        }
        // Iteration runs from the oldest entry to the newest. The match is exact by class, so a
        // subclass of cls does not match. With duplicates, the oldest is returned.
        for (Activity activity : stack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public final Stack<Activity> getMActivityStack() {
        return this.mActivityStack;
    }

    public final void popAllActivity() {
        popAllActivityExceptOne(null);
    }

    /**
     * Finishes activities from the top down until it reaches one whose class is exactly cls. That
     * activity and everything below it stay in place. With null, no class matches, so every
     * activity is finished and the stack ends empty.
     */
    public final void popAllActivityExceptOne(Class<?> cls) {
        while (true) {
            Activity currentActivity = currentActivity();
            if (currentActivity == null) {
                // The clear runs only once the stack is already empty, so it removes nothing. It
                // does not handle a null stack, because currentActivity returns null before this
                // line is reached.
                this.mActivityStack.clear();
                return;
            }
            if (currentActivity.getClass().equals(cls)) {
                return;
            }
            Log.i("FloatWindownService", currentActivity.getLocalClassName());
            // Each pass removes the top entry, so the loop moves down the stack one activity at a
            // time and ends after at most one pass per entry.
            destoryActivity(currentActivity);
        }
    }

    public final void setMActivityStack(Stack<Activity> stack) {
        this.mActivityStack = stack;
    }

    public static final class Companion {
        public Companion() {
        }

        public final XIActivityUtil getINSTANCE() {
            return XIActivityUtil.instanceLazy.getValue();
        }
    }
}
