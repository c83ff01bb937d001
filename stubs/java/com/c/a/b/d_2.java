// Stand-in for the shrunk image loader's front: hands every call on to Universal Image Loader.
package com.c.a.b;

import android.widget.ImageView;

import com.c.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class d_2 {
	private static final d_2 instance = new d_2();

	public static d_2 a() {
		return instance;
	}

	public void a(e_2 configuration) {
		ImageLoader.getInstance().init(configuration.configuration);
	}

	public void a(String uri, ImageView view) {
		ImageLoader.getInstance().displayImage(uri, view);
	}

	public void a(String uri, ImageView view, c_2 options, c listener) {
		ImageLoader.getInstance().displayImage(uri, view, options.options, listener);
	}
}
