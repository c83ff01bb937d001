/*
 * Keeps one ad in a static field, replaced each time ScrollableTabsActivity is created.
 */
package com.obroria.goodmorningimage;

import ads.Interstitial;

/** Holds the interstitial ad that ScrollableTabsActivity makes. */
final class AdManager {
	static Interstitial ad;
}
