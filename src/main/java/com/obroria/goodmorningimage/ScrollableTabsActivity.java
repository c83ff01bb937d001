/*
 * Starts the app. It makes a fresh interstitial ad and fetches the product list on a background
 * thread. Then, on the UI thread, it publishes the list and puts ImageGridFragment in place of the
 * window content. The network read has to stay off the main thread, and publishing on the UI
 * thread means the fragment is only made once the list is complete.
 */
package com.obroria.goodmorningimage;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import ads.Interstitial;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class ScrollableTabsActivity extends Activity {

	/**
	 * Starts empty and is replaced wholesale, never merged, when a fetch finishes.
	 */
	public static ArrayList<HashMap<String, String>> allProducts = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.ad = new Interstitial();
		new Thread() {
			public void run() {
				final ArrayList<HashMap<String, String>> products = new ArrayList<HashMap<String, String>>();
				try {
					JSONArray array = new JSONParser().getJSONFromUrl(ImageGridFragment.productsUrl).getJSONArray("products");
					for (int i = 0; i < array.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("name", array.getJSONObject(i).getString("name"));
						map.put("uid", array.getJSONObject(i).getString("uid"));
						products.add(map);
					}
				} catch (Exception e) {
					Log.e("ScrollableTabsActivity", "Could not load the picture list", e);
				}
				runOnUiThread(new Runnable() {
					public void run() {
						allProducts = products;
						getFragmentManager().beginTransaction().replace(android.R.id.content, new ImageGridFragment()).commit();
					}
				});
			}
		}.start();
	}
}
