// Stand-in for the ad network's interstitial ad, which is not rebuilt here: it is loaded as soon as
// it is made, and showing it writes one log line.
package ads;

import android.util.Log;

public final class Interstitial {
	public boolean isLoaded() {
		return true;
	}

	public void show() {
		Log.i("Interstitial", "ad shown");
	}
}
