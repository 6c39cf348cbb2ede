/*
 * Resolves VIP level icons to drawable resource ids, and groups Android permission names into
 * arrays that screens request together. Both icon methods first look up a public field on
 * DrawableIds by a formatted name through reflection. On any exception they fall back to the
 * vipIcons table, indexed by level minus one. The two methods differ only in what they return when
 * neither path yields an id.
 */
package app.config;

import android.Manifest;
import android.util.Log;

import app.DrawableIds;

import com.merchant.yeyan.R;

import java.lang.reflect.Field;

/**
 * 资源集合，方便通过索引取资源文件（图片，权限）
 * getVipIcon 方式在DrawableIds取资源文件，抛出异常不影响程序运行
 * getVipIconOrDefault 同getVipIcon，找不到资源时返回透明色
 */

public class AppResources {

    /**
     * Returns 0 when reflection fails and level is outside 1 to vipIcons.length. For example,
     * level 3 falls back to vipIcons[2], while level 0 or 13 only logs an error and returns 0.
     */
    public static int getVipIcon(int level) {
        Field field;
        int resourceId =0;
        try {
            field = DrawableIds.class.getField(String.format("R.mipmap.v_%s_orange",level)); //拼接资源字段值
            resourceId = field.getInt(field.getName());
        } catch (Exception e) {
            if(level <= vipIcons.length && level > 0){
                resourceId = vipIcons[level - 1];   //若异常则直接取备用资源
            }else{
                Log.e("ERROR", "PICTURE NOT　FOUND！");
            }
        }
        return resourceId;
    }

    /**
     * Uses the same lookup as getVipIcon but starts from the transparent colour id. An
     * out-of-range level therefore returns that id instead of 0, and callers can apply the result
     * without checking for zero.
     */
    public static int getVipIconOrDefault(int level) {
        Field field;
        int resourceId = R.color.transparent;   //若出现未知异常，不显示任何资源
        try {
            field = DrawableIds.class.getField(String.format("R.mipmap.v_%s_orange",level)); //拼接资源字段值
            resourceId = field.getInt(field.getName());
        } catch (Exception e) {
            if(level <= vipIcons.length && level > 0){
                resourceId = vipIcons[level - 1];   //若异常则直接取备用资源
            }else{
                Log.e("ERROR", "PICTURE NOT　FOUND！");
            }
        }
        return resourceId;
    }

    /*备选资源图片合集,获取服务器VIP等级可直接索引取对应图片*/
    public static final int[] vipIcons = {
            R.mipmap.v_1_orange,
            R.mipmap.v_2_orange,
            R.mipmap.v_3_orange,
            R.mipmap.v_4_orange,
            R.mipmap.v_5_orange,
            R.mipmap.v_6_orange,
            R.mipmap.v_7_orange,
            R.mipmap.v_8_orange,
            R.mipmap.v_9_orange,
            R.mipmap.v_10_orange,
            R.mipmap.v_11_orange,
            R.mipmap.v_12_orange
    };

    /**
     * Groups location and phone-state permissions for one request. The arrays below split the same
     * kinds of permission into narrower sets for separate requests.
     */
    public static final String[] initPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, //访问地址
            Manifest.permission.ACCESS_COARSE_LOCATION,//粗略地址
            Manifest.permission.READ_PHONE_STATE    //手机状态
    };

    public static final String[] phonePermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    public static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, //访问地址
            Manifest.permission.ACCESS_COARSE_LOCATION//粗略地址
    };

    static {
        String[] other2Permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };
    }
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入外部存储，录音，摄像头
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    public static final String[] networkPermissions = new String[]{
            Manifest.permission.ACCESS_NETWORK_STATE,   //访问网络状态
            Manifest.permission.ACCESS_WIFI_STATE,  //访问wifi状态
            Manifest.permission.INTERNET,   //访问互联网
    };

    public static final String[] callPermissions = new String[]{
            Manifest.permission.CALL_PHONE  //拨打电话
    };

    public static final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA  //相机权限
    };
}
