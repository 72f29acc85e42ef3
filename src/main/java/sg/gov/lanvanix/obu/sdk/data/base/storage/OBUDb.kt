package sg.gov.lanvanix.obu.sdk.data.base.storage

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import sg.gov.lanvanix.obu.sdk.data.auth.AuthDao
import sg.gov.lanvanix.obu.sdk.data.auth.Config
import sg.gov.lanvanix.obu.sdk.data.obu.Vehicle
import sg.gov.lanvanix.obu.sdk.data.obu.VehicleDao
import sg.gov.lanvanix.obu.sdk.data.services.ObuDbInitializer

/**
 * The SDK's own database: the cached authentication config and the vehicles with their OBU
 * public keys. OBUDb_Impl is its Room implementation.
 */
@Database(entities = [Config::class, Vehicle::class], version = 1, exportSchema = false)
abstract class OBUDb : RoomDatabase() {
    abstract val authDao: AuthDao
    abstract val obuDao: VehicleDao

    companion object {
        @Volatile
        private var instance: OBUDb? = null

        /** One database per process, built by [ObuDbInitializer] from the SDK's context */
        fun getInstance(context: Context): OBUDb = instance ?: synchronized(this) {
            instance ?: ObuDbInitializer().also { instance = it }
        }
    }
}
