/*
 * Tests that switch states, the local or international zone choice and the zones ticked in a
 * dialog all outlive a relaunch. Each test changes state through clicks, builds a new MainActivity
 * with open(), and checks that the views read back what was saved. The dialog test also reads the
 * zone database directly, to confirm that unticking a row deletes that row's zone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** Opens the app anew, as a user does, so that what shows comes from what was saved. */
    private Activity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private Dialog openZoneDialog(Activity activity) {
        activity.findViewById(R.id.zone_dialog_row).performClick();
        // Takes the most recently shown dialog to be the one that the row click opened.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Looks the checkbox up in the dialog's own view tree, since dialog views are not in the
     * activity's tree.
     */
    private boolean ticked(Dialog dialog, int id) {
        return ((CompoundButton) dialog.findViewById(id)).isChecked();
    }

    @Test
    public void switchesAreSavedAndShownAsSaved() {
        Activity activity = open();
        activity.findViewById(R.id.settingsItem1).performClick();
        activity.findViewById(R.id.settingsItem3).performClick();

        activity = open();
        // Items 1 and 3 on with item 2 off holds only if the clicks were saved and an untouched
        // switch starts off.
        assertTrue(checked(activity, R.id.settingsItem1));
        assertFalse(checked(activity, R.id.settingsItem2));
        assertTrue(checked(activity, R.id.settingsItem3));

        // Toggling again checks that a saved true can go back to false.
        activity.findViewById(R.id.settingsItem1).performClick();
        activity.findViewById(R.id.settingsItem2).performClick();
        activity = open();
        assertFalse(checked(activity, R.id.settingsItem1));
        assertTrue(checked(activity, R.id.settingsItem2));
        assertTrue(checked(activity, R.id.settingsItem3));
    }

    @Test
    public void zoneChoiceIsSavedAndShownAsSaved() {
        Activity activity = open();
        // Local is chosen before anything is saved.
        assertTrue(checked(activity, R.id.local_zone));

        activity.findViewById(R.id.international_zone).performClick();
        activity = open();
        assertTrue(checked(activity, R.id.international_zone));
        assertFalse(checked(activity, R.id.local_zone));

        activity.findViewById(R.id.local_zone).performClick();
        activity = open();
        assertTrue(checked(activity, R.id.local_zone));
        assertFalse(checked(activity, R.id.international_zone));
    }

    @Test
    public void pickedZonesAreStoredAndShownTicked() {
        Activity activity = open();
        Dialog dialog = openZoneDialog(activity);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.row1).performClick();
        dialog.findViewById(R.id.row32).performClick();
        dialog.dismiss();

        // A dialog in a new activity must rebuild its ticks from storage, so 1 and 32 are ticked
        // and 2 is not.
        dialog = openZoneDialog(open());
        assertTrue(ticked(dialog, R.id.checkbox1));
        assertFalse(ticked(dialog, R.id.checkbox2));
        assertTrue(ticked(dialog, R.id.checkbox32));

        dialog.findViewById(R.id.row1).performClick();
        assertFalse(ticked(dialog, R.id.checkbox1));
        // Only "Zone 32" may remain, which shows that unticking row 1 deleted its stored zone and
        // did more than clear the box.
        List<String> stored = new ArrayList<>();
        Cursor cursor = new ZoneDatabase(activity).getAllData();
        while (cursor.moveToNext()) {
            stored.add(cursor.getString(0));
        }
        cursor.close();
        assertEquals(List.of("Zone 32"), stored);
        dialog.dismiss();

        // The untick must also survive a relaunch.
        dialog = openZoneDialog(open());
        assertFalse(ticked(dialog, R.id.checkbox1));
        assertTrue(ticked(dialog, R.id.checkbox32));
    }
}
