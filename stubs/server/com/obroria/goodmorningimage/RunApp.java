// The start: serves the stand-in image site, launches the app under Robolectric and prints its grid.
package com.obroria.goodmorningimage;

import android.view.View;
import android.widget.GridView;

import com.LoveQoutes.RomanticLoveQuotesPictures.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Prints each grid cell's name, image alpha, and locked when its image1 view is visible.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		HttpServer site = ImageSite.start();
		GridView grid = ImageSite.awaitGrid(Robolectric.setupActivity(ScrollableTabsActivity.class));
		for (int i = 0; i < grid.getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			boolean locked = cell.findViewById(R.id.image1).getVisibility() == View.VISIBLE;
			System.out.println(i + ": " + MahadevQuotes.quoteMaps.get(i).get("name") + ", alpha "
					+ cell.findViewById(R.id.image).getAlpha() + (locked ? ", locked" : ", open"));
		}
		site.stop(0);
	}
}
