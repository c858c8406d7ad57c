/*
 * Binds the two image views of the activity_splash layout, plus its root, and always creates the
 * binding through bind, whether the caller inflates here or passes an existing view. A missing
 * image ID raises a NullPointerException that names it.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import obrezo.livecricket.livescore.livesport.R;

public final class ActivitySplashBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final ImageView defaultImg;
	@NonNull
    public final RelativeLayout main;
	@NonNull
	public final ImageView splashImage;

	private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView defaultImg,
			@NonNull RelativeLayout main, @NonNull ImageView splashImage) {
		this.rootView = rootView;
		this.defaultImg = defaultImg;
		this.main = main;
		this.splashImage = splashImage;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Attaches through addView only when asked; in that case a null parent throws
	 * NullPointerException.
	 */
	@NonNull
	public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_splash, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivitySplashBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.default_img;
			ImageView defaultImg = ViewBindings.findChildViewById(rootView, id);
			if (defaultImg == null) {
				break missingId;
			}

			// main is the root itself, cast rather than looked up. A root that is not a
			// RelativeLayout throws ClassCastException here, after default_img has been found.
			RelativeLayout main = (RelativeLayout) rootView;

			id = R.id.splash_image;
			ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
			if (splashImage == null) {
				break missingId;
			}

			return new ActivitySplashBinding((RelativeLayout) rootView, defaultImg, main,
					splashImage);
		}
		// Reports whichever of default_img or splash_image was absent; they are checked in that
		// order.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
