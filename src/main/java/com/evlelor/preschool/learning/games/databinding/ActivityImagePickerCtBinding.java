/*
 * Wraps the image picker layout's root ConstraintLayout and has no child-view fields, so inflate
 * and bind only check and cast the root before calling the private constructor.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evlelor.preschool.learning.games.R;

/**
 * View binding based on layout file res/layout/activity_image_picker_ct.xml
 */
public final class ActivityImagePickerCtBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout rootView;

	private ActivityImagePickerCtBinding(@NonNull ConstraintLayout rootView)
	{
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return this.rootView;
	}

	@NonNull
	public static ActivityImagePickerCtBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityImagePickerCtBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup parent, boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.activity_image_picker_ct, parent, false);
		// parent must be non-null when attachToParent is true.
		if(attachToParent)
			parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static ActivityImagePickerCtBinding bind(@NonNull View rootView)
	{
		// With no child lookups, nothing else here would touch rootView first, and casting null
		// succeeds silently. This check rejects null up front.
		if(rootView == null)
			throw new NullPointerException("rootView");

		// Throws ClassCastException if the layout's root is not a ConstraintLayout.
		return new ActivityImagePickerCtBinding((ConstraintLayout) rootView);
	}
}
