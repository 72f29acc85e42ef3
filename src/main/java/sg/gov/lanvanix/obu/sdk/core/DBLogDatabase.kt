/*
 * Room database holding only the logs table, at schema version 1, and exposing its DAO.
 */
package sg.gov.lanvanix.obu.sdk.core

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DBLog::class], version = 1, exportSchema = false)
abstract class DBLogDatabase: RoomDatabase(){
    abstract fun logDao(): DBLogDao
}
