/*
 * Gives Room a vehicle delete statement whose only parameter is bound from a Vehicle's OBU label,
 * so rows are removed by label alone.
 */
package sg.gov.lanvanix.obu.sdk.data.obu;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb;

public final class VehicleDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public VehicleDeletionAdapter(OBUDb obuDb) {
        super(obuDb);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        Vehicle vehicle = (Vehicle) obj;
        // A null label is bound as SQL NULL, which = never matches, so no row is deleted.
        if (vehicle.getObuLabel() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, vehicle.getObuLabel());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `vehicle` WHERE `obu_label` = ?";
    }
}
