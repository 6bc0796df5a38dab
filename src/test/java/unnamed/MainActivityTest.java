/*
 * Checks that a fresh launch puts a SettingsFragment in the content area, shows the first settings
 * item and renders two other items as switches.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheSettingsScreen() {
        // setup() runs the activity through its start lifecycle before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The fragment is looked up by the container id that MainActivity adds it to.
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof SettingsFragment);
        assertTrue(activity.findViewById(R.id.settingsItem1).isShown());
        assertTrue(activity.findViewById(R.id.settingsItem2) instanceof Switch);
        assertTrue(activity.findViewById(R.id.settingsItem3) instanceof Switch);
    }
}
