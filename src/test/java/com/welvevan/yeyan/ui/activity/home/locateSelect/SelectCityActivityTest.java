/*
 * Drives the city picker that opens from the location text on the Home tab. One test filters the
 * city list by pinyin and picks Shanghai. It then checks that Home's label, the first nearby venue
 * and the recent cities all follow that choice. The other test grants location permission,
 * simulates a GPS position and picks the current-position entry. Both bring Home back by pausing
 * and resuming the main screen before checking its label.
 */
package com.welvevan.yeyan.ui.activity.home.locateSelect;

import static com.welvevan.yeyan.AppDriver.findText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.test.platform.app.InstrumentationRegistry;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import app.config.AppResources;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.store_detail.VenueDriver;
import com.welvevan.yeyan.ui.home_frags.HomeDriver;
import com.welvevan.yeyan.ui.home_frags.home_store_near.HomeFujinFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    /**
     * Clicks the location text in the Home fragment's view and returns the activity that this
     * click started.
     */
    private static SelectCityActivity openCities(MainActivity1 main) {
        HomeDriver.home(main).getView().findViewById(R.id.tv_home_location).performClick();
        return (SelectCityActivity) AppDriver.next(main);
    }

    /** J12: a city found by its pinyin is chosen; Home shows it, nearby venues are those of that city, and it is a recent city. */
    @Test
    public void chooseCity() {
        MainActivity1 main = HomeDriver.openHome(1303);
        SelectCityActivity cities = openCities(main);
        // The full list is waited for first. That way, 成都市 disappearing below shows the filter
        // ran, not that the list was still loading.
        ListView list = cities.binding.cityListView;
        AppDriver.waitFor(() -> findText(list, "成都市") != null);
        cities.binding.searchInput.setText("shang");
        cities.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppDriver.waitFor(() -> findText(list, "成都市") == null);
        View shanghai = findText(list, "上海市");
        int position = list.getPositionForView(shanghai);
        // performItemClick needs the row's child view, and children are indexed from the first
        // visible position. For example, position 5 with 2 rows scrolled off is child 3.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        AppDriver.waitFor(cities::isFinishing);

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppDriver.waitFor(() -> "上海市".contentEquals(HomeDriver.home(main).binding.locationText.getText()));
        View nearby = HomeDriver.openPage(main, R.id.tab_rl3, HomeFujinFrag.class);
        AppDriver.waitFor(() -> findText(HomeDriver.row(nearby, 0), "外滩夜宴会所") != null);

        // On the second opening the recent area must show Shanghai and the current-position entry,
        // and it must no longer show 成都市.
        SelectCityActivity again = openCities(main);
        AppDriver.waitFor(() -> findText(again.binding.resultRecycler, "上海市") != null);
        assertNotNull(findText(again.binding.resultRecycler, "当前位置"));
        assertNull(findText(again.binding.resultRecycler, "成都市"));
    }

    /** J12: "当前位置" takes the device's fix from its location service and the city AMap names for it. */
    @Test
    public void locateMe() {
        MainActivity1 main = HomeDriver.openHome(1302);
        shadowOf(main.getApplication()).grantPermissions(AppResources.locationPermissions);
        LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled, and a position stamped with the current time is simulated
        // for the current-position entry to resolve.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2405);
        fix.setLongitude(121.4899);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);

        SelectCityActivity cities = openCities(main);
        AppDriver.waitFor(() -> findText(cities.binding.resultRecycler, "当前位置") != null);
        VenueDriver.tapRow(findText(cities.binding.resultRecycler, "当前位置"));
        AppDriver.waitFor(cities::isFinishing);

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // The coordinates set above must resolve to Shanghai, both on Home's label and in the
        // first nearby venue.
        AppDriver.waitFor(() -> "上海市".contentEquals(HomeDriver.home(main).binding.locationText.getText()));
        View nearby = HomeDriver.openPage(main, R.id.tab_rl3, HomeFujinFrag.class);
        AppDriver.waitFor(() -> findText(HomeDriver.row(nearby, 0), "外滩夜宴会所") != null);
    }
}
