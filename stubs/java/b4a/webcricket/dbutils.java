// Stand-in for the database helper code module that B4A compiles into the app's package; only the
// sub the app calls. Written from the app's calls.
package b4a.webcricket;

import android.database.Cursor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Runs the query (args: values of its ? parameters, or null) and returns its rows as a List of
     * String[] (one entry per column, null for NULL). limit 0 means all rows.
     */
    public static List _executememorytable(BA _ba, SQL _sql, String _query, String[] _args, int _limit) throws Exception {
        List _table = new List();
        _table.Initialize();
        Cursor _cur = _sql.ExecQuery2(_query, _args);
        try {
            int _rows = _cur.getCount();
            if (_limit > 0 && _limit < _rows) {
                _rows = _limit;
            }
            int _cols = _cur.getColumnCount();
            for (int _row = 0; _row < _rows; _row++) {
                _cur.moveToPosition(_row);
                String[] _values = new String[_cols];
                for (int _col = 0; _col < _cols; _col++) {
                    _values[_col] = _cur.getString(_col);
                }
                _table.Add(_values);
            }
        } finally {
            _cur.close();
        }
        return _table;
    }
}
