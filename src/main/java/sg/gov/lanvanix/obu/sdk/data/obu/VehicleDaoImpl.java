/*
 * Runs vehicle queries and inserts synchronously on the calling thread by handing itself to
 * QueryVehicleCallable or InsertVehiclesCallable, which use its database and insertion adapter
 * fields.
 */
package sg.gov.lanvanix.obu.sdk.data.obu;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb;

public final class VehicleDaoImpl implements VehicleDao {
    public final RoomDatabase database;
    public final VehicleInsertionAdapter vehicleInsertAdapter;

    public VehicleDaoImpl(OBUDb obuDb) {
        this.database = obuDb;
        this.vehicleInsertAdapter = new VehicleInsertionAdapter(obuDb);
        new VehicleDeletionAdapter(obuDb);
    }

    @Override
    public Vehicle queryVehicle(String obuLabel, String vehicleRegistrationNumber) {
        // The OR returns a vehicle matching either key. If both arguments are null they are bound
        // as SQL NULL, = never matches, and the result is null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `vehicle` WHERE `obu_label` = ? OR `vehicle_registration_number` = ? LIMIT 1", 2);
        if (obuLabel == null) query.bindNull(1); else query.bindString(1, obuLabel);
        if (vehicleRegistrationNumber == null) query.bindNull(2); else query.bindString(2, vehicleRegistrationNumber);
        return new QueryVehicleCallable(this, query).call();
    }

    @Override
    public void insertVehicles(Vehicle... vehicles) {
        new InsertVehiclesCallable(this, vehicles).call();
    }
}
