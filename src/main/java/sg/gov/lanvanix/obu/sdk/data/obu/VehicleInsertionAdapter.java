/*
 * Gives Room's insertion adapter the vehicle insert statement and binds each Vehicle's three
 * fields to it; InsertVehiclesCallable drives it inside a transaction.
 */
package sg.gov.lanvanix.obu.sdk.data.obu;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb;

public final class VehicleInsertionAdapter extends EntityInsertionAdapter {
    public VehicleInsertionAdapter(OBUDb obuDb) {
        super(obuDb);
    }

    @Override
    public void bind(SupportSQLiteStatement preparedStatement, Object obj) {
        Vehicle vehicle = (Vehicle) obj;
        // Indexes 1 to 3 follow the column list in createQuery; null fields are bound as SQL NULL
        // rather than left unbound.
        if (vehicle.getObuLabel() == null) {
            preparedStatement.bindNull(1);
        } else {
            preparedStatement.bindString(1, vehicle.getObuLabel());
        }
        if (vehicle.getObuPublicKey() == null) {
            preparedStatement.bindNull(2);
        } else {
            preparedStatement.bindString(2, vehicle.getObuPublicKey());
        }
        if (vehicle.getVehicleRegistrationNumber() == null) {
            preparedStatement.bindNull(3);
        } else {
            preparedStatement.bindString(3, vehicle.getVehicleRegistrationNumber());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE replaces an existing row that conflicts on a unique or primary key instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `vehicle` (`obu_label`,`obu_public_key`,`vehicle_registration_number`) VALUES (?,?,?)";
    }
}
