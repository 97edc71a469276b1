/*
 * Stand-in for the Xposed framework itself, the host program that loads modules into an app's
 * process; it can't be had here. It reads META-INF/xposed/module.prop (a module whose
 * minApiVersion is above the framework's API version isn't loaded) and java_init.list, creates
 * and attaches each entry class, tells it that a package is ready, records the hookers the module
 * installs and runs a call of a hooked method through its hooker, proceed() calling the original
 * by reflection. Calls made through call() stand for the target app's own calls.
 */
package io.github.libxposed.host;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

public final class XposedHost implements XposedInterface {

    public static final String ENTRY_LIST = "META-INF/xposed/java_init.list";
    public static final String MODULE_PROP = "META-INF/xposed/module.prop";

    private final Context context;
    private final Map<Method, Hook> hooks = new HashMap<>();
    private final List<XposedModule> modules = new ArrayList<>();

    /** {@code context} stands for the process's application, whose preferences the modules get. */
    public XposedHost(Context context) {
        this.context = context;
    }

    /**
     * Creates every entry class that {@link #ENTRY_LIST} names and attaches this host to it, unless
     * {@link #MODULE_PROP} asks for a newer API than this framework's.
     */
    public List<XposedModule> loadModules(ClassLoader loader) throws Exception {
        Properties prop = new Properties();
        try (InputStream in = loader.getResourceAsStream(MODULE_PROP)) {
            if (in == null) throw new IllegalStateException(MODULE_PROP + " not found");
            prop.load(in);
        }
        int minApi = Integer.parseInt(prop.getProperty("minApiVersion", "0").trim());
        if (minApi > getApiVersion()) {
            log(Log.WARN, "XposedHost", "module needs API " + minApi + ", framework has " + getApiVersion());
            return modules;
        }
        try (InputStream in = loader.getResourceAsStream(ENTRY_LIST)) {
            if (in == null) throw new IllegalStateException(ENTRY_LIST + " not found");
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                XposedModule module = (XposedModule) Class.forName(line, true, loader)
                        .getDeclaredConstructor().newInstance();
                module.attachFramework(this);
                modules.add(module);
            }
        }
        return modules;
    }

    /** Tells every loaded module that {@code packageName} is ready. */
    public void packageReady(String packageName, ClassLoader loader) {
        XposedModuleInterface.PackageReadyParam param = new XposedModuleInterface.PackageReadyParam() {
            @Override
            public String getPackageName() {
                return packageName;
            }

            @Override
            public ClassLoader getClassLoader() {
                return loader;
            }
        };
        for (XposedModule module : modules) module.onPackageReady(param);
    }

    public boolean isHooked(Method method) {
        return hooks.containsKey(method);
    }

    public int hookCount() {
        return hooks.size();
    }

    /** Makes a call of the target app: through the hooker where one is installed, else straight. */
    public Object call(Method method, Object thisObject, Object... args) {
        Hook hook = hooks.get(method);
        if (hook == null) return invoke(method, thisObject, args);
        HookChain chain = new HookChain(method, thisObject, args);
        try {
            return hook.hooker.intercept(chain);
        } catch (Throwable e) {
            if (hook.mode != ExceptionMode.PROTECTIVE || chain.originalThrew) throw rethrow(e);
            log(Log.ERROR, "XposedHost", "hooker of " + method + " failed", e);
            return chain.proceeded ? chain.result : invoke(method, thisObject, args);
        }
    }

    private static Object invoke(Method method, Object thisObject, Object[] args) {
        try {
            method.setAccessible(true);
            return method.invoke(thisObject, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public int getApiVersion() {
        return 101;
    }

    @Override
    public String getFrameworkName() {
        return "XposedHost (stand-in)";
    }

    @Override
    public HookBuilder hook(Method origin) {
        Hook hook = new Hook();
        return new HookBuilder() {
            @Override
            public HookBuilder setExceptionMode(ExceptionMode mode) {
                hook.mode = mode;
                return this;
            }

            @Override
            public void intercept(Hooker hooker) {
                hook.hooker = hooker;
                hooks.put(origin, hook);
            }
        };
    }

    @Override
    public void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        Log.println(priority, tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return context.getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    private static final class Hook {
        ExceptionMode mode;
        Hooker hooker;
    }

    private static final class HookChain implements Chain {
        private final Method method;
        private final Object thisObject;
        private final Object[] args;
        boolean proceeded;
        boolean originalThrew;
        Object result;

        HookChain(Method method, Object thisObject, Object[] args) {
            this.method = method;
            this.thisObject = thisObject;
            this.args = args;
        }

        @Override
        public Object getThisObject() {
            return thisObject;
        }

        @Override
        public Object getArg(int index) {
            return args[index];
        }

        @Override
        public Object proceed() {
            return proceed(args);
        }

        @Override
        public Object proceed(Object[] args) {
            proceeded = true;
            try {
                result = invoke(method, thisObject, args);
                return result;
            } catch (Throwable e) {
                originalThrew = true;
                throw rethrow(e);
            }
        }
    }
}
