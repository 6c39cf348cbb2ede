/*
 * Stand-in for PhotoPicker (me.iwf.photopicker.PhotoPicker), which no registry reached here serves,
 * under the shrunk name the code uses (g.b.a.a_2, builder a_3) with the shrunk member letters it
 * calls. The builder starts PhotoPickerActivity for a result; the chosen file paths come back in
 * the result Intent under "SELECTED_PHOTOS".
 */
package g.b.a;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPickerActivity;

public class a_2 {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /** builder */
    public static a_3 a() {
        return new a_3();
    }

    public static class a_3 {
        private final Intent extras = new Intent();

        /** setPhotoCount: how many photos may be chosen. */
        public a_3 a(int count) {
            extras.putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, count);
            return this;
        }

        /** setShowCamera; this picker offers no camera tile either way. */
        public a_3 c(boolean show) {
            return this;
        }

        /** setShowGif */
        public a_3 b(boolean show) {
            extras.putExtra(PhotoPickerActivity.EXTRA_SHOW_GIF, show);
            return this;
        }

        /** setPreviewEnabled; this picker has no full-size preview either way. */
        public a_3 a(boolean enabled) {
            return this;
        }

        /** setSelected: the paths chosen before, shown as chosen. */
        public a_3 a(ArrayList<String> selected) {
            extras.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
            return this;
        }

        /** start */
        public void a(Activity activity, int requestCode) {
            Intent intent = new Intent(extras).setClass(activity, PhotoPickerActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
