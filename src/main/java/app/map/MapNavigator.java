/*
 * Hands a destination to an installed map app for driving directions. Each navigate method first
 * checks by exact package name whether that app is installed. If not, it shows a short toast
 * asking the user to install it and returns. Otherwise it builds the app's own URI scheme from
 * latitude, longitude and the URI-encoded address, and starts it with ACTION_VIEW from the stored
 * activity.
 */
package app.map;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

/**
 * 跳转到各手机自带地图
 */

public class MapNavigator {

    public Activity activity;

    public MapNavigator(Activity activity){
        this.activity=activity;
    }


    /**
     * 判断应用是否安装 包名确定准确
     */
    public final boolean isAppInstalled(String packageName) {//包名确定准确
        // Lists installed packages with no extra flags and scans them in order; only an exact,
        // case-sensitive name match counts.
        PackageManager pInfo = activity.getPackageManager();
        List<PackageInfo> listInfos = pInfo.getInstalledPackages(0);
        if (listInfos != null) {
            for (PackageInfo info : listInfos) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }



    /**高德地图
     * 调用高德跳转导航
     */
    public void navigateToAmap(double latitude, double longitude,String address) {
        if (!isAppInstalled("com.autonavi.minimap")) {
            Toast.makeText(activity, "请先安装高德地图客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        String uriString = "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);

    }

    /**
     *腾讯地图
     *
     * 调用腾讯地图跳转导航
     */
    public void navigateToTencent(double latitude, double longitude,String address) {
        if (!isAppInstalled("com.tencent.map")) {
            Toast.makeText(activity, "请先安装腾讯地图客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // The destination text goes in "to", and the coordinates go in "tocoord" as
        // "latitude,longitude" with type=drive.
        String uriString = "qqmap://map/routeplan?type=drive&to="+Uri.encode(address)+"&tocoord="+ latitude + ","+longitude+"&referer={你的应用名称}";
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }

    /**
     * 百度地图
     *
     * 调用百度跳转导航
     */
    public void navigateToBaidu(double latitude, double longitude,String address) {
        if (!isAppInstalled("com.baidu.BaiduMap")) {
            Toast.makeText(activity, "请先安装百度地图客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // The destination is packed as latlng:lat,lon|name:encodedAddress, and mode=driving asks
        // for driving directions.
        String uriString = "baidumap://map/direction?destination=latlng:"  + latitude + ","+longitude+"|name:"+Uri.encode(address)+"&mode=driving";

        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
