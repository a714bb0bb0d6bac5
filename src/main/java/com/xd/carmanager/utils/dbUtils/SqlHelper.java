/*
 * Keeps study progress per theme in a local SQLite table named record and maps its rows to
 * StudyRecordEntity. The platform helper runs onCreate to build the table on first open; getById
 * reads a row by theme id, save inserts a new row, and update rewrites progress for a theme.
 * Nothing keeps themeId unique, so calling save twice for one theme leaves two rows, and getById
 * returns whichever the query yields first.
 */
package com.xd.carmanager.utils.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xd.carmanager.mode.StudyRecordEntity;

public class SqlHelper extends SQLiteOpenHelper {

    private static final String DATABASENAME = "log.db";
    /**
     * onCreate runs only when the database file does not exist yet, so a change to the table needs
     * a higher version here.
     */
    private static final int DATABASEVERSION = 1;

    public SqlHelper(Context context) {
        super(context, DATABASENAME, null, DATABASEVERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sql = "create table record(" +
                "id integer primary key autoincrement," +
                "themeId varchar(64), " +
                "progress integer," +
                "total varchar(64))";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Returns null when no row matches; callers can use that to choose between save and update.
     */
    public StudyRecordEntity getById(String themeId) {
        StudyRecordEntity entity = null;
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("select * from record where themeId=?", new String[]{themeId});
        if (cursor.moveToFirst()) {
            entity = new StudyRecordEntity();
            entity.setId(cursor.getInt(cursor.getColumnIndex("id")));
            entity.setThemeId(cursor.getString(cursor.getColumnIndex("themeId")));
            entity.setProgress(cursor.getInt(cursor.getColumnIndex("progress")));
            entity.setTotal(cursor.getString(cursor.getColumnIndex("total")));
        }
        cursor.close();
        return entity;
    }

    public void save(StudyRecordEntity entity) {
        SQLiteDatabase database = getWritableDatabase();
        database.execSQL("insert into record(themeId,progress,total) values (?,?,?)",
                new String[]{entity.getThemeId(), entity.getProgress() + "", entity.getTotal()});

    }

    public void update(StudyRecordEntity entity) {
        SQLiteDatabase database = getWritableDatabase();
        // Only progress changes and total keeps its first saved value; if no row has this themeId,
        // nothing is written.
        database.execSQL("update record set progress=? where themeId=?", new Object[]{entity.getProgress(), entity.getThemeId()});
    }
}
