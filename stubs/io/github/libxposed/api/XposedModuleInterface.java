/*
 * Stand-in for the Xposed framework's module API (io.github.libxposed.api): only the members this
 * module calls.
 */
package io.github.libxposed.api;

/** Callbacks the framework makes into a module. */
public interface XposedModuleInterface {

    /** The package whose code is ready to be hooked. */
    interface PackageReadyParam {
        String getPackageName();

        ClassLoader getClassLoader();
    }

    default void onPackageReady(PackageReadyParam param) {
    }
}
