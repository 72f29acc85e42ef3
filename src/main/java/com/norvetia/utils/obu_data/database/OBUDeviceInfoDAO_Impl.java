/*
 * Stores and reads known OBU device names in the obu_devices table through Room, keeping each
 * device only as its deviceName column. Inserts use INSERT OR REPLACE and deletes match on
 * deviceName, each inside its own transaction. getOBUDevices rebuilds an OBUDevice from every
 * stored name.
 */
package com.norvetia.utils.obu_data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvetia.utils.obu_data.model.OBUDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OBUDeviceInfoDAO_Impl implements OBUDeviceInfoDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<OBUDevice> __insertionAdapterOfOBUDevice;

    private final EntityDeletionOrUpdateAdapter<OBUDevice> __deletionAdapterOfOBUDevice;

    public OBUDeviceInfoDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOBUDevice = new EntityInsertionAdapter<OBUDevice>(__db) {
            @Override
            public String createQuery() {
                // Only the name is written, so a device read back by getOBUDevices carries just
                // that name.
                return "INSERT OR REPLACE INTO `obu_devices` (`deviceName`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OBUDevice value) {
                // A null name is stored as SQL NULL, since bindString does not accept null.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
            }
        };
        this.__deletionAdapterOfOBUDevice = new EntityDeletionOrUpdateAdapter<OBUDevice>(__db) {
            @Override
            public String createQuery() {
                // Removes rows whose deviceName equals the given device's name; a null name
                // matches nothing because = NULL is never true.
                return "DELETE FROM `obu_devices` WHERE `deviceName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OBUDevice value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertOBUDevice(final OBUDevice obuDevice) {
        // The write commits only if setTransactionSuccessful runs before endTransaction in
        // finally; a thrown insert rolls back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOBUDevice.insert(obuDevice);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOBUDevice(final OBUDevice obuDevice) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the device name and runs the delete inside the open transaction.
            __deletionAdapterOfOBUDevice.handle(obuDevice);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<OBUDevice> getOBUDevices() {
        // No filter or ORDER BY, so every stored device is returned in whatever order SQLite
        // yields; an empty table gives an empty list.
        final String _sql = "SELECT * FROM obu_devices";
        // Zero argument slots; the pooled statement is released in finally after the cursor
        // closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A missing deviceName column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final List<OBUDevice> _result = new ArrayList<OBUDevice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OBUDevice _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // Each row becomes a new OBUDevice built from the name alone, which is null if a
                // NULL name was stored.
                _item = new OBUDevice(_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
