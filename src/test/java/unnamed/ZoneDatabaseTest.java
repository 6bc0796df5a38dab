/*
 * Checks that deleting a zone name the table lacks reports failure while another name is stored.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoneDatabaseTest {

    @Test
    public void takingOutAZoneThatIsNotStoredFails() {
        ZoneDatabase zoneDatabase = new ZoneDatabase(RuntimeEnvironment.getApplication());
        zoneDatabase.insertData("Zone 2");

        // "Zone 2" is stored, so false here comes from the missing match and not from an empty
        // table.
        assertFalse(zoneDatabase.deleteData("Zone 3"));
        zoneDatabase.close();
    }
}
