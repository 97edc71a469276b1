/*
 * Entry point that acts only when loaded into the TARGET package. It records itself in the static
 * instance, installs ThemeHooks against the app's class loader, and wraps Dialog.show() so
 * DialogHooks runs before and after every show. The static helpers log, remotePrefs and
 * ensureConfigReceiver read that same instance. Until onPackageReady has succeeded, log writes to
 * logcat only and remotePrefs returns null.
 */
package io.github.zenvanor.idmtheme;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

/**
 * Module entry point: when loaded into the target package it installs the
 * theme hooks and a hook on {@link Dialog#show()}.
 */
public class IdmThemeModule extends XposedModule {

    public static final String TARGET = "idm.internet.download.manager.plus";
    public static final String TAG = "IdmTheme";

    /** Module instance once loaded into the target package; null otherwise. */
    private static volatile XposedModule instance;

    @Override
    public void onPackageReady(XposedModuleInterface.PackageReadyParam param) {
        super.onPackageReady(param);
        String pkg = param.getPackageName();
        // Every other package returns before instance is set, so the static helpers stay inactive
        // in those processes.
        if (!TARGET.equals(pkg)) return;
        // This is set before the first log call so that the message also reaches the framework
        // log.
        instance = this;
        log(Log.DEBUG, "loaded into " + pkg + " (api=" + getApiVersion()
                + ", framework=" + getFrameworkName() + ")");
        try {
            // This runs before the hooks are installed. Any Throwable from this step or from the
            // installs below is logged and swallowed, so a failure never propagates into the host
            // app.
            RemoteConfig.AppContext.set(null);
            ClassLoader cl = param.getClassLoader();
            ThemeHooks.install(this, cl);
            hookDialogShow();
            log(Log.DEBUG, "hooks installed");
        } catch (Throwable e) {
            log(Log.ERROR, "install failed", e);
        }
    }

    private void hookDialogShow() throws NoSuchMethodException {
        // getMethod can throw NoSuchMethodException. That exception is caught and logged in
        // onPackageReady.
        hook(Dialog.class.getMethod("show"))
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                .intercept(new HookInterceptor(0));
    }

    public static Object interceptDialogShow(XposedInterface.Chain chain) {
        return aroundDialogShow(chain);
    }

    /**
     * The order is beforeShow, then the real show, then afterShow. If proceed throws, afterShow is
     * skipped and the exception goes back through the chain.
     */
    private static Object aroundDialogShow(XposedInterface.Chain chain) {
        Dialog self = (Dialog) chain.getThisObject();
        DialogHooks.beforeShow(self);
        Object result = chain.proceed();
        DialogHooks.afterShow(self);
        return result;
    }

    /** Registers a receiver that pushes config broadcasts into {@link RemoteConfig}. */
    public static void ensureConfigReceiver(Context context) {
        try {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    if (intent == null) {
                        return;
                    }
                    // Missing extras fall back to defaults: follow true, color 0, radius10 240,
                    // n10 40 and amoled false. An intent with no extras therefore still pushes a
                    // complete configuration.
                    RemoteConfig.push(intent.getBooleanExtra("follow", true), intent.getIntExtra("color", 0),
                            intent.getIntExtra("radius10", 240), intent.getIntExtra("n10", 40),
                            intent.getBooleanExtra("amoled", false));
                }
            };
            IntentFilter filter = new IntentFilter("io.github.zenvanor.idmtheme.CONFIG");
            // From API 33 the overload that takes an export flag is used. RECEIVER_EXPORTED lets
            // broadcasts from other apps reach this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            log(Log.DEBUG, "config receiver registered");
        } catch (Throwable e) {
            log(Log.INFO, "config receiver failed: " + e);
        }
    }

    // ============================ logging ============================
    public static void log(int prio, String msg) {
        XposedModule x = instance;
        if (x != null) { try { x.log(prio, TAG, msg); } catch (Throwable ignored) {} }
        // Always mirror to logcat. Levels → android.util.Log constants.
        try {
            // Anything else, such as VERBOSE or ASSERT, is written as debug.
            switch (prio) {
                case Log.DEBUG: Log.d(TAG, msg); break;
                case Log.INFO: Log.i(TAG, msg); break;
                case Log.WARN: Log.w(TAG, msg); break;
                case Log.ERROR: Log.e(TAG, msg); break;
                default: Log.d(TAG, msg); break;
            }
        } catch (Throwable ignored) {}
    }
    /**
     * Whatever prio is passed, the logcat copy always goes out at error level together with the
     * stack trace.
     */
    public static void log(int prio, String msg, Throwable t) {
        XposedModule x = instance;
        if (x != null) { try { x.log(prio, TAG, msg, t); } catch (Throwable ignored) {} }
        try { Log.e(TAG, msg, t); } catch (Throwable ignored) {}
    }

    /**
     * Returns null before the module has loaded into TARGET, or when the framework call throws.
     * Callers must handle null.
     */
    public static SharedPreferences remotePrefs(String group) {
        XposedModule x = instance;
        if (x == null) return null;
        try { return x.getRemotePreferences(group); }
        catch (Throwable t) { log(Log.INFO, "remotePrefs failed: " + t); return null; }
    }
}
