/*
 * Stand-in for PhotoPicker (me.iwf.photopicker.PhotoPicker), which no registry reached here serves,
 * with the members the code calls. The builder starts PhotoPickerActivity for a result; the chosen
 * file paths come back in the result Intent under "SELECTED_PHOTOS".
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPicker {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private final Intent extras = new Intent();

        /** How many photos may be chosen. */
        public PhotoPickerBuilder setPhotoCount(int count) {
            extras.putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, count);
            return this;
        }

        /** This picker offers no camera tile either way. */
        public PhotoPickerBuilder setShowCamera(boolean show) {
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean show) {
            extras.putExtra(PhotoPickerActivity.EXTRA_SHOW_GIF, show);
            return this;
        }

        /** This picker has no full-size preview either way. */
        public PhotoPickerBuilder setPreviewEnabled(boolean enabled) {
            return this;
        }

        /** The paths chosen before, shown as chosen. */
        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            extras.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(extras).setClass(activity, PhotoPickerActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
