// Stand-in for the B4A runtime's SQL library on android.database.sqlite. ExecQuery returns a
// CursorWrapper that is itself an android.database.Cursor (delegating to the SQLite cursor), so the
// app's casts to Cursor and to CursorWrapper both hold. Written from the app's calls.
package anywheresoftware.b4a.sql;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Opens an SQLite file and runs statements and queries on it. Unlike the B4A SQL object, this stub
 * has no Close, no BeginTransaction, TransactionSuccessful or EndTransaction, and no
 * ExecQuerySingleResult. Nothing here closes the database.
 */
public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/fileName; with create the file is made when it is missing. */
    public void Initialize(String dir, String fileName, boolean create) {
        int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
        if (create) {
            flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
        }
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null;
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    /** Runs the statement with the list's items as the values of its ? parameters. */
    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public Cursor ExecQuery(String query) {
        return ExecQuery2(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        CursorWrapper c = new CursorWrapper();
        c.setObject(db.rawQuery(query, args));
        return c;
    }

    /**
     * A query result. Read by column name at the row set with setPosition; it also is a
     * Cursor that hands every call on to the cursor it wraps.
     */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> implements Cursor {

        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        public String GetString(String column) {
            return getObject().getString(index(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(index(column));
        }

        public double GetDouble(String column) {
            return getObject().getDouble(index(column));
        }

        public void Close() {
            getObject().close();
        }

        /** The index of the named column; SQLite column names do not depend on case. */
        private int index(String column) {
            Cursor c = getObject();
            int i = c.getColumnIndex(column);
            if (i >= 0) {
                return i;
            }
            String[] names = c.getColumnNames();
            for (int j = 0; j < names.length; j++) {
                if (names[j].equalsIgnoreCase(column)) {
                    return j;
                }
            }
            throw new IllegalArgumentException("column '" + column + "' does not exist");
        }

        // android.database.Cursor, handed on to the wrapped cursor.
        @Override public int getCount() { return getObject().getCount(); }
        @Override public int getPosition() { return getObject().getPosition(); }
        @Override public boolean move(int offset) { return getObject().move(offset); }
        @Override public boolean moveToPosition(int position) { return getObject().moveToPosition(position); }
        @Override public boolean moveToFirst() { return getObject().moveToFirst(); }
        @Override public boolean moveToLast() { return getObject().moveToLast(); }
        @Override public boolean moveToNext() { return getObject().moveToNext(); }
        @Override public boolean moveToPrevious() { return getObject().moveToPrevious(); }
        @Override public boolean isFirst() { return getObject().isFirst(); }
        @Override public boolean isLast() { return getObject().isLast(); }
        @Override public boolean isBeforeFirst() { return getObject().isBeforeFirst(); }
        @Override public boolean isAfterLast() { return getObject().isAfterLast(); }
        @Override public int getColumnIndex(String columnName) { return getObject().getColumnIndex(columnName); }
        @Override public int getColumnIndexOrThrow(String columnName) { return getObject().getColumnIndexOrThrow(columnName); }
        @Override public String getColumnName(int columnIndex) { return getObject().getColumnName(columnIndex); }
        @Override public String[] getColumnNames() { return getObject().getColumnNames(); }
        @Override public int getColumnCount() { return getObject().getColumnCount(); }
        @Override public byte[] getBlob(int columnIndex) { return getObject().getBlob(columnIndex); }
        @Override public String getString(int columnIndex) { return getObject().getString(columnIndex); }
        @Override public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) { getObject().copyStringToBuffer(columnIndex, buffer); }
        @Override public short getShort(int columnIndex) { return getObject().getShort(columnIndex); }
        @Override public int getInt(int columnIndex) { return getObject().getInt(columnIndex); }
        @Override public long getLong(int columnIndex) { return getObject().getLong(columnIndex); }
        @Override public float getFloat(int columnIndex) { return getObject().getFloat(columnIndex); }
        @Override public double getDouble(int columnIndex) { return getObject().getDouble(columnIndex); }
        @Override public int getType(int columnIndex) { return getObject().getType(columnIndex); }
        @Override public boolean isNull(int columnIndex) { return getObject().isNull(columnIndex); }
        @Override @SuppressWarnings("deprecation") public void deactivate() { getObject().deactivate(); }
        @Override @SuppressWarnings("deprecation") public boolean requery() { return getObject().requery(); }
        @Override public void close() { getObject().close(); }
        @Override public boolean isClosed() { return getObject().isClosed(); }
        @Override public void registerContentObserver(ContentObserver observer) { getObject().registerContentObserver(observer); }
        @Override public void unregisterContentObserver(ContentObserver observer) { getObject().unregisterContentObserver(observer); }
        @Override public void registerDataSetObserver(DataSetObserver observer) { getObject().registerDataSetObserver(observer); }
        @Override public void unregisterDataSetObserver(DataSetObserver observer) { getObject().unregisterDataSetObserver(observer); }
        @Override public void setNotificationUri(ContentResolver cr, Uri uri) { getObject().setNotificationUri(cr, uri); }
        @Override public Uri getNotificationUri() { return getObject().getNotificationUri(); }
        @Override public boolean getWantsAllOnMoveCalls() { return getObject().getWantsAllOnMoveCalls(); }
        @Override public void setExtras(Bundle extras) { getObject().setExtras(extras); }
        @Override public Bundle getExtras() { return getObject().getExtras(); }
        @Override public Bundle respond(Bundle extras) { return getObject().respond(extras); }
    }
}
