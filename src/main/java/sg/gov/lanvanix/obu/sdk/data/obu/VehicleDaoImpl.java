package sg.gov.lanvanix.obu.sdk.data.obu;

import androidx.room.RoomDatabase;

import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb;

public final class VehicleDaoImpl implements VehicleDao {
    public final RoomDatabase database;
    public final VehicleInsertionAdapter vehicleInsertAdapter;

    public VehicleDaoImpl(OBUDb obuDb) {
        this.database = obuDb;
        this.vehicleInsertAdapter = new VehicleInsertionAdapter(obuDb);
        // This adapter is created but never kept, so no deletion path is reachable through this
        // class.
        new VehicleDeletionAdapter(obuDb);
    }
}
