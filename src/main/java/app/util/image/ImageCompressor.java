/*
 * Compresses images with Luban and reports the resulting file paths through callbacks.
 * compressImages starts one asynchronous job per path and calls its listener once, after every job
 * has reported. The list it passes holds each output path at the index of its source.
 * compressImage handles one file and compresses its own output again while that output stays above
 * 5 MB.
 */
package app.util.image;

import android.content.Context;
import android.util.Log;

import app.callback.OnStringListListener;
import app.callback.OnStringListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩
 */

public class ImageCompressor {


    public static void compressImages(final Context context, final List<String> pathList, final OnStringListListener listener) {
        // pathList must be an ArrayList, otherwise this cast throws ClassCastException. The clone
        // keeps later changes to the caller's list out of the jobs.
        final List<String> scrFiles = (List<String>) ((ArrayList<String>) pathList).clone();
        // One slot per source path, so the results keep the source order whatever order they end in.
        final List<String> tarFiles = new ArrayList<String>(scrFiles);
        // A one-element array, so the anonymous listeners can increment a shared count of finished
        // jobs.
        final int[] finished = {0};
        Log.d("lubanLog","SIZE" + pathList.size());
        for (int i = 0; i < scrFiles.size(); i++) {
            boolean b = scrFiles.get(i).toLowerCase().endsWith("png");
            File scrFile = new File(scrFiles.get(i));
            Log.d("lubanLog", "old／" + "第" + i + "个图片的大小为：" + scrFile.length() / 1024 + "KB");
            Log.d("lubanLog", "old/" + "第" + i + "个图片的路径为：" + scrFiles.get(i));
            // A final copy of i for the callbacks, which run after the loop has moved on.
            final int index = i;
            // setFocusAlpha(true) asks Luban to keep the alpha channel, so transparent images stay
            // transparent.
            Luban.Builder builder = Luban.with(context)
                    .load(scrFile)
                    .setFocusAlpha(true)
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(final File file) {
                            String p = file.getAbsolutePath();
                            if (file.length() / 1024 > 5 * 1024 * 1024) {
                                compressImage(context, file.getAbsolutePath(), new OnStringListener() {
                                    @Override
                                    public void onSelected(String s) {
                                        tarFiles.set(index, s);
                                    }
                                });
                            } else {
                                // An output within the limit is stored directly at its source
                                // index.
                                tarFiles.set(index, p);
                            }

                            Log.d("lubanLog", "new/" + "第" + index + "个图片的大小为：" + file.length() / 1024 + "KB");
                            Log.d("lubanLog", "new/" + "第" + index + "个图片的路径为：" + tarFiles.get(index));
                            Log.d("lubanLog", tarFiles.size() + "///");
                            // onResult is called once every source path has finished. onError hands
                            // on the source file itself, so a failed image still counts.
                            if (++finished[0] == scrFiles.size()) {
                                listener.onResult(tarFiles);
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            onSuccess(scrFile);
                        }
                    });
            // launch starts the job and returns at once; results arrive through the listener.
            builder.launch();
        }

    }

    public static void compressImage(Context context, final String path, final OnStringListener listener) {
        File f = new File(path);
        Log.d("lubanLog", "old／" + "第 " + "个图片的大小为：" + f.length() / 1024 + "KB");
        Log.d("lubanLog", "old/" + "第" + "个图片的路径为：" + path);
        Luban.Builder builder = Luban.with(context)
                .load(f)
                .setFocusAlpha(true)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        String p = file.getAbsolutePath();
                        // Size in KB, for example 6000 for a file of about 6 MB.
                        long size = file.length() / 1024;
                        Log.d("lubanLog", "new/" + "第" + "个图片的大小为：" + file.length() / 1024 + "KB");
                        Log.d("lubanLog", "new/" + "第" + "个图片的路径为：" + p);
                        // still larger than 5 MB: compress again
                        if (size > 5 * 1024) {
                            // Each pass compresses the previous output, and the same listener is
                            // passed on, so only the final pass calls onSelected.
                            compressImage(context, p, listener);

                        } else {
                            listener.onSelected(p);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {

                    }
                });
        builder.launch();
    }
}
