/*
 * Robolectric tests that run the app against a local HTTP server from ImageSite, restarted for
 * every test. They check the grid, the tabs, unlocking, the viewer and the ad. launch() builds
 * ScrollableTabsActivity and polls until its grid appears, because the product list arrives from a
 * background thread. idle() must then be called to run the work that the thread and the image
 * loader post to the main looper. The expected counts, positions and names come from the data the
 * server returns: 34 entries, the last four locked, with images cycling through 1.png, 2.png and
 * 3.png.
 */
package com.obroria.goodmorningimage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.LoveQoutes.RomanticLoveQuotesPictures.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	HttpServer site;
	Activity activity;
	GridView grid;

	@Before
	public void serve() throws Exception {
		// Each test gets a new server on a new port, and start() also repoints ImageGridFragment's
		// URLs, so it must run before the activity is launched.
		site = ImageSite.start();
	}

	@After
	public void stop() {
		site.stop(0);
	}

	/**
	 * awaitGrid gives up after 500 polls of 10 ms; if no grid appears, grid is null and the test
	 * fails at its first use.
	 */
	void launch() throws Exception {
		activity = Robolectric.setupActivity(ScrollableTabsActivity.class);
		grid = ImageSite.awaitGrid(activity);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The loader's key for a view is the image URL followed by "_" and a size, so only the prefix
	 * is compared; a view with nothing loading gives a null uri and a NullPointerException.
	 */
	static void assertLoading(View view, String name) {
		String uri = ImageLoader.getInstance().getLoadingUriForView((ImageView) view);
		assertTrue(uri, uri.startsWith(ImageGridFragment.imageBaseUrl + name + "_"));
	}

	/**
	 * A locked cell shows its image at alpha 0.1 with the image1 overlay visible, and an open one
	 * shows alpha 1 with the overlay gone; the delta of 0 demands exact floats.
	 */
	static void assertLocked(View cell, boolean locked) {
		assertEquals(locked ? .1f : 1f, cell.findViewById(R.id.image).getAlpha(), 0);
		assertEquals(locked ? View.VISIBLE : View.GONE, cell.findViewById(R.id.image1).getVisibility());
	}

	/**
	 * GridView only holds views for rows on screen, so the position is first scrolled into view
	 * and then turned into a child index by subtracting the first visible position.
	 */
	View cell(int position) {
		grid.setSelection(position);
		idle();
		return grid.getChildAt(position - grid.getFirstVisiblePosition());
	}

	/**
	 * Returns the next Intent the activity started, or null when the click opened nothing, as for
	 * a locked cell.
	 */
	Intent tap(View cell) {
		cell.performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launchShowsUid12EntriesLockedFrom30() throws Exception {
		launch();
		assertEquals(34, grid.getCount());
		View[] cells = new View[34];
		for (int i = 0; i < 34; i++) {
			cells[i] = grid.getAdapter().getView(i, null, grid);
			assertLocked(cells[i], i >= 30);
			// Position i is expected to load (i % 3 + 1).png; for example, 4 gives 2.png and 33
			// gives 1.png.
			assertLoading(cells[i].findViewById(R.id.image), (i % 3 + 1) + ".png");
		}
		for (View cell : cells) {
			// Waits up to about 5 s per cell, idling the main looper so the loader's completion
			// callbacks can hide the spinner.
			for (int i = 0; i < 500 && cell.findViewById(R.id.loading).getVisibility() != View.GONE; i++) {
				Thread.sleep(10);
				idle();
			}
			assertEquals(View.GONE, cell.findViewById(R.id.loading).getVisibility());
		}
	}

	@Test
	public void noNetworkAlertsAndLeavesGridEmpty() throws Exception {
		// With no active network the app is expected to alert instead of showing entries, and no
		// adapter is set even after a tab click.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		launch();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Check Internet Connection...", shadowOf(alert).getMessage());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(alert.isShowing());
		assertNull(grid.getAdapter());
		activity.findViewById(R.id.english).performClick();
		assertNull(grid.getAdapter());
	}

	@Test
	public void tabsFilterAgain() throws Exception {
		launch();
		int count = grid.getCount();
		for (int tab : new int[] {R.id.english, R.id.hindi, R.id.gujrati}) {
			// Appending a copy of the first entry before each click checks that every tab rebuilds
			// its grid from the current allProducts, one entry longer each time.
			ScrollableTabsActivity.allProducts.add(ScrollableTabsActivity.allProducts.get(0));
			activity.findViewById(tab).performClick();
			assertEquals(++count, grid.getCount());
		}
	}

	@Test
	public void openCellStartsShowImage() throws Exception {
		launch();
		// Cell 4 must open ShowImage with its position as Key and "12" as Index, and 4 % 3 + 1
		// gives 2.png for the viewer.
		Intent intent = tap(cell(4));
		assertEquals(ShowImage.class.getName(), intent.getComponent().getClassName());
		assertEquals("4", intent.getStringExtra("Key"));
		assertEquals("12", intent.getStringExtra("Index"));
		Activity show = Robolectric.buildActivity(ShowImage.class, intent).setup().get();
		assertLoading(((android.view.ViewGroup) show.findViewById(android.R.id.content)).getChildAt(0), "2.png");
	}

	@Test
	public void lockedCellUnlocksOnOk() throws Exception {
		launch();
		// A locked cell starts no activity and asks to unlock instead. Cancel must leave it
		// locked, while OK shows the ad, which makes the second Interstitial log after the one
		// from launch.
		assertNull(tap(cell(31)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Unlock", shadowOf(dialog).getTitle());
		assertEquals("Do you want to Unlock All Images", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertLocked(cell(31), true);
		tap(cell(31));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(2, ShadowLog.getLogsForTag("Interstitial").size());
		assertLocked(cell(31), false);
		// Once unlocked, cell 31 opens normally, with "8" as Index.
		assertEquals("8", tap(cell(31)).getStringExtra("Index"));
	}

	@Test
	public void adShownOnceOnFirstViewBuild() throws Exception {
		launch();
		android.app.Fragment fragment = activity.getFragmentManager().findFragmentById(android.R.id.content);
		// Detaching and then reattaching rebuilds the fragment's view, seen as a new grid, yet the
		// log count stays at the single ad shown at launch.
		activity.getFragmentManager().beginTransaction().detach(fragment).commitNow();
		activity.getFragmentManager().beginTransaction().attach(fragment).commitNow();
		assertNotSame(grid, activity.findViewById(R.id.gridview));
		assertEquals(1, ShadowLog.getLogsForTag("Interstitial").size());
	}

	@Test
	public void nextShowsEntriesOneAndTwo() throws Exception {
		launch();
		View next = activity.findViewById(R.id.click);
		// Next steps on from the first entry: one click shows 2.png and a second shows 3.png.
		next.performClick();
		assertLoading(activity.findViewById(R.id.image), "2.png");
		next.performClick();
		assertLoading(activity.findViewById(R.id.image), "3.png");
		// Forty more clicks take the count past the 34 entries, and 1.png is what is expected
		// there.
		for (int i = 0; i < 40; i++)
			next.performClick();
		assertLoading(activity.findViewById(R.id.image), "1.png");
	}
}
