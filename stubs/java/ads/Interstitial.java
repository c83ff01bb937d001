// Stand-in for the ad network's interstitial ad, which is not rebuilt here: it is loaded as soon as
// it is made, and showing it writes one log line.
package ads;

import android.util.Log;

public final class Interstitial {
	public final Loaded a_4 = new Loaded();

	public void a() {
		Log.i("Interstitial", "ad shown");
	}

	public static final class Loaded {
		public boolean a() {
			return true;
		}
	}
}
