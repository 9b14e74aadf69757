/*
 * Checks whether the app holds its notification permission on API 33 and above, or the external
 * storage read and write pair on older versions, and reports through an OnPermissionListener.
 * requestPermissionNotification stores the listener, then checkPermissionGranted walks the array,
 * stops at the first permission not granted, and calls onUpperVersionPermission when all are
 * granted or onPermissionDialog otherwise. The full array goes to either callback.
 */
package com.evlelor.preschool.learning.games.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class PermissionRequestNotification 
{
	private Context context;
	/**
	 * Set by requestPermissionNotification; checkPermissionGranted relies on it being set first.
	 */
	private OnPermissionListener permissionListener;
	
	public PermissionRequestNotification(Context context)
	{
		this.context = context;
	}

	/**
	 * The Boolean parameter is only the running result, written again on every pass and left false
	 * at the first missing permission.
	 */
	private void checkPermissionGranted(String[] permissions, Boolean permissionStatus)
	{
		for (String permission : permissions)
		{
			if(hasPermission(permission))
			{
				permissionStatus = true;				
				Log.v("TAG", "Permission " + permissionStatus);
			}
			else
			{
				permissionStatus = false;
				Log.v("TAG", "Permission2 " + permissionStatus);
				break;
			}
		}
		if(permissionStatus)
		{
			permissionListener.onUpperVersionPermission(permissions);
		}
		else
		{
			permissionListener.onPermissionDialog(permissions);
		}
	}
	private boolean hasPermission(String permission)
	{
		// A read-only check against the current grant state; no dialog is shown from here.
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	public void requestPermissionNotification(OnPermissionListener permissionListener)
	{
		this.permissionListener = permissionListener;

		// POST_NOTIFICATIONS exists only from API 33, so older versions check the storage pair
		// instead.
		String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
				new String[]{ Manifest.permission.POST_NOTIFICATIONS } :
				new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.READ_EXTERNAL_STORAGE} ;

		checkPermissionGranted(permissions, null);
	}
}
