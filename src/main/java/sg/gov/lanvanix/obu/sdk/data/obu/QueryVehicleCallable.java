/*
 * Runs a prepared vehicle query on the DAO's database and maps the first row, if there is one,
 * into a Vehicle. It returns null when the query yields no rows.
 */
package sg.gov.lanvanix.obu.sdk.data.obu;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QueryVehicleCallable implements Callable<Vehicle> {
    public final VehicleDaoImpl dao;
    public final RoomSQLiteQuery queryInfo;

    public QueryVehicleCallable(VehicleDaoImpl vehicleDaoImpl, RoomSQLiteQuery queryInfo) {
        this.dao = vehicleDaoImpl;
        this.queryInfo = queryInfo;
    }

    @Override
    public Vehicle call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.queryInfo, false, null);
        try {
            // Indexes are found by column name, so the mapping works with whatever column order
            // SELECT * returns; a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "obu_label");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "obu_public_key");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "vehicle_registration_number");
            Vehicle vehicle = null;
            if (cursor.moveToFirst()) {
                // SQL NULL cells become null fields; the constructor takes label, public key and
                // registration number in that order.
                vehicle = new Vehicle(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
            }
            return vehicle;
        } finally {
            cursor.close();
            // Releasing hands the query back to Room's shared pool, so queryInfo must not be used
            // after call() returns.
            this.queryInfo.release();
        }
    }
}
