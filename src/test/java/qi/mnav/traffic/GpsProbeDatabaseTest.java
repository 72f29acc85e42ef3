package qi.mnav.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Hashtable;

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
        DriveRecord drive = DriveRecord.newBuilder().setTimeStamp(start).setDriveId("").addGpsData(point).build();
        db.insertDriveId(drive);
        db.insertProbe(drive);

        // no drive id from the server yet: nothing to upload, the drive waits for its id
        assertEquals(0, db.getProbesToSend().size());
        assertEquals(Long.valueOf(start), db.getDriveIds().get(0));

        db.updateDriveId(DriveRecord.newBuilder(drive).setDriveId("drive-7").build());
        Hashtable<Integer, byte[]> toSend = db.getProbesToSend();
        assertEquals(1, toSend.size());
        int rowId = toSend.keySet().iterator().next();
        DriveRecord sent = DriveRecord.parseFrom(toSend.get(rowId));
        assertEquals("drive-7", sent.getDriveId());
        assertEquals(1, sent.getGpsDataCount());
        assertEquals(103.8, sent.getGpsData(0).getLon(), 1e-9);
        assertTrue(db.getDriveIds().isEmpty());

        // an uploaded row is deleted
        db.deleteProbe(rowId);
        assertEquals(0, db.getProbesToSend().size());
    }
}
