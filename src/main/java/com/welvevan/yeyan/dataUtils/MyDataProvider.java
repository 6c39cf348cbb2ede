/*
 * Exposes one SQLite table, "settings", to other components through the ContentProvider interface.
 * Two URI shapes are recognised: the whole table (match code 1) and a single row addressed by a
 * numeric id (match code 2). query, update and delete accept both shapes, and the row shape adds
 * an "_id" condition to any caller selection; insert accepts only the table shape. Every write
 * notifies observers of the URI it was given, and query cursors register for their URI so they see
 * those notifications. The nested DatabaseHelper owns the database file and the table schema, and
 * onCreate creates it before any other method runs.
 */
package com.welvevan.yeyan.dataUtils;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.support.annotation.Nullable;

import java.util.HashMap;

public class MyDataProvider extends ContentProvider {
    /**
     * Assigned in onCreate, and every data method opens its database through it, so none of them
     * can run before onCreate.
     */
    public DatabaseHelper dbHelper;
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Code 1 is the whole table. The "#" in the next pattern matches only a numeric segment,
        // so "settings/5" gives 2 and "settings/abc" gives NO_MATCH; every method then throws
        // IllegalArgumentException for it.
        uriMatcher.addURI("com.merchant.yeyan.dataUtils", "settings", 1);
        uriMatcher.addURI("com.merchant.yeyan.dataUtils", "settings/#", 2);
    }


    /**
     * Maps each exposed column to itself. Because query installs it through setProjectionMap,
     * requested columns must be among these four, and a null projection returns all of them.
     */
    public static HashMap<String,String> projectionMap;
    static {
        projectionMap = new HashMap<String,String>();
        projectionMap.put("_id","_id");
        projectionMap.put("_dataKind","_dataKind");
        projectionMap.put("_dataType","_dataType");
        projectionMap.put("_dataMsg","_dataMsg");
    }


    @Override
    public boolean onCreate() {
        // Returning true reports a successful start. SQLiteOpenHelper opens or creates the file
        // only on the first getReadableDatabase or getWritableDatabase call.
        dbHelper = new DatabaseHelper(getContext());

        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count = 0;
        switch (uriMatcher.match(uri)){
            case 1:
                // The caller's selection is used as given. A null selection deletes every row, and
                // the returned count covers all of them.
                count = db.delete(
                        "settings",
                        selection,
                        selectionArgs
                );
                break;
            case 2:
                // For ".../settings/7" the path segments are ["settings", "7"], so get(1) is "7"
                // and the clause becomes "_id = 7 AND (caller selection)". selectionArgs fill only
                // placeholders in the caller's part.
                String noteId = uri.getPathSegments().get(1);
                count = db.delete(
                        "settings",
                        "_id"
                                + " = "
                                + noteId
                                + (selection != null ? " AND ("
                                + selection + ')' : ""), selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }

        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(
                uri, null
        );

        return count;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        // The dir type describes the whole table and the item type describes a single row,
        // matching codes 1 and 2.
        switch (uriMatcher.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/vnd.com.merchant.yeyan.dataUtils.settings";

            case 2:
                return "vnd.android.cursor.item/vnd.com.merchant.yeyan.dataUtils.settings";
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the table URI is accepted, so inserting at ".../settings/5" throws.
        if (uriMatcher.match(uri) != 1) {
            throw new IllegalArgumentException("Unknown uri: " + uri);
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // "_id" as the null-column hack lets an empty ContentValues still insert a row. Its null
        // _id is then filled with a new rowid.
        long rowId = db.insert(
              "settings",
              "_id",
              values
        );
        // insert returns -1 on failure. A rowId of 12 returns ".../settings/12", while the
        // notification goes to the table URI.
        if (rowId >= 0L) {
            Uri insertUri = ContentUris.withAppendedId(uri, rowId);
            getContext().getContentResolver().notifyChange(uri, null);
            return insertUri;
        }

        // A failed insert surfaces as an exception rather than a null return.
        throw new SQLiteException("Unable to insert " + values + " for: " + uri);
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("settings");

        switch (uriMatcher.match(uri)) {
            case 1:
                builder.setProjectionMap(projectionMap);
                break;
            case 2:
                builder.setProjectionMap(projectionMap);
                // appendWhere text is ANDed with the caller's selection by the builder, giving for
                // example "_id=3 AND (caller selection)".
                builder.appendWhere("_id=" + uri.getPathSegments().get(1));
                break;
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The query has no GROUP BY or HAVING; sortOrder may be null for the database's default
        // order.
        Cursor cursor = builder.query(
                db,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sortOrder
        );
        // Lets a CursorLoader or other observer requery when notifyChange fires for this URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count = 0;
        switch (uriMatcher.match(uri)){
            case 1:
                // Table-wide update with the caller's selection; a null selection updates every
                // row.
                count = db.update(
                        "settings",
                        values,
                        selection,
                        selectionArgs
                );
                break;

            case 2:
                // Builds the same id-plus-selection clause as the single-row branch of delete.
                String noteId = uri.getPathSegments().get(1);
                count = db.update(
                        "settings",
                        values,
                        "_id"
                                + " = "
                                + noteId
                                + (selection != null ? " AND ("
                                + selection
                                + ')'
                                : ""), selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // Opens "yeyan_share.db" at schema version 1; a higher version number would trigger
            // onUpgrade.
            super(context, "yeyan_share.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // "_id INTEGER PRIMARY KEY" aliases SQLite's rowid, so the rowId returned by insert
            // equals the new row's _id.
            db.execSQL(" CREATE TABLE settings (_id INTEGER PRIMARY KEY,_dataType TEXT,_dataMsg TEXT,_dataKind TEXT);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrading drops every stored row before recreating the empty table.
            db.execSQL("DROP TABLE IF EXISTS settings");
            onCreate(db);
        }
    }
}
