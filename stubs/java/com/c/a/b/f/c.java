// Stand-in for the shrunk image loader's loading listener: Universal Image Loader's callbacks reach its names.
package com.c.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class c implements ImageLoadingListener {
	public void b(String uri, View view) {
	}

	public void a(String uri, View view, Bitmap bitmap) {
	}

	public void a(String uri, View view, com.c.a.b.a.b reason) {
	}

	public void a(String uri, View view) {
	}

	public final void onLoadingStarted(String uri, View view) {
		b(uri, view);
	}

	public final void onLoadingComplete(String uri, View view, Bitmap bitmap) {
		a(uri, view, bitmap);
	}

	public final void onLoadingFailed(String uri, View view, FailReason reason) {
		a(uri, view, new com.c.a.b.a.b());
	}

	public final void onLoadingCancelled(String uri, View view) {
		a(uri, view);
	}
}
