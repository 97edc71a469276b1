/*
 * Start of the settings app: starts SettingsActivity under Robolectric and prints its screen as
 * text, the tree of the Compose stand-in. Run: mvn -B test -Dtest=SettingsExample (README).
 */
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.activity.compose.SetContentKt;
import io.github.zenvanor.idmtheme.SettingsActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsExample {

    @Test
    public void run() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.print(SetContentKt.getUiTree(activity).print());
    }
}
