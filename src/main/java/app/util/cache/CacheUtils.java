/*
 * Deletes the app's cache, files and database folders, and measures folder sizes as readable text.
 * Each clear method resolves a directory and hands it to deleteFilesIn, which empties it
 * recursively but keeps the directory itself. clearAllCaches chains four of them plus any extra
 * paths. getFolderSizeText sums file lengths recursively and formats the total with formatSize.
 */
package app.util.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    // 清除本应用内部缓存
    public static void clearCache(Context context) {
        File file = context.getCacheDir();
        deleteFilesIn(file);
    }
    // 清除本应用内部文件
    public static void clearFiles(Context context) {
        File file = context.getFilesDir();
        deleteFilesIn(file);
    }
    // 清除数据库
    public static void clearDatabases(Context context) {
        // The path is built from the fixed /data/data/<package> layout rather than from a Context
        // directory call.
        File file = new File("/data/data/"
                + context.getPackageName() + "/databases");
        deleteFilesIn(file);
    }
    // 清除sharedpreference
    public static void clearSharedPrefs(Context context) {
        File file = new File("/data/data/"
                + context.getPackageName() + "/shared_prefs");
        deleteFilesIn(file);
    }
    // 清除外部cache
    public static void clearExternalCache(Context context) {
        // The external cache is cleared only when storage is mounted. A null directory is also
        // skipped inside deleteFilesIn.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File file = context.getExternalCacheDir();
            deleteFilesIn(file);
        }
    }

    /**
     * 递归获取文件夹的大小
     */
    public static long getFolderSize(File file) throws Exception {
        long folderSize = 0;
        try {
            // listFiles returns null for a plain file or an unreadable folder. The resulting
            // exception is caught and the size counted so far is returned, so such an entry adds
            // nothing.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    folderSize += getFolderSize(fileList[i]);
                } else {
                    folderSize += fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folderSize;
    }

    /*
     * 格式化单位
     */
    public static String formatSize(double size) {
        // Each step divides by 1024 and stops at the first unit whose value is below 1. For
        // example, 1536 gives 1.5 KB and prints 1.50KB, while 512 prints 512.0Byte with no
        // rounding.
        double kiloByte = size / 1024;
        if (kiloByte < 1) { //Byte
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {  //KB
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) { //MB
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) { //GB
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /*
     * 获取文件夹大小
     */
    public static String getFolderSizeText(File file) throws Exception {
        long size = getFolderSize(file);
        return formatSize(size);
    }

    public static void deleteFolder(String fileName) {
        File file = new File(fileName);
        deleteFilesIn(file);
    }

    /**
     * Clears the internal cache, external cache, databases and files, in that order; shared
     * preferences are left alone. A null varargs array stops here, and each extra path is emptied
     * the same way as the rest.
     */
    public static void clearAllCaches(Context context, String... assistFiles) {
        clearCache(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearFiles(context);
        if (null == assistFiles) {
            return;
        }

        for (String folderName : assistFiles) {
            deleteFolder(folderName);
        }

    }

    public static void deleteFilesIn(File file) {
        if (null == file || !file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        // Subfolders are emptied first so File.delete can remove them; the folder itself stays.
        File[] files = file.listFiles();
        for (File f : files) {
            if (f.isDirectory()) {
                deleteFilesIn(f);
            }
            f.delete();
        }
    }

}
