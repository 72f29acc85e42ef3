/*
 * Tests incident reporting against a local loopback server. Covered are the WebApi report call and
 * the JSON it sends, how IncidentReport encodes the chosen lanes as tail, the user-reported
 * incidents list screen, and the report screen with its offline check, form and posted dialog.
 * Each network test first licenses CROWDSOURCEDINCIDENTS at the server's /crowd url so requests go
 * there, and sets a canned reply per path before the code sends. The screens need TestGps.bindable
 * before setup so they can bind the GPS service.
 */
package com.norvetia.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.auth.Loopback;
import app.navigation.StringRes;
import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class IncidentJobsTest {

    /**
     * Sends one report and blocks until its callback arrives. reply ends up holding the response,
     * the "empty" marker for a null response, or the failure's Throwable, so the wait ends in all
     * three cases. Only a real response is returned; a failure or null response gives null.
     */
    private static IncidentResponses report(Context context, IncidentReport report) throws Exception {
        IncidentReportRequests.ReportIncidentRequests request = new IncidentReportRequests.ReportIncidentRequests();
        request.setIncidentReport(report);
        final AtomicReference<Object> reply = new AtomicReference<>();
        WebApi.getInstance().sendReportedIncidentData(context, request, new ApiResponseInterface<IncidentResponses>() {
            @Override
            public void onResponse(Call<IncidentResponses> call, IncidentResponses response) {
                // A null response must still end the wait, so a non-null marker is stored instead.
                reply.set(response == null ? "empty" : response);
            }

            @Override
            public void onFailure(Call<IncidentResponses> call, Throwable t) {
                reply.set(t);
            }
        });
        // Fails the test when waitFor returns false, that is, when no callback arrived.
        assertTrue(Loopback.waitFor(() -> reply.get() != null));
        return reply.get() instanceof IncidentResponses ? (IncidentResponses) reply.get() : null;
    }

    @Test
    public void aReportGoesToTheLicensedServerAndItsIdComesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            // The service's base url becomes server/crowd, so the report goes to
            // /crowd/incidents.json.
            Loopback.license(context, server.url() + "/crowd", "CROWDSOURCEDINCIDENTS");
            server.reply("/crowd/incidents.json", 200, "{\"status\":\"OK\",\"data\":{\"id\":42}}");
            IncidentReport report = new IncidentReport();
            report.setType(3);
            report.setSide(1);
            // Five lanes, middle at index 2: indices 1 to 3 give offsets -1, 0 and 1. Only the
            // first and last offsets are sent, as "-1,1" (checked below).
            report.setTail(new boolean[]{false, true, true, true, false});
            report.setDesc("stalled lorry");
            // The reply's data.id of 42 comes back through getReportId.
            assertEquals(Integer.valueOf(42), report(context, report).getData().getReportId());
            // The server records the method, path and body. The body wraps the report in
            // "incident", and the type is sent as incident_type.
            assertTrue(server.saw("POST /crowd/incidents.json {\"incident\":{\"incident_type\":3"));
            assertTrue(server.saw("\"tail\":\"-1,1\""));
            assertTrue(server.saw("\"description\":\"stalled lorry\""));

            // a reply without the stored report: no id, which the screen takes as "unable to report"
            server.reply("/crowd/incidents.json", 200, "{\"status\":\"OK\"}");
            // The reply parses, so a response is returned, but without a data object getData is
            // null.
            assertNull(report(context, new IncidentReport()).getData());
        }
    }

    @Test
    public void theLaneRangeIsSentAsOffsetsFromTheMiddleLane() {
        // Traced cases: nothing set gives ""; only the middle lane gives "0", a single offset
        // rather than "0,0"; the outer lanes 0 and 4 give "-2,2"; and three lanes with none set
        // give "0".
        IncidentReport report = new IncidentReport();
        assertEquals("", report.getTail());
        report.setTail(new boolean[]{false, false, true, false, false});
        assertEquals("0", report.getTail());
        report.setTail(new boolean[]{true, false, false, false, true});
        assertEquals("-2,2", report.getTail());
        report.setTail(new boolean[]{false, false, false});
        assertEquals("0", report.getTail());
        // the report's JSON carries the server's field names
        String json = new Gson().toJson(report);
        // The JSON is passed as the failure message, so a failing run shows what Gson produced.
        assertTrue(json, json.contains("\"tail\":\"0\""));
    }

    @Test
    public void theUserReportedListShowsTheServersIncidents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Loopback server = new Loopback()) {
            Loopback.license(context, server.url() + "/crowd", "CROWDSOURCEDINCIDENTS");
            // An empty data array makes the screen show its no-data text.
            server.reply("/crowd/incidents.json", 200, "{\"status\":\"OK\",\"data\":[]}");
            TestGps.bindable();
            ActivityController<UserReportedIncidentsActivity> screen = Robolectric.buildActivity(UserReportedIncidentsActivity.class);
            // The theme is set before setup because AppCompat views need an AppCompat theme when
            // they are inflated.
            screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
            try (ActivityController<UserReportedIncidentsActivity> shown = screen.setup()) {
                RecyclerView list = shown.get().findViewById(app.navigation.ViewIds.recyclerView);
                TextView empty = shown.get().findViewById(app.navigation.ViewIds.tvNoData);
                // Loading is asynchronous, so the test waits until the message is both shown and
                // filled in.
                assertTrue(Loopback.waitFor(() -> empty.isShown() && empty.getText().length() > 0));
                // reports come in: the user pulls the list down, and the empty message goes with its box
                server.reply("/crowd/incidents.json", 200, "{\"status\":\"OK\",\"data\":[{\"id\":7,\"road_name\":\"PIE\","
                        + "\"time\":\"2026-01-02T08:30:00.000Z\",\"incident_type\":122,\"confirmed\":\"No\",\"description\":\"accident\"},"
                        + "{\"id\":8,\"road_name\":\"CTE\",\"time\":\"2026-01-02T08:40:00.000Z\",\"incident_type\":211,\"confirmed\":\"No\"}]}");
                // The reply was replaced before the drag, so the refresh started by pulling down
                // receives the two incidents.
                sg.qi.norvetia.host.Host.drag(list, 300);
                // Waits for the adapter and at least one laid-out row, since the refresh result
                // arrives asynchronously.
                assertTrue(Loopback.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
                assertFalse(empty.isShown());
                // each report is a row as high as its texts, not one report filling the list
                assertEquals(2, list.getAdapter().getItemCount());
                // A first row shorter than the list shows that rows are sized to their content.
                assertTrue(list.getChildAt(0).getHeight() < list.getHeight());
                // The first row shows the first entry's road_name.
                TextView road = list.getChildAt(0).findViewById(app.navigation.IdRes.incident_road);
                assertEquals("PIE", road.getText().toString());
            }
        }
    }

    /** The user taps the middle of the view as it is drawn on the screen. */
    static void tap(android.view.View view) {
        // Takes the view's centre in window coordinates, e.g. a 100x40 view at (20,300) is hit at
        // (70,320). A down event and an up event 50 ms later are sent to the root view, so the
        // touch reaches whatever is drawn at that point, unlike performClick. Idling the main
        // looper then runs the click handlers.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        android.view.View root = view.getRootView();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. Both events
        // share the down time t.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void aReportIsSentFromTheReportScreenOnlyWhenOnline() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // StoragePaths is set up with the context before its root folder is used.
        app.downloader.StoragePaths.getInstance(context);
        java.io.File map = new java.io.File(app.downloader.StoragePaths.getRootFolder(), "SG");
        assertTrue(map.isDirectory() || map.mkdirs());
        // Overwrites map.info in the SG folder with version 3, and the locale manager is reset so
        // it scans the folders again.
        java.nio.file.Files.writeString(new java.io.File(map, "map.info").toPath(), "name=Singapore\nversion=3\ncountry_code=SG\n");
        qi.mnav.locale.LocaleManager.reset();
        try (Loopback server = new Loopback()) {
            Loopback.license(context, server.url() + "/crowd", "CROWDSOURCEDINCIDENTS");
            server.reply("/crowd/incidents.json", 200, "{\"status\":\"OK\",\"data\":{\"id\":42}}");
            TestGps.bindable();
            ActivityController<ReportIncidentActivity> screen = Robolectric.buildActivity(ReportIncidentActivity.class);
            screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
            try (ActivityController<ReportIncidentActivity> shown = screen.setup()) {
                ReportIncidentActivity activity = shown.get();
                android.net.ConnectivityManager cm = context.getSystemService(android.net.ConnectivityManager.class);
                // Keeps the current network info so it can be restored after the offline check.
                android.net.NetworkInfo online = cm.getActiveNetworkInfo();
                // offline: the app's own check stops the report before anything is sent
                shadowOf(cm).setActiveNetworkInfo(null);
                activity.findViewById(app.navigation.ViewIds.submitReport).performClick();
                assertEquals(context.getString(app.navigation.StringRes.noInternetConnection), ShadowToast.getTextOfLatestToast());
                // The server recorded no request at all, so the offline check ran before any
                // network call.
                assertTrue(server.requests.isEmpty());

                // Restores the saved network info, so the app is online again.
                shadowOf(cm).setActiveNetworkInfo(online);
                // the user picks a type and the opposite side where they are drawn, and types a description
                tap(activity.findViewById(app.navigation.ViewIds.typeFragmentContainer).findViewWithTag(211));
                // The opposite lane is sent as side 1, as checked after submit.
                tap(activity.findViewById(app.navigation.ViewIds.oppositeLane));
                // and, further down the form, the far-ahead range, whose button shows its marker
                sg.qi.norvetia.host.Host.drag(activity.findViewById(app.navigation.ViewIds.reportingScroll), -300);
                android.widget.ImageButton farAhead = activity.findViewById(app.navigation.ViewIds.farAhead);
                assertTrue(farAhead.getDrawable() != null);
                tap(farAhead);
                android.widget.EditText description = activity.findViewById(app.navigation.ViewIds.incidentDescription);
                description.setText("lorry on the shoulder");
                activity.findViewById(app.navigation.ViewIds.submitReport).performClick();
                assertTrue(Loopback.waitFor(() -> server.saw("\"incident_type\":211")));
                // The far-ahead range is sent as tail "1,2".
                assertTrue(server.saw("\"side\":1") && server.saw("\"description\":\"lorry on the shoulder\"") && server.saw("\"tail\":\"1,2\""));
                // the stored report's id comes back: the user is told the report was posted, and closing that ends the screen
                assertTrue(Loopback.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
                androidx.appcompat.app.AlertDialog posted = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals(context.getString(StringRes.reportPosted),
                        ((TextView) posted.findViewById(android.R.id.message)).getText().toString());
                // Closing the dialog with its positive button must end the screen.
                posted.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                assertTrue(Loopback.waitFor(activity::isFinishing));
            }
        }
    }
}
