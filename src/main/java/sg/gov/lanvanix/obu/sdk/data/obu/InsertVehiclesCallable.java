/*
 * Inserts an array of vehicles through the DAO's insertion adapter in one database transaction,
 * and returns Unit once the batch commits.
 */
package sg.gov.lanvanix.obu.sdk.data.obu;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertVehiclesCallable implements Callable<Unit> {
    public final VehicleDaoImpl dao;
    public final Vehicle[] vehicles;

    public InsertVehiclesCallable(VehicleDaoImpl vehicleDaoImpl, Vehicle[] vehicleArr) {
        this.dao = vehicleDaoImpl;
        this.vehicles = vehicleArr;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.vehicleInsertAdapter.insert(this.vehicles);
            // This line is reached only when every insert succeeded. If insert throws,
            // endTransaction runs without this mark and the whole batch rolls back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
