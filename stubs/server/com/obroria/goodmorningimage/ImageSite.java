// Stand-in for the image site images.example: serves stubs/site over HTTP on 127.0.0.1 at a free
// port, points the app's two URLs at it, and waits for the launched app's grid.
package com.obroria.goodmorningimage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;

import com.LoveQoutes.RomanticLoveQuotesPictures.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ImageSite {

	public static HttpServer start() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			File file = new File("stubs/site" + exchange.getRequestURI().getPath());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String site = "http://127.0.0.1:" + server.getAddress().getPort() + "/hindiloveshayariimages/";
		ImageGridFragment.productsUrl = site + "get_all_products.php";
		ImageGridFragment.imageBaseUrl = site + "image/";
		return server;
	}

	public static GridView awaitGrid(Activity activity) throws InterruptedException {
		for (int i = 0; i < 500 && activity.findViewById(R.id.gridview) == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity.findViewById(R.id.gridview);
	}
}
