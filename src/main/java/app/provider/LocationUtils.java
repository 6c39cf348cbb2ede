/*
 * Stores and reads JSON-encoded records in one content provider table, with each row keyed by a
 * _dataType string and its payload in the _dataMsg column. The location methods fix the key to
 * yeyanLocation and map CityInfo, while the generic methods take any key and type. Update changes
 * only rows that already have the key, while insert adds a row without looking for one. Callers
 * therefore decide which to use, for example by calling hasLocation or hasData first.
 */
package app.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

public class LocationUtils {
    /**
     * Reads only the first matching row and closes the cursor. Returns null when there is no row,
     * the payload is empty, or the JSON decodes to null.
     */
    public static CityInfo getLocation(Context context) {
        String __dataType = "yeyanLocation";
        String __dataMsg = null;


        Uri settingsUri = ProviderUris.settingsUri;
        Cursor query = context.getContentResolver().query(settingsUri, null, "_dataType =?", new String[]{__dataType}, null);
        if (query != null) {
            if (query.moveToFirst()) {
                __dataMsg = query.getString(query.getColumnIndex("_dataMsg"));
                Log.e("ProviderLocationUtils","=================query location: " + __dataMsg);
            }
            query.close();
        }
        if (TextUtils.isEmpty(__dataMsg)) return null;
        CityInfo cityInfo = new Gson().fromJson(__dataMsg, CityInfo.class);
        if (cityInfo == null) return null;
        return cityInfo;
    }

    /**
     * Runs the same query as getLocation but asks for only two columns. Reports whether the
     * payload is non-empty and parses to a non-null CityInfo; malformed JSON makes Gson throw
     * rather than return false.
     */
    public static boolean hasLocation(Context context) {
        String __dataType = "yeyanLocation";
        String __dataMsg = null;

        Uri settingsUri = ProviderUris.settingsUri;
        Cursor query = context.getContentResolver().query(settingsUri, new String[]{"_dataType", "_dataMsg"}, "_dataType =? ", new String[]{__dataType}, null);
        if (query != null) {
            if (query.moveToFirst()) {
                __dataMsg = query.getString(query.getColumnIndex("_dataMsg"));
            }
            query.close();
        }
        if (TextUtils.isEmpty(__dataMsg)) return false;
        CityInfo cityInfo = new Gson().fromJson(__dataMsg, CityInfo.class);
        if (cityInfo == null) return false;
        return true;
    }

    /**
     * Returns true when at least one row with the key was rewritten. With no existing row it
     * returns false and stores nothing.
     */
    public static boolean updateLocation(Context context, CityInfo cityInfo) {
        String __dataType = "yeyanLocation";
        ContentValues contentValues = new ContentValues();

        contentValues.put("_dataType",__dataType);
        contentValues.put("_dataMsg",new Gson().toJson(cityInfo));
        int i = context.getContentResolver().update(ProviderUris.settingsUri,contentValues, " _dataType=? ",new String[]{__dataType});

        return i > 0;
    }

    /**
     * Success means the row id parsed from the last segment of the returned URI is positive.
     */
    public static boolean saveLocation(Context context, CityInfo cityInfo) {
        String __dataType = "yeyanLocation";
        ContentValues contentValues = new ContentValues();

        contentValues.put("_dataType",__dataType);
        contentValues.put("_dataMsg",new Gson().toJson(cityInfo));
        Uri uri = context.getContentResolver().insert(ProviderUris.settingsUri,contentValues);

        return ContentUris.parseId(uri) > 0;
    }

    /**
     * Unlike updateLocation, this discards the count of changed rows, so the caller cannot tell
     * whether a row existed.
     */
    public static <T>void updateData(Context context, String __dataType, T data) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("_dataType",__dataType);
        contentValues.put("_dataMsg",new Gson().toJson(data));
        context.getContentResolver().update(ProviderUris.settingsUri,contentValues, " _dataType=? ",new String[]{__dataType});
    }

    /**
     * True only when the first matching row has a non-empty _dataMsg; the payload is not parsed.
     */
    public static boolean hasData(Context context, String __dataType) {
        String __dataMsg = null;


        Uri settingsUri = ProviderUris.settingsUri;
        Cursor query = context.getContentResolver().query(settingsUri, new String[]{"_dataType", "_dataMsg"}, "_dataType =? ", new String[]{__dataType}, null);
        if (query != null) {
            if (query.moveToFirst()) {
                __dataMsg = query.getString(query.getColumnIndex("_dataMsg"));
            }
            query.close();
        }
        if (TextUtils.isEmpty(__dataMsg)) return false;
        if (!TextUtils.isEmpty(__dataMsg)) return true;
        return false;
    }

    public static <T>boolean insertData(Context context, String __dataType, T data) {

        ContentValues contentValues = new ContentValues();

        contentValues.put("_dataType",__dataType);
        contentValues.put("_dataMsg",new Gson().toJson(data));
        Uri uri = context.getContentResolver().insert(ProviderUris.settingsUri,contentValues);

        return ContentUris.parseId(uri) > 0;
    }

    /**
     * Returns null for a missing or empty payload; otherwise returns whatever Gson produces for
     * clz.
     */
    public static <T>T queryData(Context context, String __dataType, Class<T> clz) {
        String __dataMsg = null;

        Cursor query = context.getContentResolver().query(ProviderUris.settingsUri, null, "_dataType =?", new String[]{__dataType}, null);
        if (query != null) {
            if (query.moveToFirst()) {
                __dataMsg = query.getString(query.getColumnIndex("_dataMsg"));
            }
            query.close();
        }
        if (TextUtils.isEmpty(__dataMsg)) return null;
        T cityInfo = new Gson().fromJson(__dataMsg, clz);
        return cityInfo;
    }
}
