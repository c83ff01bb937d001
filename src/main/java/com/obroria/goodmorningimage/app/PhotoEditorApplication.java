/*
 * An unlock flag for the whole process: cleared when the application starts and set by unlockAll,
 * so unlocking lasts only until the process restarts.
 */
package com.obroria.goodmorningimage.app;

import android.app.Application;

public class PhotoEditorApplication extends Application {

	private static boolean unlocked;

	@Override
	public void onCreate() {
		super.onCreate();
		unlocked = false;
	}

	public static boolean isUnlocked() {
		return unlocked;
	}

	public static void unlockAll() {
		unlocked = true;
	}
}
