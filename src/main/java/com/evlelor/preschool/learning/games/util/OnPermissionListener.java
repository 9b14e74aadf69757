package com.evlelor.preschool.learning.games.util;

/**
 * Answer of the PermissionRequest helpers: granted below or above the runtime-permission
 * version, or a request dialog is needed.
 */
public interface OnPermissionListener {

    void onLowerVersionPermission(String[] permission);

    void onUpperVersionPermission(String[] permission);

    void onPermissionDialog(String[] permission);
}
