/*
 * Checks under Robolectric that AppResources.getVipIcon maps levels 1 to 12 to the mipmap named
 * v_<level>_orange, and that levels outside that range give 0.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void vipIconIsTheOrangeImageOfTheLevelAndZeroOutside() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (int level = 1; level <= 12; level++) {
            int id = AppResources.getVipIcon(level);
            assertEquals("v_" + level + "_orange", res.getResourceEntryName(id));
            assertEquals("mipmap", res.getResourceTypeName(id));
            // Loading the drawable shows the id points at a real image, not just a named entry.
            assertNotNull(res.getDrawable(id, null));
        }
        // Both values just outside the range are checked: 0 below and 13 above.
        assertEquals(0, AppResources.getVipIcon(0));
        assertEquals(0, AppResources.getVipIcon(13));
    }
}
