/*
 * Declares a lookup of one stored vehicle and a bulk insert of vehicles.
 */
package sg.gov.lanvanix.obu.sdk.data.obu;

public interface VehicleDao {
    Vehicle queryVehicle(String obuLabel, String vehicleRegistrationNumber);

    void insertVehicles(Vehicle... vehicles);
}
