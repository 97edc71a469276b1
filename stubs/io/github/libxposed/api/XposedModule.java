/*
 * Stand-in for the Xposed framework's module API (io.github.libxposed.api): the base class of a
 * module's entry class. The framework creates the entry class and attaches itself; every
 * XposedInterface call is handed on to it.
 */
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public abstract class XposedModule implements XposedInterface, XposedModuleInterface {

    private XposedInterface base;

    /** Called by the framework right after it has created the module. */
    public final void attachFramework(XposedInterface base) {
        this.base = base;
    }

    @Override
    public final int getApiVersion() {
        return base.getApiVersion();
    }

    @Override
    public final String getFrameworkName() {
        return base.getFrameworkName();
    }

    @Override
    public final HookBuilder hook(Method origin) {
        return base.hook(origin);
    }

    @Override
    public final void log(int priority, String tag, String msg) {
        base.log(priority, tag, msg);
    }

    @Override
    public final void log(int priority, String tag, String msg, Throwable tr) {
        base.log(priority, tag, msg, tr);
    }

    @Override
    public final SharedPreferences getRemotePreferences(String group) {
        return base.getRemotePreferences(group);
    }
}
