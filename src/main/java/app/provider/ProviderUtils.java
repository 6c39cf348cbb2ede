/*
 * Reads and writes JSON records in the same settings table as LocationUtils, but also keys each
 * row by a _dataKind label derived from a ProviderKinds value. kindName maps a kind to that label,
 * and every other method calls it first. As a result, rows written under one kind are invisible to
 * reads under another. Inserts store the label, while updates only use it to match rows.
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

import com.welvevan.yeyan.dataUtils.ProviderKinds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProviderUtils {
    /**
     * Only two kinds get their own names. Every other kind shares the System_LocalData_Default
     * label, so their rows can collide when they use the same _dataType.
     */
    public static String kindName(ProviderKinds kind){
        String reuslt;
        switch (kind){
            case Rong_UserInfo:
                reuslt = "Rong_UserInfo";
                break;
            case System_GiftInfo:
                reuslt = "System_GiftInfo";
                break;
            default:
                reuslt = "System_LocalData_Default";
                break;
        }
        return reuslt;
    }
    public static <T>boolean updateData(Context context, String __dataType, T bean, ProviderKinds kind){
        /**数据来源保留字段添加*/
        String _dataKind = kindName(kind);
        ContentValues contentValues = new ContentValues();
        contentValues.put("_dataType",__dataType);
        contentValues.put("_dataMsg",new Gson().toJson(bean));
        // Writes only _dataType and _dataMsg; _dataKind keeps its inserted value and serves only
        // to select the row. Returns false when no row matched.
        int i = context.getContentResolver().update(ProviderUris.settingsUri,contentValues,"_dataType =? and _dataKind =? ",new String[]{__dataType,_dataKind});
        return i > 0;
    }

    public static boolean hasData(Context context, String __dataType, ProviderKinds kind){
        String __dataMsg = null;
        /**数据来源保留字段添加*/
        String _dataKind = kindName(kind);
        Cursor query = context.getContentResolver().query(ProviderUris.settingsUri, new String[]{"_dataType", "_dataMsg"}, "_dataType =? and _dataKind =? ", new String[]{__dataType, _dataKind}, null);
        if (query != null) {
            if (query.moveToFirst()) {
                __dataMsg = query.getString(query.getColumnIndex("_dataMsg"));
                Log.e("MyProviderUtils","=================query info: " + __dataMsg);
            }
            query.close();
        }
        // The payload is only checked for being non-empty; it is not parsed.
        if (TextUtils.isEmpty(__dataMsg)) return false;
        if (!TextUtils.isEmpty(__dataMsg))return true;
        return false;
    }

    public static <T>boolean insertData(Context context, String __dataType, T bean, ProviderKinds kind){

        /**数据来源保留字段添加*/
        String _dataKind = kindName(kind);

        ContentValues contentValues = new ContentValues();
        contentValues.put("_dataType",__dataType);
        contentValues.put("_dataMsg",new Gson().toJson(bean));
        contentValues.put("_dataKind",_dataKind);
        Uri resultUri = context.getContentResolver().insert(ProviderUris.settingsUri,contentValues);
        return ContentUris.parseId(resultUri) > 0;  //插入数据的id是否有效
    }

    /**
     * Expects _dataMsg to hold a JSON array and cls to be the matching array type, for example
     * Foo[].class to get a List of Foo. A missing row leaves the text null, which Gson turns into
     * null, so the result is an empty list rather than null.
     */
    public static <T>List<T> queryDataList(Context context, String __dataType, Class<T[]> cls, ProviderKinds kind){
        List<T> list = new ArrayList<>();
        String __dataMsg = null;
        /**数据来源保留字段添加*/
        String _dataKind = kindName(kind);
        Cursor query = context.getContentResolver().query(ProviderUris.settingsUri, null, "_dataType =? and _dataKind =? ", new String[]{__dataType, _dataKind}, null);
        if (query != null) {
            if (query.moveToFirst()) {
                __dataMsg = query.getString(query.getColumnIndex("_dataMsg"));
                Log.e("MyProviderUtils","=================query data: " + __dataMsg);
            }
            query.close();
        }
        T[] ts = new Gson().fromJson(__dataMsg, cls);
        if (ts != null) list.addAll(Arrays.asList(ts));
        return list;
    }

}
