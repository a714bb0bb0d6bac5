/*
 * Stores account records in the local SQLite table accounts through AccountDatabaseHelper. Each
 * public method opens the database, runs its query, and closes the database again, and getData
 * turns cursor rows into AccountUsers objects. The bound column marks the selected record for a
 * type and account. insert makes the first record of a type bound, and updateBoundData moves the
 * flag from one record to another.
 */
package com.xd.carmanager.utils.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.xd.carmanager.mode.AccountUsers;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SQLiteDAOImpl {

    private AccountDatabaseHelper dbHelper;
    private Context mContext;

    public SQLiteDAOImpl(Context ctx) {
        mContext = ctx;
        // The database file is CmAccount.db at schema version 2, and the helper handles creation
        // and upgrades.
        dbHelper = new AccountDatabaseHelper(ctx, "CmAccount.db", null, 2);
    }

    /**
     * Looks up existing records of this type for the logged-in user's id from SpUtils. If any
     * exist, the new row keeps tusers' own bound value; if none exist, it is inserted with bound
     * 1. The inserted accountId comes from tusers, not from the logged-in user.
     */
    public void insert(AccountUsers tusers) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        CoreUserEntity loginData = SpUtils.getUser(mContext);
        Cursor cursor = db.rawQuery("select * from accounts where type=? and accountId=?", new String[]{tusers.getType(), loginData.getId()+""});
        // getData closes the cursor, and the database is closed at the end of the method.
        List<AccountUsers> data = getData(cursor);
        if (data != null && data.size() > 0) {
            db.execSQL("insert into accounts (username,pass,accountId,type,bound) values(?,?,?,?,?)", new Object[]{
                    tusers.getUsername(),
                    tusers.getPass(),
                    tusers.getAccountId(),
                    tusers.getType(),
                    tusers.getBound()
            });
        } else {
            db.execSQL("insert into accounts (username,pass,accountId,type,bound) values(?,?,?,?,?)", new Object[]{
                    tusers.getUsername(),
                    tusers.getPass(),
                    tusers.getAccountId(),
                    tusers.getType(),
                    1
            });
        }
        db.close();
    }

    public void delete(Integer id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deletes by primary key; an id with no row changes nothing.
        db.execSQL("delete from accounts where id=?", new Object[]{id.toString()});
        db.close();
    }

    public void  update(AccountUsers tusers) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Matches on id and rewrites only username, pass and bound, leaving type and accountId as
        // they were.
        db.execSQL("update accounts set username=?,pass=?,bound=? where id=?", new Object[]{
                tusers.getUsername(),
                tusers.getPass(),
                tusers.getBound(),
                tusers.getId()
        });
        db.close();
    }

    /**
     * Returns null when no row has this id.
     */
    public AccountUsers find(Integer id) {
        AccountUsers tusers = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from accounts where id=?", new String[]{id.toString()});
        if (cursor.moveToFirst()) {
            tusers = new AccountUsers();
            tusers.setId(cursor.getInt(cursor.getColumnIndex("id")));
            tusers.setUsername(cursor.getString(cursor.getColumnIndex("username")));
            tusers.setPass(cursor.getString(cursor.getColumnIndex("pass")));
            tusers.setAccountId(cursor.getString(cursor.getColumnIndex("accountId")));
            tusers.setType(cursor.getString(cursor.getColumnIndex("type")));
            tusers.setBound(cursor.getInt(cursor.getColumnIndex("bound")));
        }
        cursor.close();
        db.close();
        return tusers;
    }

    /**
     * Returns an empty list, never null, when nothing matches.
     */
    public List<AccountUsers> findByType(String type,String accountId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from accounts where type=? and accountId=?", new String[]{type,accountId});
        List<AccountUsers> data = getData(cursor);
        db.close();
        return data;
    }

    public List<AccountUsers> findByType(String type, int bound,String accountId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from accounts where type=? and bound=? and accountId=?", new String[]{type, bound + "",accountId});
        List<AccountUsers> data = getData(cursor);
        db.close();
        return data;
    }


    /**
     * Clears the first record currently bound for this type and account, then binds the record
     * with the given id. For example, with record 3 bound and 5 unbound, updateBoundData(5, ...)
     * leaves 3 at 0 and 5 at 1. If id is not found, it returns false and the earlier record stays
     * cleared.
     */
    public boolean updateBoundData(int id, String type,String accountId) {
        List<AccountUsers> byType = findByType(type, 1,accountId);
        if (byType != null && byType.size() > 0) {
            AccountUsers accountUsers = byType.get(0);
            accountUsers.setBound(0);
            update(accountUsers);
        }

        AccountUsers accountUsers = find(id);
        if (accountUsers != null) {
            accountUsers.setBound(1);
            update(accountUsers);
            return true;
        }
        return false;
    }

    /**
     * Returns the first bound match, or null.
     */
    public AccountUsers findByBound1(String type,String accountId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from accounts where bound=? and type=? and accountId=?", new String[]{"1", type,accountId});
        List<AccountUsers> data = getData(cursor);
        db.close();
        if (data != null && data.size() > 0) {
            return data.get(0);
        }
        return null;
    }

    /**
     * Unlike findByType, returns null instead of an empty list when no unbound records exist.
     */
    public List<AccountUsers> findByBound0(String type,String accountId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from accounts where bound=? and type=? and accountId=?", new String[]{"0", type,accountId});
        List<AccountUsers> data = getData(cursor);
        db.close();
        if (data != null && data.size() > 0) {
            return data;
        }
        return null;
    }
    public List<AccountUsers> findAll() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from accounts ", null);
        List<AccountUsers> data = getData(cursor);
        db.close();
        return data;
    }

    /**
     * Starts before the first row, so moveToNext visits every row. Columns are looked up by name,
     * so their order in the table does not matter. The cursor is closed here, but the caller must
     * close the database.
     */
    private List<AccountUsers> getData(Cursor cursor) {
        List<AccountUsers> lists = new ArrayList<AccountUsers>();
        while (cursor.moveToNext()) {
            AccountUsers tusers = new AccountUsers();
            tusers.setId(cursor.getInt(cursor.getColumnIndex("id")));
            tusers.setUsername(cursor.getString(cursor.getColumnIndex("username")));
            tusers.setPass(cursor.getString(cursor.getColumnIndex("pass")));
            tusers.setAccountId(cursor.getString(cursor.getColumnIndex("accountId")));
            tusers.setType(cursor.getString(cursor.getColumnIndex("type")));
            tusers.setBound(cursor.getInt(cursor.getColumnIndex("bound")));
            lists.add(tusers);
        }
        cursor.close();

        return lists;
    }

    public long getCount() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from accounts ", null);
        // count(*) always yields exactly one row, so moveToFirst needs no check.
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        db.close();
        return count;
    }
}
