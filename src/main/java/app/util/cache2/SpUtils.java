/*
 * Static helpers that read and write one shared preferences file, storing primitives directly and
 * objects or lists as Gson JSON strings. Every write calls commit, which saves synchronously on
 * the calling thread. saveHistory and getList work as a pair to keep a most-recent-first list
 * under a key.
 */
package app.util.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpUtils {
    /**
     * Writes a copy of list with t moved or added to the front, leaving list itself unchanged. A
     * null t saves the list as it is.
     */
    public static <T> void saveHistory(Context mContext, String key, List<T> list, T t){
        List<T> mList = new ArrayList<>();
        mList.addAll(list);
        // move t to the front of the list
        if(t!=null){
            if(list.size()==0){
                mList.add(t);
            }else if(!list.contains(t)){
                // Presence is decided by equals, so T needs a matching equals for an existing item
                // to be moved rather than added again.
                mList.add(0,t);
            }else{
                // Example: list [a, b, c] with t = b removes index 1 from the copy, giving [a, c],
                // then inserts b at 0, giving [b, a, c].
                for (int i=0;i<list.size();i++){
                    if(list.get(i).equals(t)){
                        mList.remove(i);
                        mList.add(0,t);
                    }
                }
            }
        }
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor meditor = msharedPreferences.edit();
        // Read back by getList with the matching array class.
        String historySets = new Gson().toJson(mList);
        meditor.putString(key, historySets);
        meditor.commit();
    }
    /**
     * 得到实体类对象
     */
    public static <T> T getObject(Context mContext, String key,Class<T> oClass) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        // A missing key yields an empty string, which Gson parses to null, so callers must handle
        // a null object.
        String strJson = msharedPreferences.getString(key, "");
        return new Gson().fromJson(strJson, oClass);
    }

    public static int getInt2(Context mContext, String key) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        // A stored -1 and a missing key both give -1; contains2 tells them apart.
        return msharedPreferences.getInt(key, -1);
    }

    public static String getString2(Context mContext, String key) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        // A missing key gives an empty string, not null.
        return msharedPreferences.getString(key, "");
    }

    public static boolean getBoolean2(Context mContext, String key) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        return msharedPreferences.getBoolean(key, false);
    }

    /**
     * 判断字段是否存在
     */
    public static boolean contains2(Context mContext, String key) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        return msharedPreferences.contains(key);
    }

    /**
     * 删除某条数据
     */

    public static void remove2(Context mContext, String key) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = msharedPreferences.edit();
        // Removing a key that is not there still commits without error.
        editor.remove(key).commit();
    }

    public static void remove(Context mContext, String key) {
        remove2(mContext, key);
    }

    /**
     * 缓存float浮点型数据
     */

    public static void putFloat2(Context mContext, String key, float value) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = msharedPreferences.edit();
        editor.putFloat(key, value).commit();
    }

    public static void putFloat(Context mContext, String key, float value) {
        putFloat2(mContext, key, value);
    }

    /**
     * 获取Float数据
     */
    public static float getFloat2(Context mContext, String key) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        // A missing key gives 0f; contains2 tells it apart from a stored zero.
        return msharedPreferences.getFloat(key, 0f);
    }


    public static void putString2(Context mContext, String key, String value) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = msharedPreferences.edit();
        editor.putString(key, value).commit();
    }

    public static void putInt2(Context mContext, String key, int value) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = msharedPreferences.edit();
        editor.putInt(key, value).commit();
    }

    public static void putBoolean2(Context mContext, String key, boolean value) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = msharedPreferences.edit();
        editor.putBoolean(key, value).commit();
    }

    public static <T> List<T> getList(Context mContext, String key,Class<T[]> tClass) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        // The default "[]" makes a missing key return an empty list rather than null.
        String historySets =msharedPreferences.getString(key, "[]");
        Gson gson = new Gson();
        // tClass must be the array type of the elements, for example Foo[].class, because Gson
        // cannot recover a generic list's element type at runtime.
        T[] mt = gson.fromJson(historySets,tClass);
        List<T> mList =new ArrayList<>();
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list, so callers can
        // add to or remove from the result.
        mList.addAll(Arrays.asList(mt));
        return mList;
    }
    /**
     * 保存实体类对象
     */

    public static <T> void putObject(Context mContext, String key, T t) {
        SharedPreferences msharedPreferences = mContext.getSharedPreferences(
                "com.welvevan.yeyan.shareDataName", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor meditor = msharedPreferences.edit();
        // The stored JSON is read back with getObject and the same class.
        String historySets = new Gson().toJson(t);
        meditor.putString(key, historySets);
        meditor.commit();
    }
}
