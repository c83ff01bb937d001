/*
 * Downloads the whole body of a URL as UTF-8 text and parses it as one JSON object, leaving I/O
 * and parse errors to the caller.
 */
package com.obroria.goodmorningimage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

	public JSONObject getJSONFromUrl(String url) throws IOException, JSONException {
		try (InputStream in = new URL(url).openStream()) {
			// The \A delimiter makes next() return the entire stream as one token; an empty body
			// throws NoSuchElementException.
			return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		}
	}
}
