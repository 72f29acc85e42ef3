/*
 * Tests GpsProbeDatabase, which stores recorded drives as DriveRecord protobuf rows and keeps each
 * drive's start time pending until a server drive id arrives. Only rows that have an id are
 * returned for upload, keyed by row id. The first test walks this cycle in the database alone:
 * insert, wait, receive an id, read the bytes back, delete. The second test runs the whole app
 * through Host with a GPSPROBE licence. It lets the GPS service fetch a drive id from the probe
 * server and record fixes, then runs ProbeScheduler's task and checks what the server received and
 * that the row is gone.
 */
package qi.mnav.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import app.auth.Loopback;
import app.navigation.AppConfig;
import mapserver.MapServer;
import sg.qi.norvetia.host.Host;
import sg.qi.norvetia.host.HostDownloadManager;
import sg.qi.norvetia.host.HostJobScheduler;

import qi.mnav.protoc.DriveProto.DriveRecord;
import qi.mnav.protoc.DriveProto.DriveRecord.GpsPoint;

@RunWith(RobolectricTestRunner.class)
public class GpsProbeDatabaseTest {

    @Test
    public void aDriveIsStoredUntilItsDriveIdComesThenSentAsItsProtobufRecord() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GpsProbeDatabase db = GpsProbeDatabase.getInstance(context);
        long start = System.currentTimeMillis();
        GpsPoint point = GpsPoint.newBuilder().setLat(1.3).setLon(103.8).setSpeed(13).setTimeStamp(start)
                .setAccuracy(5).setAltitude(10).setHeadingAngle(90).build();
        // An empty drive id marks a drive that the server has not yet named.
        DriveRecord drive = DriveRecord.newBuilder().setTimeStamp(start).setDriveId("").addGpsData(point).build();
        // The drive's start time is kept as a pending id request, and the record itself is stored
        // as a probe row.
        db.insertDriveId(drive);
        db.insertProbe(drive);

        // no drive id from the server yet: nothing to upload, the drive waits for its id
        assertEquals(0, db.getProbesToSend().size());
        assertEquals(Long.valueOf(start), db.getDriveIds().get(0));

        // Giving the drive an id makes its row sendable and clears the pending entry.
        db.updateDriveId(DriveRecord.newBuilder(drive).setDriveId("drive-7").build());
        // Keys are row ids, and values are the serialized DriveRecord, parsed back below.
        Hashtable<Integer, byte[]> toSend = db.getProbesToSend();
        assertEquals(1, toSend.size());
        int rowId = toSend.keySet().iterator().next();
        DriveRecord sent = DriveRecord.parseFrom(toSend.get(rowId));
        assertEquals("drive-7", sent.getDriveId());
        assertEquals(1, sent.getGpsDataCount());
        assertEquals(103.8, sent.getGpsData(0).getLon(), 1e-9);
        // No drive is left waiting for an id.
        assertTrue(db.getDriveIds().isEmpty());

        // an uploaded row is deleted
        db.deleteProbe(rowId);
        assertEquals(0, db.getProbesToSend().size());
    }

    @Test
    @Config(shadows = {HostDownloadManager.class, HostJobScheduler.class})
    public void fromTheStartWithTheLicenceADriveIdIsFetchedAndTheDriveUploadedOverHttps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Host host = Host.start(Collections.singletonList(new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")));
        try {
            // a GPSPROBE licence naming the probe service with http:// URLs, as a licence reply does
            String probes = host.server().probeUrl();
            Loopback.licenses(context, "{\"service_code\":\"GPSPROBE\","
                    + "\"urls\":[{\"type\":\"getdriveid_url\",\"url\":\"" + probes + "/driveid\"},"
                    + "{\"type\":\"uploadspeed_url\",\"url\":\"" + probes + "/speed\"}]}");

            // the GPS service starts recording the drive and asks the server (over https) for its id
            host.installFirstMap(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), AppConfig.dashboardActivity, 60_000);
            // Waits until the server has handed out a drive id.
            host.runUntil(a -> !host.server().driveIds().isEmpty(), 10_000, false);
            List<String> driveIds = host.server().driveIds();
            assertEquals(1, driveIds.size());
            host.runUntil(a -> false, 2_500, false); // the device's fixes are recorded, one a second

            // two minutes on, the probe scheduler's task uploads the drive, which the server takes
            ProbeScheduler scheduler = ProbeScheduler.getInstance(context);
            // The task runs off the main thread, and the server's records are read right after the
            // call returns.
            Loopback.offMainThread(() -> {
                scheduler.probeTask.run();
                return null;
            });
            List<DriveRecord> received = host.server().probes();
            assertEquals(1, received.size());
            assertEquals(driveIds.get(0), received.get(0).getDriveId());
            assertTrue(received.get(0).getGpsDataCount() > 0);
            // The first fix lies at the host's device position, whose element 1 is compared as the
            // longitude.
            assertEquals(Host.POSITION[1], received.get(0).getGpsData(0).getLon(), 1e-6);
            // taken: the row is gone
            assertEquals(0, GpsProbeDatabase.getInstance(context).getProbesToSend().size());
        } finally {
            host.stop();
        }
    }
}
