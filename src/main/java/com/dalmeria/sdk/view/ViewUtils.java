package com.dalmeria.sdk.view;

public abstract class ViewUtils {
	
	
	public ViewUtils() {   }
	
	public static void setElevation(android.view.View view, int elevation) {
		// View.setElevation exists from API 21. Older devices and null views are ignored.
		if (view != null && (android.os.Build.VERSION.SDK_INT >= 21)) {
			view.setElevation((float)elevation);
		}
	}
}
