/*
 * A full-screen viewer. Its single ImageView loads imageBaseUrl plus the "name" of the chosen
 * quoteMaps entry, so quoteMaps must already be filled.
 */
package com.obroria.goodmorningimage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/** Shows the grid entry at the position given as the extra "Key" full-screen. */
public class ShowImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		setContentView(image);
		// The position arrives as a String; a missing or non-numeric extra throws
		// NumberFormatException here, and an index outside quoteMaps throws on the next line.
		int position = Integer.parseInt(getIntent().getStringExtra("Key"));
		ImageLoader.getInstance().displayImage(ImageGridFragment.imageBaseUrl + MahadevQuotes.quoteMaps.get(position).get("name"), image);
	}
}
