/*
 * Tests the versioning handler end to end: each case serves it on a free loopback port, sends one
 * request without following redirects, and compares status code and Location. Cases cover the
 * default relative redirect under a version folder, an absolute target, an unparsable target and
 * percent-escaped characters.
 */
package com.syratec.ws.agent.handler;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class VersioningHandlerTest {
	private static String redirect(VersioningHandler handler, String pathAndQuery) throws Exception {
		// Port 0 lets the system pick a free port, read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", handler);
		server.start();
		try {
			URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + pathAndQuery);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Otherwise the connection would follow the 302 and report the target's response.
			connection.setInstanceFollowRedirects(false);
			return connection.getResponseCode() + " " + connection.getHeaderField("Location");
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void redirectsToVersionFolder() throws Exception {
		assertEquals("302 /V1.4073.0/agent/x?y=1", redirect(new VersioningHandler(), "/agent/x?y=1"));
		assertEquals("302 http://localhost:9090/V1.4073.0/agent/x?y=1",
					 redirect(new VersioningHandler("http://localhost:9090"), "/agent/x?y=1"));
		// The space makes the target unparsable, so the status is 500 and no Location header is
		// sent.
		assertEquals("500 null", redirect(new VersioningHandler("http://bad host"), "/agent/x?y=1"));
		// Escaped characters keep their meaning in the redirected URI.
		assertEquals("302 /V1.4073.0/agent/a%2Fb?y=a%26b%3Dc",
					 redirect(new VersioningHandler(), "/agent/a%2Fb?y=a%26b%3Dc"));
		assertEquals("302 http://localhost:9090/V1.4073.0/agent/a%2Fb?y=a%26b%3Dc",
					 redirect(new VersioningHandler("http://localhost:9090"), "/agent/a%2Fb?y=a%26b%3Dc"));
	}
}
