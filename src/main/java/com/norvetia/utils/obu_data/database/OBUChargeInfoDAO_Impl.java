/*
 * Stores and reads OBU charge information in the obu_card_balance SQLite table through Room. The
 * constructor builds two statement adapters on the shared RoomDatabase. One writes all thirteen
 * columns of an OBUChargeInformation with INSERT OR REPLACE, and the other deletes by
 * obuDeviceName. Each write runs inside its own transaction, and the query method maps each cursor
 * row back into a new OBUChargeInformation. Enum and Date fields pass through RoomConverter in
 * both directions, so stored values only read back correctly while the write and read converters
 * stay paired.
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

import com.norvetia.utils.obu_data.enums.OBUBusinessFunctionType;
import com.norvetia.utils.obu_data.enums.OBUChargeMessageType;
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType;
import com.norvetia.utils.obu_data.enums.OBUChargeType;
import com.norvetia.utils.obu_data.model.OBUChargeInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OBUChargeInfoDAO_Impl implements OBUChargeInfoDAO {
    // Database that every statement and transaction here runs against; both adapters are created
    // on it.
    private final RoomDatabase __db;

    // Reused insert adapter whose bind step fills the thirteen placeholders from one entity before
    // each execution.
    private final EntityInsertionAdapter<OBUChargeInformation> __insertionAdapterOfOBUChargeInformation;

    // Reused delete adapter keyed only on obuDeviceName, so every other field of the passed entity
    // is ignored.
    private final EntityDeletionOrUpdateAdapter<OBUChargeInformation> __deletionAdapterOfOBUChargeInformation;

    public OBUChargeInfoDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Room's insertion adapter takes its statement text from createQuery and calls bind for
        // each entity it inserts.
        this.__insertionAdapterOfOBUChargeInformation = new EntityInsertionAdapter<OBUChargeInformation>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that collides on a unique or primary key overwrite the
                // old row instead of failing. The column list order fixes the bind positions 1 to
                // 13 used below.
                return "INSERT OR REPLACE INTO `obu_card_balance` (`obuDeviceName`,`content1`,`content2`,`content3`,`content4`,`chargingRate`,`endTime`,`chargingMessageType`,`businessFunction`,`chargingType`,`startTime`,`paymentMode`,`minChargeAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             OBUChargeInformation value) {
                // Text fields are bound as SQL NULL when absent, because bindString does not
                // accept null; the same pattern repeats for every String column.
                if (value.getObuDeviceName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getObuDeviceName());
                }

                if (value.getContent1() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent1());
                }

                if (value.getContent2() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent2());
                }

                if (value.getContent3() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContent3());
                }

                if (value.getContent4() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent4());
                }

                // Position 6 has no null branch, so chargingRate is always stored as a number.
                stmt.bindLong(6, value.getChargingRate());

                final Long _tmp;
                // Dates are stored as a Long from RoomConverter; whenever the converter yields
                // null, the column is written as NULL.
                _tmp = RoomConverter.dateToTimestamp(value.getEndTime());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }

                final String _tmp_1;
                // Enum fields are stored as the text RoomConverter produces, and the read path
                // must use the matching reverse converter to rebuild them.
                _tmp_1 = RoomConverter.convertOBUMessageTypeToString(value.getChargingMessageType());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }

                final String _tmp_2;
                _tmp_2 = RoomConverter.convertOBUBusinessTypeToString(value.getBusinessFunction());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }

                final String _tmp_3;
                _tmp_3 = RoomConverter.convertOBUChargeTypeToString(value.getChargingType());
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }

                final Long _tmp_4;
                // startTime uses the same Date conversion as endTime but lands at position 11,
                // matching its place in the column list.
                _tmp_4 = RoomConverter.dateToTimestamp(value.getStartTime());
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_4);
                }

                final String _tmp_5;
                _tmp_5 = RoomConverter.convertOBUChargePaymentModeToString(value.getPaymentMode());
                if (_tmp_5 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_5);
                }

                // Like position 6, minChargeAmount has no null branch and is always written as a
                // number.
                stmt.bindLong(13, value.getMinChargeAmount());
            }
        };
        // Room's deletion adapter binds each entity into this statement and runs it.
        this.__deletionAdapterOfOBUChargeInformation = new EntityDeletionOrUpdateAdapter<OBUChargeInformation>(__db) {
            @Override
            public String createQuery() {
                // Deletes every row whose obuDeviceName equals the entity's name. With a null
                // name, the comparison = NULL is never true, so nothing is removed.
                return "DELETE FROM `obu_card_balance` WHERE `obuDeviceName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             OBUChargeInformation value) {
                if (value.getObuDeviceName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getObuDeviceName());
                }
            }
        };
    }

    // The converters used here are called as static RoomConverter methods, so no converter
    // instances are listed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertOBUChargeInfo(final OBUChargeInformation obuChargeInformation) {
        // Room's guard against running this blocking write inside a suspending transaction on the
        // current thread.
        __db.assertNotSuspendingTransaction();
        // endTransaction in finally commits only if setTransactionSuccessful was reached. If
        // insert throws, the write is rolled back and the exception reaches the caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfOBUChargeInformation.insert(obuChargeInformation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteChargeInfo(final OBUChargeInformation obuChargeInformation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's obuDeviceName and runs the delete; the affected row count
            // it returns is not used.
            __deletionAdapterOfOBUChargeInformation.handle(obuChargeInformation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<OBUChargeInformation> getOBUChargeInfo(final String device) {
        // LIKE instead of = means % and _ in the device name act as wildcards, and SQLite matches
        // ASCII letters regardless of case. For example, an argument of OBU_1 also matches rows
        // named OBU-1 or obu_1.
        final String _sql = "SELECT * FROM obu_card_balance WHERE obuDeviceName LIKE ?";
        // Pooled statement with one argument slot; it is handed back through release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null device binds NULL, and LIKE NULL is never true, so the method then returns an
        // empty list.
        if (device == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, device);
        }
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal; the
        // cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once, before the loop. A missing column throws
            // IllegalArgumentException instead of reading the wrong data.
            final int _cursorIndexOfObuDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "obuDeviceName");
            final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
            final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
            final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
            final int _cursorIndexOfContent4 = CursorUtil.getColumnIndexOrThrow(_cursor, "content4");
            final int _cursorIndexOfChargingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingRate");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfChargingMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingMessageType");
            final int _cursorIndexOfBusinessFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "businessFunction");
            final int _cursorIndexOfChargingType = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingType");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
            final int _cursorIndexOfMinChargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minChargeAmount");
            // Presized to the row count. When no rows match, the loop is skipped and an empty
            // list, never null, is returned.
            final List<OBUChargeInformation> _result = new ArrayList<OBUChargeInformation>(_cursor.getCount());
            // Each row is read into locals, which are then passed to the thirteen-argument
            // constructor in table column order.
            while (_cursor.moveToNext()) {
                final OBUChargeInformation _item;
                final String _tmpObuDeviceName;
                // Text columns are checked with isNull first, so a stored NULL comes back as a
                // null field.
                if (_cursor.isNull(_cursorIndexOfObuDeviceName)) {
                    _tmpObuDeviceName = null;
                } else {
                    _tmpObuDeviceName = _cursor.getString(_cursorIndexOfObuDeviceName);
                }
                final String _tmpContent1;
                if (_cursor.isNull(_cursorIndexOfContent1)) {
                    _tmpContent1 = null;
                } else {
                    _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
                }
                final String _tmpContent2;
                if (_cursor.isNull(_cursorIndexOfContent2)) {
                    _tmpContent2 = null;
                } else {
                    _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
                }
                final String _tmpContent3;
                if (_cursor.isNull(_cursorIndexOfContent3)) {
                    _tmpContent3 = null;
                } else {
                    _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
                }
                final String _tmpContent4;
                if (_cursor.isNull(_cursorIndexOfContent4)) {
                    _tmpContent4 = null;
                } else {
                    _tmpContent4 = _cursor.getString(_cursorIndexOfContent4);
                }
                final int _tmpChargingRate;
                // chargingRate and minChargeAmount are read with getInt, the reverse of the
                // bindLong writes at positions 6 and 13.
                _tmpChargingRate = _cursor.getInt(_cursorIndexOfChargingRate);
                final Date _tmpEndTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfEndTime);
                }
                // fromTimestamp turns the stored Long, or null for a NULL column, back into the
                // Date handed to the entity.
                _tmpEndTime = RoomConverter.fromTimestamp(_tmp);
                final OBUChargeMessageType _tmpChargingMessageType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChargingMessageType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChargingMessageType);
                }
                // The stored text is turned back into the enum by the converter paired with
                // convertOBUMessageTypeToString on the write side. The same pairing holds for
                // business function, charge type and payment mode.
                _tmpChargingMessageType = RoomConverter.convertStringToOBUMessageType(_tmp_1);
                final OBUBusinessFunctionType _tmpBusinessFunction;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBusinessFunction)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfBusinessFunction);
                }
                _tmpBusinessFunction = RoomConverter.convertStringToOBUBusinessType(_tmp_2);
                final OBUChargeType _tmpChargingType;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfChargingType)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfChargingType);
                }
                _tmpChargingType = RoomConverter.convertStringToOBUChargeType(_tmp_3);
                final Date _tmpStartTime;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _tmpStartTime = RoomConverter.fromTimestamp(_tmp_4);
                final OBUChargePaymentModeType _tmpPaymentMode;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPaymentMode);
                }
                _tmpPaymentMode = RoomConverter.convertStringToOBUChargePaymentMode(_tmp_5);
                final int _tmpMinChargeAmount;
                _tmpMinChargeAmount = _cursor.getInt(_cursorIndexOfMinChargeAmount);
                // Argument order here must match the constructor's parameter order; swapping two
                // String or Date arguments would compile but misplace data.
                _item = new OBUChargeInformation(_tmpObuDeviceName,_tmpContent1,_tmpContent2,_tmpContent3,_tmpContent4,_tmpChargingRate,_tmpEndTime,_tmpChargingMessageType,_tmpBusinessFunction,_tmpChargingType,_tmpStartTime,_tmpPaymentMode,_tmpMinChargeAmount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
