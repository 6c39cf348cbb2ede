/*
 * Asks the user at runtime for the permissions passed in the launching intent's "permissions"
 * extra. When every requested permission comes back granted, it initialises the app's libraries
 * through App.instance.initLibrary and then closes. MiPushReceiver.onRequirePermissions is what
 * starts it.
 */
package com.welvevan.yeyan.push.miPush;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.welvevan.yeyan.app.App;

public class MiPushPermissionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 23) {
            String[] requiredPerms = this.getIntent().getStringArrayExtra("permissions");

            for (int i = 0; i < requiredPerms.length; i++) {
                // A return of 0 means the permission is held. The first missing one triggers a
                // single request for the whole array, so the dialog also covers entries already
                // held.
                if (this.checkSelfPermission(requiredPerms[i]) != 0) {
                    // Request code 1 is the value onRequestPermissionsResult checks for.
                    this.requestPermissions(requiredPerms, 1);
                    break;
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Starts true only for a non-empty result, so an empty array from a cancelled request
            // never counts as granted.
            boolean isAllGranted = grantResults.length > 0;

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                }
            }

            // The flag stays set only when every result is granted.
            if (isAllGranted) {
                Log.w("PermissionActivity", "Permissions" + " granted:");
                App.instance.initLibrary(this);
            }

            // Closes whether or not the permissions were granted.
            this.finish();
        }

    }
}
