/*
 * Finds initializer classes named in a metadata Bundle and runs each once, dependencies first.
 * discoverAndInitialize keeps the bundle keys whose value matches a string resource and that load
 * as Initializer subclasses, adds them to discovered, then passes every discovered class to
 * doInitialize with one shared in-progress set. doInitialize creates the initializer, recursively
 * initializes its dependencies, calls create with the application context and caches the result in
 * initialized.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.base.StartupException;

import d5.n_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed manager.
     */
    public static volatile StartupManager instance;
    public final Context context;
    /**
     * Survives between calls, so a later pass walks earlier finds again; the cache turns those
     * into plain lookups.
     */
    public final HashSet discovered;
    /**
     * Maps each class to the value its create returned; a class found here is never created again.
     */
    public final HashMap initialized;

    public final void discoverAndInitialize(Bundle bundle) {
        Context context = this.context;
        // Metadata entries whose value equals this string name initializer classes
        String component_ = context.getString(2131361794);
        HashSet dependencies = this.discovered;
        HashSet keys;
        Iterator keyset;
        Class kclass;
        Class normalClass;
        if (bundle != null) {
            try {
                keys = new HashSet();
                keyset = bundle.keySet().iterator();
                while (keyset.hasNext()) {
                    dependencies = this.discovered;
                    String s = (String) keyset.next();
                    if (component_.equals(bundle.getString(s, null))) {
                        // A key that matches but whose class does not load aborts the whole pass
                        // with a StartupException.
                        kclass = Class.forName(s);
                        normalClass = Initializer.class;
                        if (normalClass.isAssignableFrom(kclass)) {
                            dependencies.add(kclass);
                        }
                    }
                }
                keyset = dependencies.iterator();
                while (keyset.hasNext()) {
                    doInitialize((Class) keyset.next(), keys);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class class_, HashSet set) {
        Object obj;
        String string;
        boolean containsKey;
        List list;
        HashMap hashmap = this.initialized;
        boolean tracing = h4.a_2.a();

        try {
            if (tracing) {
                String simpleName = class_.getSimpleName();
                n_2.l(simpleName);
            }

            // Holds the classes being initialized on this call chain; for A depending on B and B
            // on A, the chain A, B, A meets A here and throws.
            containsKey = set.contains(class_);
            if (containsKey) {
                string = class_.getName();
                throw new IllegalStateException("Cannot initialize " + string + ". Cycle detected.");
            }

            containsKey = hashmap.containsKey(class_);
            if (!containsKey) {
                set.add(class_);

                // Failures in this block, including a cycle found in a nested call, come out
                // wrapped in StartupException once per level of nesting.
                try {
                    Initializer initializer = (Initializer) class_.getDeclaredConstructor(null).newInstance(null);
                    list = initializer.dependencies();
                    if (!list.isEmpty()) {
                        for (Class dependency : (List<Class>) list) {
                            containsKey = hashmap.containsKey(dependency);
                            if (!containsKey) {
                                doInitialize(dependency, set);
                            }
                        }
                    }

                    Context context = this.context;
                    Object create = initializer.create(context);
                    // Removed only after create succeeds; from then on the class is found in
                    // initialized instead.
                    set.remove(class_);
                    hashmap.put(class_, create);
                    obj = create;
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                obj = hashmap.get(class_);
            }
        } finally {
            Trace.endSection();
        }

        return obj;
    }

    public static StartupManager getInstance(Context context) {
        // The first context passed wins; later arguments are ignored once the manager exists.
        if (StartupManager.instance == null) {
            synchronized (LOCK) {
                if (StartupManager.instance == null) {
                    StartupManager.instance = new StartupManager(context);
                }
            }
        }

        return StartupManager.instance;
    }

    public StartupManager(Context context) {
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }
}
