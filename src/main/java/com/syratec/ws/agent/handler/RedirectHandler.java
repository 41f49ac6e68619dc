/*
 * Answers every request with a 302 whose Location keeps the request's raw path, query and fragment
 * but takes scheme, user info, host and port from a configured target. If the target cannot be
 * parsed, it logs the error and answers 500, and in both cases the exchange is closed.
 */
package com.syratec.ws.agent.handler;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.log4j.Logger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

public class RedirectHandler implements HttpHandler {
	private static final Logger LOG = Logger.getLogger(RedirectHandler.class);

	protected final String target;

	public RedirectHandler(String uri) {
		target = uri;
	}

	// Keeps the current URI's raw path, query and fragment on the target's scheme, host and port.
	protected URI getNewUri(URI currentUri) throws URISyntaxException {
		URI base = new URI(target);
		return new URI(new URI(base.getScheme(), base.getUserInfo(), base.getHost(), base.getPort(), null, null, null)
					   + currentUri.getRawPath()
					   + (currentUri.getRawQuery() == null ? "" : "?" + currentUri.getRawQuery())
					   + (currentUri.getRawFragment() == null ? "" : "#" + currentUri.getRawFragment()));
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			exchange.getResponseHeaders().set("Location", getNewUri(exchange.getRequestURI()).toString());
			// A length of -1 means no response body.
			exchange.sendResponseHeaders(302, -1);
		} catch (URISyntaxException ex) {
			LOG.error("Error building redirect URI", ex);
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}
}
