package com.dalmeria.sdk.view;

public abstract class ViewUtils {
	
	
	public ViewUtils() {   }
	
	public static void setElevation(android.view.View view, int elevation) {
		// View.setElevation exists from API 21. Older devices and null views are ignored.
		if (view != null && (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)) {
			view.setElevation((float)elevation);
		}
	}

	/**
	 * Adds child to parent at index (-1 appends), with params when given. A child that still has
	 * a parent is taken out of it first; a null child or parent adds nothing.
	 */
	public static void addViewSafely(android.view.View child, android.view.ViewGroup parent,
			android.view.ViewGroup.LayoutParams params, int index) {
		if (child == null || parent == null) {
			return;
		}
		removeFromParent(child);
		if (params != null) {
			parent.addView(child, index, params);
		} else {
			parent.addView(child, index);
		}
	}

	public static void removeFromParent(android.view.View view) {
		if (view != null && view.getParent() instanceof android.view.ViewGroup) {
			((android.view.ViewGroup) view.getParent()).removeView(view);
		}
	}

	/**
	 * True when the view and all its ancestors are VISIBLE and it is attached to a window.
	 */
	public static boolean isViewVisible(android.view.View view) {
		return view.isShown();
	}

	/**
	 * The view's bounds in its window, the coordinates of a DisplayCutout's bounding rects.
	 */
	public static android.graphics.Rect getViewBounds(android.view.View view) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		return new android.graphics.Rect(location[0], location[1],
				location[0] + view.getWidth(), location[1] + view.getHeight());
	}
}
