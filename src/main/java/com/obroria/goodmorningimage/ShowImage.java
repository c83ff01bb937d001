package com.obroria.goodmorningimage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.c.a.b.d_2;

/** Shows the grid entry at the position given as the extra "Key" full-screen. */
public class ShowImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		setContentView(image);
		int position = Integer.parseInt(getIntent().getStringExtra("Key"));
		d_2.a().a(ImageGridFragment.imageBaseUrl + MahadevQuotes.quoteMaps.get(position).get("name"), image);
	}
}
