/*
 * Start of the module: plays the Xposed framework's part under Robolectric with the stand-in
 * XposedHost, loads the entry class that META-INF/xposed/java_init.list names, tells it that a
 * package is ready (another app, then the target app) and makes a few of the target app's calls
 * through the installed hooks. Run: mvn -B test -Dtest=ModuleExample (README).
 */
import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.github.libxposed.host.XposedHost;
import io.github.zenvanor.idmtheme.IdmThemeModule;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModuleExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClassLoader loader = getClass().getClassLoader();
        XposedHost host = new XposedHost(app);
        System.out.println("entry classes: " + host.loadModules(loader));

        host.packageReady("com.example.other", loader);
        System.out.println("other package: " + host.hookCount() + " hooks");
        host.packageReady(IdmThemeModule.TARGET, loader);
        System.out.println(IdmThemeModule.TARGET + ": " + host.hookCount() + " hooks");

        Resources res = app.getResources();
        int teal = res.getIdentifier("material_deep_teal_200", "color", "android");
        Object color = host.call(Resources.class.getMethod("getColor", int.class), res, teal);
        System.out.printf("getColor(teal #ff80cbc4) -> #%08x%n", (Integer) color);

        Paint paint = new Paint();
        host.call(Paint.class.getMethod("setColor", int.class), paint, 0xff4162f1);
        System.out.printf("Paint.setColor(#ff4162f1) -> #%08x%n", paint.getColor());

        Dialog dialog = new Dialog(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        dialog.setContentView(new android.widget.FrameLayout(dialog.getContext()));
        host.call(Dialog.class.getMethod("show"), dialog);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Dialog.show() -> window background "
                + dialog.getWindow().getDecorView().getBackground().getClass().getSimpleName());
    }
}
