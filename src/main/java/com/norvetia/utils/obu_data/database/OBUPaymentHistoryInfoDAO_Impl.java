/*
 * Stores, removes and reads payment history rows in the obu_payment_history table for the
 * OBUPaymentHistoryInfoDAO interface, using the RoomDatabase passed in by the database class. The
 * constructor builds two reusable adapters. One binds all six entity fields into an INSERT OR
 * IGNORE. The other binds only the payment date into a DELETE keyed on that date. Write methods
 * wrap each adapter call in a transaction, and both queries read every column back by name and
 * rebuild entities through RoomConverter, the same converter the adapters use, so stored strings
 * and timestamps round-trip.
 */
package com.norvetia.utils.obu_data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvetia.utils.obu_data.enums.OBUBusinessFunctionType;
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType;
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OBUPaymentHistoryInfoDAO_Impl implements OBUPaymentHistoryInfoDAO {
  /**
   * Shared database that owns transactions, statement compilation and the connection; every method
   * here runs through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; it binds parameters 1 to 6 in the column order
   * of its INSERT statement.
   */
  private final EntityInsertionAdapter<OBUPaymentHistoryInfo> __insertionAdapterOfOBUPaymentHistoryInfo;

  /**
   * Deletes by payment date alone, because paymentDate is the table's primary key; the entity's
   * other fields play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<OBUPaymentHistoryInfo> __deletionAdapterOfOBUPaymentHistoryInfo;

  public OBUPaymentHistoryInfoDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOBUPaymentHistoryInfo = new EntityInsertionAdapter<OBUPaymentHistoryInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OBUPaymentHistoryInfo entity) {
        // Enum fields are stored as their constant names. convertOBUChargePaymentModeToString
        // calls name() on the value, so a null payment mode throws here before anything is bound,
        // which makes a non-null mode a precondition of insert.
        final String _tmp = RoomConverter.convertOBUChargePaymentModeToString(entity.getPaymentMode());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = RoomConverter.convertOBUBusinessTypeToString(entity.getBusinessFunction());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        // sequentialNumber and chargeAmount are NOT NULL INTEGER columns, so they are bound
        // directly with no null branch.
        statement.bindLong(3, entity.getSequentialNumber());
        // The date is stored as epoch milliseconds; getCustomPaymentHistory relies on that unit
        // when it compares against strftime seconds multiplied by 1000.
        final Long _tmp_2 = RoomConverter.dateToTimestamp(entity.getPaymentDate());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        statement.bindLong(5, entity.getChargeAmount());
        if (entity.getObuDeviceName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getObuDeviceName());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row whose paymentDate already exists instead of raising a constraint
        // error. For example, if two payments are inserted with the same millisecond timestamp,
        // only the first is kept.
        return "INSERT OR IGNORE INTO `obu_payment_history` (`paymentType`,`businessType`,`sequentialNumber`,`paymentDate`,`chargeAmount`,`obuDeviceName`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfOBUPaymentHistoryInfo = new EntityDeletionOrUpdateAdapter<OBUPaymentHistoryInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OBUPaymentHistoryInfo entity) {
        // Parameter 1 must equal the primary key value written by the insert adapter, so both
        // adapters convert the date through the same dateToTimestamp call.
        final Long _tmp = RoomConverter.dateToTimestamp(entity.getPaymentDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `obu_payment_history` WHERE `paymentDate` = ?";
      }
    };
  }

  @Override
  public void insertPaymentHistory(final OBUPaymentHistoryInfo obuPaymentHistoryInfo) {
    // Refuses to run inside a suspending transaction, then opens a regular one. endTransaction in
    // the finally block commits only if setTransactionSuccessful was reached, so an exception from
    // the insert rolls the transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOBUPaymentHistoryInfo.insert(obuPaymentHistoryInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePayment(final OBUPaymentHistoryInfo obuPaymentHistoryInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the single row whose paymentDate equals the entity's; if no row matches,
      // nothing changes.
      __deletionAdapterOfOBUPaymentHistoryInfo.handle(obuPaymentHistoryInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentList(final List<OBUPaymentHistoryInfo> obuPaymentHistoryInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every list element runs the same delete statement inside one transaction, so either all
      // matching rows are removed or, on an exception, none are. An empty list commits with no
      // change.
      __deletionAdapterOfOBUPaymentHistoryInfo.handleMultiple(obuPaymentHistoryInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OBUPaymentHistoryInfo> getPaymentHistory(final String deviceName) {
    // LIKE treats deviceName as a pattern: % and _ in it act as wildcards, and SQLite's LIKE
    // ignores ASCII case, so "obu-a" also matches "OBU-A". Newest payments come first.
    final String _sql = "SELECT * FROM obu_payment_history WHERE obuDeviceName LIKE ? ORDER BY paymentDate DESC";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deviceName binds SQL NULL. LIKE NULL evaluates to NULL, so no row matches and an
    // empty list is returned.
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    __db.assertNotSuspendingTransaction();
    // The finally block closes the cursor first and only then returns the pooled statement with
    // release.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfSequentialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialNumber");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDate");
      final int _cursorIndexOfChargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeAmount");
      final int _cursorIndexOfObuDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "obuDeviceName");
      final List<OBUPaymentHistoryInfo> _result = new ArrayList<OBUPaymentHistoryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OBUPaymentHistoryInfo _item;
        final OBUChargePaymentModeType _tmpPaymentType;
        final String _tmp;
        // A NULL payment type passes null into convertStringToOBUChargePaymentMode, where
        // Enum.valueOf throws NullPointerException. A stored name that matches no constant throws
        // IllegalArgumentException.
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _tmpPaymentType = RoomConverter.convertStringToOBUChargePaymentMode(_tmp);
        final OBUBusinessFunctionType _tmpBusinessType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBusinessType);
        }
        _tmpBusinessType = RoomConverter.convertStringToOBUBusinessType(_tmp_1);
        final int _tmpSequentialNumber;
        // getInt reads the NOT NULL integer columns as int, which is the type the entity
        // constructor takes.
        _tmpSequentialNumber = _cursor.getInt(_cursorIndexOfSequentialNumber);
        final Date _tmpPaymentDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfPaymentDate);
        }
        // fromTimestamp turns a NULL date back into null, and any other value into a Date that
        // many milliseconds after the epoch.
        _tmpPaymentDate = RoomConverter.fromTimestamp(_tmp_2);
        final int _tmpChargeAmount;
        _tmpChargeAmount = _cursor.getInt(_cursorIndexOfChargeAmount);
        final String _tmpObuDeviceName;
        if (_cursor.isNull(_cursorIndexOfObuDeviceName)) {
          _tmpObuDeviceName = null;
        } else {
          _tmpObuDeviceName = _cursor.getString(_cursorIndexOfObuDeviceName);
        }
        // The entity is built through its six-argument constructor, in the same field order as the
        // columns were read.
        _item = new OBUPaymentHistoryInfo(_tmpPaymentType,_tmpBusinessType,_tmpSequentialNumber,_tmpPaymentDate,_tmpChargeAmount,_tmpObuDeviceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public List<OBUPaymentHistoryInfo> getCustomPaymentHistory(final String deviceName,
      final String dateFormat) {
    // The second parameter is an SQLite date modifier, not a display format. For example, with "-7
    // days", datetime('now', '-7 days') gives the UTC time a week ago, strftime('%s') turns it
    // into epoch seconds, and the factor 1000 matches the millisecond paymentDate, so only
    // payments at or before that instant are returned. An unrecognized modifier makes datetime
    // return NULL and the result is empty. There is no ORDER BY, so row order is unspecified.
    final String _sql = "SELECT * FROM obu_payment_history WHERE obuDeviceName LIKE ? AND paymentDate <= (1000 * strftime('%s', datetime('now', ?)))";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    // Arguments bind by position: 1 for the device pattern and 2 for the date modifier, matching
    // the two placeholders.
    _argIndex = 2;
    if (dateFormat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateFormat);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfSequentialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialNumber");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDate");
      final int _cursorIndexOfChargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeAmount");
      final int _cursorIndexOfObuDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "obuDeviceName");
      // The row mapping below is the same as in getPaymentHistory; a change to how a column is
      // handled must be made in both.
      final List<OBUPaymentHistoryInfo> _result = new ArrayList<OBUPaymentHistoryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OBUPaymentHistoryInfo _item;
        final OBUChargePaymentModeType _tmpPaymentType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _tmpPaymentType = RoomConverter.convertStringToOBUChargePaymentMode(_tmp);
        final OBUBusinessFunctionType _tmpBusinessType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBusinessType);
        }
        _tmpBusinessType = RoomConverter.convertStringToOBUBusinessType(_tmp_1);
        final int _tmpSequentialNumber;
        _tmpSequentialNumber = _cursor.getInt(_cursorIndexOfSequentialNumber);
        final Date _tmpPaymentDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfPaymentDate);
        }
        _tmpPaymentDate = RoomConverter.fromTimestamp(_tmp_2);
        final int _tmpChargeAmount;
        _tmpChargeAmount = _cursor.getInt(_cursorIndexOfChargeAmount);
        final String _tmpObuDeviceName;
        if (_cursor.isNull(_cursorIndexOfObuDeviceName)) {
          _tmpObuDeviceName = null;
        } else {
          _tmpObuDeviceName = _cursor.getString(_cursorIndexOfObuDeviceName);
        }
        _item = new OBUPaymentHistoryInfo(_tmpPaymentType,_tmpBusinessType,_tmpSequentialNumber,_tmpPaymentDate,_tmpChargeAmount,_tmpObuDeviceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because RoomConverter is called statically rather than as an injected instance, so the
    // database supplies no converters for this DAO.
    return Collections.emptyList();
  }
}
