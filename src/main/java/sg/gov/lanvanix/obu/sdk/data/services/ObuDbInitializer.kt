/*
 * Provides a lambda that builds the Room database "obu-database" from the SDK application context
 * each time it is called. It throws OBUSDKNotInitializedException when no context has been set.
 */
package sg.gov.lanvanix.obu.sdk.data.services

import androidx.room.Room

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

import sg.gov.lanvanix.obu.sdk.core.types.OBUSDKNotInitializedException
import sg.gov.lanvanix.obu.sdk.data.base.storage.OBUDb

internal val ObuDbInitializer: () -> OBUDb = {
    val applicationContext = OBUSDK.appContext
    val database = if (applicationContext != null) {
        val roomBuilder = Room.databaseBuilder(
            context = applicationContext,
            klass = OBUDb::class.java,
            name = "obu-database",
        )
        // The native SQLCipher library is loaded before the build, in test mode too.
        System.loadLibrary("sqlcipher")
        // The database is encrypted with SQLCipher except in test mode
        if (!OBUSDK.isTest()) {
            // The passphrase is the UTF-8 bytes of OBUSDK.privateTokenAlt(), and Room opens the
            // database through SupportOpenHelperFactory with it.
            val passphrase: ByteArray = OBUSDK.privateTokenAlt().encodeToByteArray()
            val factory = SupportOpenHelperFactory(passphrase)
            roomBuilder.openHelperFactory(factory)
        }
        roomBuilder.build()
    } else {
        null
    }
    database ?: throw OBUSDKNotInitializedException()
}
