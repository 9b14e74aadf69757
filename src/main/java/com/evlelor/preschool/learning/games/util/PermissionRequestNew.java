/*
 * Turns a list of permission groups into the Android permission names for the running API level,
 * checks whether all of them are granted, and reports through an OnPermissionListener.
 * requestPermissionWrite stores the listener, builds the array and passes it to
 * checkPermissionGranted, which calls onUpperVersionPermission when all are granted and
 * onPermissionDialog at the first missing one. The listener always gets the whole array, so it can
 * request what is missing itself.
 */
package com.evlelor.preschool.learning.games.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionRequestNew {
    private OnPermissionListener permissionListener;
    private Context context;

    public PermissionRequestNew(Context context) {
        this.context = context;
    }

    /**
     * The running result starts at the value passed in; with an empty array the loop never runs,
     * so the passed true stands and the listener is told that everything is granted.
     */
    private void checkPermissionGranted(String[] permissions, Boolean permissionStatus) {
        for (String permission : permissions) {
            if (hasPermission(permission)) {
                // Each grant sets the result again, and the first denial ends the loop.
                permissionStatus = true;
                Log.v("TAG", "Permission " + permissionStatus);
            } else {
                permissionStatus = false;
                Log.v("TAG", "Permission2 " + permissionStatus);
                break;
            }
            if (permission.equals(Manifest.permission.READ_MEDIA_IMAGES)) {
                if (!hasPermission(permission)) {
                    permissionStatus = false;
                    break;
                }
            }
        }
        if (permissionStatus) {
            permissionListener.onUpperVersionPermission(permissions);
        } else {
            permissionListener.onPermissionDialog(permissions);
        }
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Repeated entries are not merged: selecting STORAGE twice adds its permissions twice, and
     * each copy is checked.
     */
    public void requestPermissionWrite(ArrayList<Permissions> selectedPermissions, OnPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        ArrayList<String> permissionsList = new ArrayList<>();
        for (Permissions p : selectedPermissions) {
            switch (p) {
                // API 33 and above use READ_MEDIA_IMAGES; older versions need both external
                // storage permissions.
                case STORAGE:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
                case NOTIFICATION:
                    // Below API 33 notifications need no runtime permission, so nothing is added.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionsList.add(Manifest.permission.POST_NOTIFICATIONS);
                        Log.d("TAG", "requestPermissionWrite: entered");
                    }
                    break;
                case AUDIO:
                    // Audio is added only on API 33 and above; on older versions this group adds
                    // nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionsList.add(Manifest.permission.READ_MEDIA_AUDIO);
                    }
                    break;
            }
        }
        // If no group added anything, for example only NOTIFICATION below API 33, this array is
        // empty and the listener is told that all permissions are granted.
        String[] permissions = new String[permissionsList.size()];
        for (int i = 0; i < permissionsList.size(); i++) {
            permissions[i] = permissionsList.get(i);
        }

        checkPermissionGranted(permissions, true);
    }
}
