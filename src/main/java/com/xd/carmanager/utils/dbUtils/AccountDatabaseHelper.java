package com.xd.carmanager.utils.dbUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local database of the monitoring-platform accounts a user has added (SQLiteDAOImpl). Each row
 * belongs to the app user in accountId; bound=1 marks the account in use for its type.
 */
public class AccountDatabaseHelper extends SQLiteOpenHelper {

    public AccountDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists accounts ("
                + "id integer primary key autoincrement,"
                + "username text,"
                + "pass text,"
                + "accountId text,"
                + "type text,"
                + "bound integer default 0)");
    }

    /**
     * Version 2 scoped the accounts to the logged-in user; older rows keep a null accountId, so they
     * are no longer listed for anyone.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            db.execSQL("alter table accounts add column accountId text");
        }
    }
}
