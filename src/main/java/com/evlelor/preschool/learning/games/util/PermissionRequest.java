/*
 * Checks whether this app already holds its media-read or storage permissions and reports the
 * result to an OnPermissionListener. requestPermissionWrite stores the listener, then picks
 * READ_MEDIA_IMAGES on API 33 and above, or the write and read external storage pair below that.
 * checkPermissionGranted calls onUpperVersionPermission when every permission is granted and
 * onPermissionDialog otherwise, passing the full array in both cases.
 */
package com.evlelor.preschool.learning.games.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class PermissionRequest 
{
	private Context context;
	/**
	 * Stored by requestPermissionWrite; checkPermissionGranted needs it to be set first.
	 */
	private OnPermissionListener permissionListener;
	
	public PermissionRequest(Context context)
	{
		this.context = context;
	}

	/**
	 * Stops at the first permission not granted; the Boolean parameter only holds the running
	 * result, and each pass of the loop overwrites it.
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
		// Asks only whether the permission is granted now; it never prompts the user.
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	public void requestPermissionWrite(OnPermissionListener permissionListener)
	{
		this.permissionListener = permissionListener;

		// TIRAMISU is API 33, where the per-media read permission takes the place of the storage
		// pair.
		String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
				new String[]{ Manifest.permission.READ_MEDIA_IMAGES } :
				new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.READ_EXTERNAL_STORAGE} ;

		checkPermissionGranted(permissions, null);
	}
}
