/*
 * Stand-in for PhotoPicker's picking screen (me.iwf.photopicker.PhotoPickerActivity), which no
 * registry reached here serves; started by PhotoPicker. It shows the images found under
 * the shared DCIM and Pictures folders in a grid, newest first; a tap chooses or unchooses one (up
 * to the count asked for), and "完成" returns the chosen paths under "SELECTED_PHOTOS".
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One plain screen. Unlike the library's activity, it has no camera tile, no folder switcher and
 * no full-size preview.
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    private static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private final List<File> photos = new ArrayList<>();
    private ArrayList<String> selected;
    private int maxCount;
    private TextView doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 9));
        selected = getIntent().getStringArrayListExtra(KEY_SELECTED_PHOTOS);
        selected = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        boolean showGif = getIntent().getBooleanExtra(EXTRA_SHOW_GIF, true);
        // Walks DCIM and Pictures recursively on disk, so images kept anywhere else never appear.
        // The library lists images through MediaStore and groups them by folder.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), showGif);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), showGif);
        Collections.sort(photos, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setGravity(Gravity.CENTER);
        doneButton = new TextView(this);
        doneButton.setPadding(pad, pad, pad, pad);
        doneButton.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected));
            finish();
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(doneButton);

        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<File>(this, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each time a cell is bound, its bitmap is decoded on the main thread with no
                // cache. The library loads its thumbnails through Glide.
                image.setImageBitmap(thumbnail(getItem(position), size));
                boolean chosen = selected.contains(getItem(position).getAbsolutePath());
                image.setPadding(chosen ? pad / 2 : 0, chosen ? pad / 2 : 0, chosen ? pad / 2 : 0, chosen ? pad / 2 : 0);
                image.setBackgroundColor(chosen ? 0xFF1AAD19 : 0);
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = photos.get(position).getAbsolutePath();
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (maxCount == 1) {
                selected.clear();
                selected.add(path);
            } else if (selected.size() < maxCount) {
                selected.add(path);
            } else {
                Toast.makeText(this, "最多只能选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
            }
            ((ArrayAdapter<?>) grid.getAdapter()).notifyDataSetChanged();
            updateDone();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void updateDone() {
        doneButton.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    private void collect(File dir, boolean showGif) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                collect(file, showGif);
            } else if (name.matches(".*\\.(jpe?g|png|webp|bmp)") || (showGif && name.endsWith(".gif"))) {
                photos.add(file);
            }
        }
    }

    private static Bitmap thumbnail(File file, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= size && bounds.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
