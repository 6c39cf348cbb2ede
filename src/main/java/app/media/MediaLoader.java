/*
 * Reads images and videos on external storage from MediaStore and turns each qualifying row into a
 * Material. Each loader queries a fixed set of MIME types, newest first, and skips rows outside
 * its size limits (plus, for videos, a length limit). It fills each kept Material's path, time
 * text, size, type code and a running id, and closes the cursor in a finally block. A null cursor
 * yields an empty list. The image loader lets exceptions escape, while the video loader catches
 * them and returns what it has collected so far.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.welvevan.yeyan.ui.ablum.Material;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MediaLoader {
    public static List<Material> loadImages(Context context, int mediaType) {
        ContentResolver cr = context.getContentResolver();
        List<Material> imgList = new ArrayList<>();
        String[] projection = {MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC};
        // The four selectionArgs fill the four ? placeholders in order, so adding a type means
        // adding both an argument and another clause.
        String[] selectionArgs = new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"};
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " desc ";
        //根据uri获取图片

        Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, orderBy);
        if (null == cur) return imgList;
        // Image ids start at 10000 and advance only for kept rows, so the first three images kept
        // get 10000, 10001 and 10002. Video ids start at 1 instead.
        long index = 10000;

        try {
        while (cur.moveToNext()) {
            Material material = new Material();
            // 获取图片的名称
            String name = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            material.setName(name);

            // 获取图片的大小
            long size = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
            // 获取缩略图标识
            String type = cur.getString(cur.getColumnIndex(MediaStore.Video.Media.MINI_THUMB_MAGIC));
            byte bPath[] = cur.getBlob(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            // The path is built from every byte of the DATA value except the last.
            String strPath = new String(bPath, 0, bPath.length - 1);
            File file = new File(strPath);
            // Rows of 5 MiB (5,242,880 bytes) or more, or with zero or negative size, are skipped
            // without advancing the index.
            if (size >= 5 * 1024 * 1024 || size <= 0) continue;
            // File.lastModified returns 0 for a missing file, which formats as the epoch in the
            // default time zone.
            long time = file.lastModified();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateateFormat = format.format(time);
            material.setTimeText(dateateFormat);

            material.setPath(strPath);
            material.setUrl(strPath);
            material.setSize(size);
            material.setChecked(false);
            material.setType(6);
            material.setId(index);
            material.setProgress(0L);
            material.setThumbMagic(type);
            material.setLastModified(time);
            imgList.add(material);
            index++;
        }
        } finally {
            cur.close();
        }

        return imgList;
    }

    public static List<Material> loadVideos(Context context, int mediaType) {
        List<Material> videoList = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC};
        // The nine MIME types fill the nine ? clauses in order.
        String[] selectionArgs = new String[]{"video/mp4", "video/3gpp", "video/avi", "video/rmvb", "video/vob", "video/flv", "video/x-matroska", "video/quicktime", "video/mpg"};
        String selection = MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=?";
        String orderBy = MediaStore.Video.Media.DATE_ADDED + " DESC ";
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, orderBy);
        if (null == cur) return videoList;
        try {
            long videoIndex = 1;
            while (cur.moveToNext()) {
                long size = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                // The video cap is 20 MiB (20,971,520 bytes), and rows with a non-positive size
                // are skipped as well.
                if (size >= 1024 * 20 * 1024 || size <= 0) continue;
                Material material = new Material();

                // 获取视频的路径
                String path = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                //获取视频的时长
                int duration = cur.getInt(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // Durations over 15,000 ms are skipped, while exactly 15 seconds is kept.
                if (duration > 15 * 1000) continue;
                // 获取视频的名称
                String displayName = cur.getString(cur.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                material.setName(displayName);

                String type = cur.getString(cur.getColumnIndex(MediaStore.Video.Media.MINI_THUMB_MAGIC));

                // The stored path comes from the DATA string, while this byte-derived path is used
                // only to read the file's modification time.
                byte bPath[] = cur.getBlob(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                String strPath = new String(bPath, 0, bPath.length - 1);
                File file = new File(strPath);
                long time = file.lastModified();

                material.setLastModified(time);

                material.setPath(path);
                material.setUrl(path);
                material.setChecked(false);
                material.setType(2);
                material.setId(videoIndex);
                material.setProgress(0L);
                material.setThumbMagic(type);

                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                // Formatting the duration as a time in GMT renders elapsed milliseconds as minutes
                // and seconds, so 9,500 ms gives 00:09 and a 15-second clip gives 00:15.
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String mmss = formatter.format(duration);
                material.setTimeText(mmss);
                material.setSize(size);
                videoList.add(material);
                videoIndex++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cur.close();
        }
        return videoList;
    }

}
