/*
 * Tests the home-screen widget through Robolectric's ShadowAppWidgetManager. A widget instance is
 * created from widget_layout, and its rendered view is inspected. The tests cover the home
 * button's broadcast and the widget's response to it, the travel time shown for a saved home
 * destination, restarting WidgetAlarmService on boot when the active flag is set, and travel time
 * formatting.
 */
package com.norvetia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.norvetia.mobile.sg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.navigation.AppConfig;
import app.navigation.MapPlace;
import app.navigation.UserDataDatabase;

/** Job 4: the widget on a home screen, its buttons, ETA to Home, restart on boot. */
@RunWith(RobolectricTestRunner.class)
public class NorvetiaWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates a widget id for the provider and returns the view built from the RemoteViews set for
     * that id. Data the widget shows must therefore be saved before this call.
     */
    private View placeWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(NorvetiaWidget.class, R.layout.widget_layout);
        return widgets.getViewFor(id);
    }

    @Test
    public void homeButtonSendsItsActionAndTheWidgetOpensTheApp() {
        View widget = placeWidget();

        widget.findViewById(R.id.homeButton).performClick();
        // Clicking the button's pending intent records a broadcast, and the first one is taken as
        // the button's.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("homeActionTag", sent.getAction());

        // Hands the recorded intent to a new provider's onReceive. The provider starts the splash
        // activity with the same action.
        new NorvetiaWidget().onReceive(app, sent);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("homeActionTag", started.getAction());
        assertEquals(AppConfig.splashActivity.getName(), started.getComponent().getClassName());
    }

    @Test
    public void etaIsShownOnTheButtonOfTheFrequentDestination() {
        MapPlace home = new MapPlace();
        home.setName("12 Orchard Road");
        // the app names a saved home so (DashboardActivity.onActivityResult)
        home.setCustomName(app.getString(R.string.home));
        home.setCoordLatLon(1.30, 103.80);
        // Saved as a DESTINATION before placeWidget, so the widget finds it when it renders.
        new UserDataDatabase(app).insertEntry(home, UserDataDatabase.UserType.DESTINATION);

        View widget = placeWidget();

        // Home shows a time ending in "min". No office place was saved, so the office label stays
        // empty.
        assertTrue(((TextView) widget.findViewById(R.id.homeTravelTime)).getText().toString().endsWith("min"));
        assertEquals("", ((TextView) widget.findViewById(R.id.officeTravelTime)).getText().toString());
    }

    @Test
    public void bootRestartsTheRefreshServiceOfAnActiveWidget() {
        // commit() writes synchronously, so the flag is set before the boot intent is handled.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(NorvetiaWidget.widgetActiveKey, true).commit();

        new NorvetiaWidget().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // Only an active widget restarts the refresh service, and here the flag marks it active.
        assertEquals(WidgetAlarmService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void formatTravelTimeRoundsMinutesWithinTheHour() {
        // 3725 s is 62.08 min, shown as "1hr 02min", and 90 s is 1.5 min, shown as "02min". This
        // fits rounding to the nearest minute with halves up, and minutes padded to two digits.
        assertEquals("1hr 02min", NorvetiaWidget.formatTravelTime(3725));
        assertEquals("02min", NorvetiaWidget.formatTravelTime(90));
    }
}
