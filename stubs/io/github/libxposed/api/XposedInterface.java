/*
 * Stand-in for the Xposed framework's module API (io.github.libxposed.api), which no registry
 * serves: only the members this module calls, written from its callers. The framework's part is
 * played by io.github.libxposed.host.XposedHost.
 */
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

/** What the framework offers a module. */
public interface XposedInterface {

    /** PROTECTIVE: a hooker that throws is logged and the original call runs instead. */
    enum ExceptionMode { PROTECTIVE }

    /** One intercepted call of a hooked method. */
    interface Chain {
        Object getThisObject();

        Object getArg(int index);

        /** Calls the original method with the current arguments. */
        Object proceed();

        /** Calls the original method with these arguments. */
        Object proceed(Object[] args);
    }

    /** A hook body; its result becomes the result of the hooked call. */
    interface Hooker {
        Object intercept(Chain chain);
    }

    /** Built by {@link #hook}; {@link #intercept} installs the hooker. */
    interface HookBuilder {
        HookBuilder setExceptionMode(ExceptionMode mode);

        void intercept(Hooker hooker);
    }

    int getApiVersion();

    String getFrameworkName();

    HookBuilder hook(Method origin);

    void log(int priority, String tag, String msg);

    void log(int priority, String tag, String msg, Throwable tr);

    SharedPreferences getRemotePreferences(String group);
}
