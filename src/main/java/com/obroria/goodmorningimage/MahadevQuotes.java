/*
 * Static fields shared between screens; ShowImage and RunApp look up quoteMaps by grid position
 * and read each entry's "name".
 */
package com.obroria.goodmorningimage;

import java.util.ArrayList;
import java.util.HashMap;

public final class MahadevQuotes {
	public static ArrayList<HashMap<String, String>> quoteMaps;
	public static int screenWidth;
	public static int screenHeight;
}
