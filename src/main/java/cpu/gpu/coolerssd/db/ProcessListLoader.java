/*
 * SQLite helper for the "batterysaver.db" database, which holds one table, ignoreListTable, of
 * package names with autoincrement ids; getIgnoreList reads every row into ProcessInfo objects.
 */
package cpu.gpu.coolerssd.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import cpu.gpu.coolerssd.model.ProcessInfo;

import java.util.ArrayList;

public class ProcessListLoader extends SQLiteOpenHelper {
    SQLiteDatabase dtb;

    public ArrayList getIgnoreList() {
        // Returns an empty list when the query yields no cursor or no rows; a non-null cursor is
        // closed either way.
        ArrayList list = new ArrayList();
        Cursor c = this.dtb.query("ignoreListTable", null, null, null, null, null, null);
        if (!(c == null || c.getCount() <= 0)) {
            while (c.moveToNext()) {
                ProcessInfo pd = new ProcessInfo();
                // Column indexes are looked up by name on each row.
                pd.setPackageName(c.getString(c.getColumnIndex("package")));
                pd.setId(c.getInt(c.getColumnIndex("_id")));
                list.add(pd);
            }
        }
        if (c != null) {
            c.close();
        }
        return list;
    }

    public ProcessListLoader(Context context) {
        super(context, "batterysaver.db", null, 1);
        // Opening here runs onCreate on first use, so the table exists before getIgnoreList
        // queries it.
        this.dtb = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table ignoreListTable(_id integer primary key autoincrement, package text not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(ProcessListLoader.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        // Any version change drops the table, losing every stored package, then recreates it
        // empty.
        db.execSQL("DROP TABLE IF EXISTS ignoreListTable");
        onCreate(db);
    }
}
