/*
 * Checks the map screens under Robolectric: the distribution map and its plate filter, the home
 * card's map with a plate picked on the input screen, and the 车辆查询 screen's position and track
 * tabs. Each test signs in, reaches its screen through Host, and reads the markers, polylines and
 * multi-point overlays recorded on the AMap rather than pixels. Where a reply may come late the
 * tests poll with Host.waitFor, which idles the looper for up to ten seconds; elsewhere the fixed
 * 1.5 s of Host.settle must suffice. searchTrack fills the track tab and taps search without
 * following, so each test decides whether a screen should have started.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xd.carmanager.ui.activity.InputPlateNoActivity;
import com.xd.carmanager.ui.activity.data.CarSearchActivity;
import com.xd.carmanager.ui.activity.data.MySearchTrackActivity;
import com.xd.carmanager.ui.activity.data.VehicleDistributionActivity;
import com.xd.carmanager.ui.fragment.HomeChartFragment;
import com.xd.carmanager.ui.fragment.data.SearchLocationFragment;
import com.xd.carmanager.ui.fragment.data.SearchTracksFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import host.Host;

/**
 * The vehicle maps and the position and track search, from the main screen against the
 * backend stand-in. The map is the plain stand-in, which keeps the markers and lines the app adds.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleMapTest {

    /**
     * Today's ISO date, read once when the class loads; the search ranges and the expected 08:00
     * to 08:20 span are all built on it.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * Looks only at fragments attached directly to the activity's support manager; the cast
     * requires a FragmentActivity, and no match fails the test naming the class.
     */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks a plate in the car window the plate field opens. */
    private static void choosePlate(View fragmentView, String plate) {
        // The plate field opens a popup window of cars rather than an activity; settle lets that
        // list load before it is read back as the application's latest popup.
        Host.click(fragmentView.findViewById(R.id.et_search_data));
        Host.settle();
        // Host.tapRow matches the exact plate text, clicks the row through performItemClick when
        // it sits in an AdapterView, and settles.
        Host.tapRow(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), plate);
    }

    /**
     * A null plate skips choosing one and a null start skips both times, leaving the tab's
     * defaults; end is read only when start is given.
     */
    private static Activity searchTrack(String plate, String start, String end) {
        Activity main = Host.signIn();
        Activity search = Host.openMenu(main, "车辆查询");
        ((BottomNavigationView) search.findViewById(R.id.main_bnv)).setSelectedItemId(R.id.menu_car_track);
        View tracks = fragment(search, SearchTracksFragment.class).getView();
        if (plate != null) {
            choosePlate(tracks, plate);
        }
        if (start != null) {
            ((TextView) tracks.findViewById(R.id.tv_start_time)).setText(start);
            ((TextView) tracks.findViewById(R.id.tv_end_time)).setText(end);
        }
        // Search either starts the track screen or shows a toast; the caller checks which.
        Host.click(tracks.findViewById(R.id.tv_search));
        return search;
    }

    private static AMap map(Activity activity, int id) {
        return ((MapView) activity.findViewById(id)).getMap();
    }

    /**
     * Sums the items over every multi-point overlay, so two overlays of one point give 2 just like
     * one overlay of two; the filter check therefore also asserts a single overlay.
     */
    private static int points(AMap map) {
        return map.getMultiPointOverlays().stream().mapToInt(o -> o.getItems().size()).sum();
    }

    @Test
    public void distributionMenuMarksEveryVehicleAndFiltersByPlate() {
        Activity distribution = Host.openMenu(Host.signIn(), "车辆分布");
        // Written in full because the imported VehicleDistributionActivity is the other class, in
        // the data package, reached from the home card.
        assertTrue(distribution instanceof com.xd.carmanager.ui.activity.VehicleDistributionActivity);
        AMap map = map(distribution, R.id.map_view);
        // One point per vehicle with a stored position, whatever the number of its points.
        assertTrue(Host.waitFor(() -> points(map) == 2));

        // The title's right text opens the plate filter as a popup window, read back as the latest
        // one.
        Host.click(distribution.findViewById(R.id.base_title_right_text));
        View filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) filter.findViewById(R.id.edit_plate_no)).setText("京A23456");
        Host.click(filter.findViewById(R.id.tv_complete));
        // The reload replaces the overlay rather than stacking a second one.
        assertTrue(Host.waitFor(() -> map.getMultiPointOverlays().size() == 1 && points(map) == 1));
    }

    @Test
    public void homeCardMapMarksTheSearchedVehicle() {
        Activity main = Host.signIn();
        Host.settle();
        Host.click(fragment(main, HomeChartFragment.class).getView().findViewById(R.id.linear_company_online_car));
        Activity distribution = Host.follow(main);
        assertTrue(distribution instanceof VehicleDistributionActivity);
        AMap map = map(distribution, R.id.map_view);
        // Unlike the menu's map, this screen marks nothing until a plate is chosen.
        assertTrue(map.getMarkers().isEmpty());

        Host.click(distribution.findViewById(R.id.tv_search_data));
        Activity input = Host.follow(distribution);
        assertTrue(input instanceof InputPlateNoActivity);
        ((TextView) input.findViewById(R.id.et_input_data)).setText("京A2");
        Host.settle();
        Host.tapRow(input.getWindow().getDecorView(), "京A23456");
        // Picking a plate finishes the input screen with a result that Robolectric does not
        // deliver by itself, so its code and intent are handed to the distribution screen below,
        // as Host.choose does.
        assertTrue(input.isFinishing());
        Shadows.shadowOf(distribution).receiveResult(new Intent(distribution, InputPlateNoActivity.class),
                Shadows.shadowOf(input).getResultCode(), Shadows.shadowOf(input).getResultIntent());

        // The vehicle's latest stored position is marked and shown in the panel.
        assertTrue(Host.waitFor(() -> map.getMarkers().size() == 1
                && "京A23456".equals(((TextView) distribution.findViewById(R.id.text_car_number)).getText().toString())));
        Marker marker = map.getMarkers().get(0);
        assertEquals("京A23456", marker.getTitle());
        // Matched to 1e-9: this screen marks the stored coordinates without the conversion the
        // search tab applies.
        assertEquals(39.9301, marker.getPosition().latitude, 1e-9);
        assertEquals(116.4702, marker.getPosition().longitude, 1e-9);
        assertEquals("北京市朝阳区示例大街", ((TextView) distribution.findViewById(R.id.text_location_content)).getText().toString());
    }

    @Test
    public void plateSearchFindsTheVehiclePosition() {
        Activity main = Host.signIn();
        Activity search = Host.openMenu(main, "车辆查询");
        assertTrue(search instanceof CarSearchActivity);
        View location = fragment(search, SearchLocationFragment.class).getView();
        choosePlate(location, "京A12345");
        Host.settle();
        AMap map = ((MapView) location.findViewById(R.id.mapView)).getMap();
        assertEquals(1, map.getMarkers().size());
        // The stored point (BD-09) is shown converted to the map's GCJ-02, a few hundred metres off.
        LatLng at = map.getMarkers().get(0).getPosition();
        // Worked numbers: 39.9301 − 0.006 = 39.9241 and 116.4702 − 0.0065 = 116.4637, each allowed
        // 0.002 since the conversion is not a plain shift.
        assertEquals(39.9301 - 0.006, at.latitude, 0.002);
        assertEquals(116.4702 - 0.0065, at.longitude, 0.002);
        assertEquals("京A12345", ((TextView) location.findViewById(R.id.tv_car_no)).getText().toString());
        assertEquals("启动", ((TextView) location.findViewById(R.id.tv_car_status)).getText().toString());
    }

    @Test
    public void trackSearchShowsTheStoredPointsOfTheRangeInOrder() {
        Activity search = searchTrack("京A12345", TODAY + " 07:00:00", TODAY + " 09:00:00");
        Activity track = Host.follow(search);
        assertTrue(track instanceof MySearchTrackActivity);
        Host.settle();
        AMap map = map(track, R.id.mapView);
        assertEquals(1, map.getPolylines().size());
        List<LatLng> points = map.getPolylines().get(0).getPoints();
        // Three points fall in 07:00 to 09:00; strictly rising latitudes show they are drawn in
        // stored order.
        assertEquals(3, points.size());
        assertTrue(points.get(0).latitude < points.get(1).latitude && points.get(1).latitude < points.get(2).latitude);
        String shown = String.join(" ", Host.texts(track));
        assertTrue(shown, shown.contains("6km") && shown.contains("65km/h"));
        // The shown span runs from the first to the last point found, not over the 07:00 to 09:00
        // asked for.
        assertTrue(shown, shown.contains(TODAY + " 08:00:00至" + TODAY + " 08:20:00"));
    }

    @Test
    public void trackOfASinglePointShowsItsStartAndEnd() {
        // Only the point at 08:20 is expected in this window.
        Activity search = searchTrack("京A12345", TODAY + " 08:15:00", TODAY + " 08:25:00");
        Activity track = Host.follow(search);
        Host.settle();
        AMap map = map(track, R.id.mapView);
        // The start and end markers (and the moving car) stand on the one point.
        assertTrue(map.getMarkers().size() >= 2);
        for (Marker marker : map.getMarkers()) {
            // Only latitude is compared, against the single point of the drawn line.
            assertEquals(map.getPolylines().get(0).getPoints().get(0).latitude, marker.getPosition().latitude, 1e-9);
        }
    }

    @Test
    public void trackSearchNeedsAPlateAndAtMostADay() {
        // With no plate chosen and the tab's default times, the empty-plate check is what refuses
        // the search.
        Activity search = searchTrack(null, null, null);
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(search).getNextStartedActivity());

        // Two days back to now is 48 hours, so the range is refused although a plate is given.
        search = searchTrack("京A23456", LocalDate.now().minusDays(2) + " 09:00:00", TODAY + " 09:00:00");
        assertEquals("时间必须是24小时以内", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void plateSearchOfAVehicleWithNoPositionSaysSoAndMarksNothing() {
        Activity search = Host.openMenu(Host.signIn(), "车辆查询");
        View location = fragment(search, SearchLocationFragment.class).getView();
        // 京B34567 has no stored point.
        choosePlate(location, "京B34567");
        Host.settle();
        // The toast is read after settle, and no marker is added for the missing position.
        assertEquals("未查询到车辆位置信息", ShadowToast.getTextOfLatestToast());
        assertTrue(((MapView) location.findViewById(R.id.mapView)).getMap().getMarkers().isEmpty());
    }
}
