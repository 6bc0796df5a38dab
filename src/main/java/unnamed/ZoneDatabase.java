/*
 * Keeps zone names in a single-column SQLite table, with one method each to add a name, list all
 * names and remove a name by its exact text. The helper opens the database for each call and
 * creates the table on first use.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ZoneDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "zones.db";
    private static final String TABLE_NAME = "zones";
    private static final String COLUMN_ZONE = "zone";

    public ZoneDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_ZONE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean insertData(String zone) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ZONE, zone);
        // insert returns -1 on failure, so true means a row was added; no unique constraint
        // exists, so the same name can be stored twice.
        return getWritableDatabase().insert(TABLE_NAME, null, values) != -1;
    }

    public Cursor getAllData() {
        // The caller must close the returned cursor, and the query sets no ordering.
        return getReadableDatabase().query(TABLE_NAME, new String[]{COLUMN_ZONE}, null, null, null, null, null);
    }

    public boolean deleteData(String zone) {
        // Deletes every row with this exact name and returns false when none matched, for example
        // "Zone 3" when only "Zone 2" is stored.
        return getWritableDatabase().delete(TABLE_NAME, COLUMN_ZONE + " = ?", new String[]{zone}) > 0;
    }
}
