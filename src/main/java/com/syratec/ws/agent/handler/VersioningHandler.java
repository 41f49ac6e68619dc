package com.syratec.ws.agent.handler;

import java.net.URI;
import java.net.URISyntaxException;

public class VersioningHandler extends RedirectHandler {
	private static final String VERSION_FOLDER = "/" + "V1.4073.0";
	
	public VersioningHandler() {
		super(null);
	}
	
	public VersioningHandler(String uri) {
		super(uri);
	}

	@Override
	protected URI getNewUri(URI currentUri) throws URISyntaxException {
		URI baseNewUri;
		// With no target, only the version prefix is applied to the current URI.
		if (target == null) {
			baseNewUri = currentUri;
		} else {
			baseNewUri = super.getNewUri(currentUri);
		}
		// The version folder is prepended to the path, so a path of /agent/x becomes
		// /V1.4073.0/agent/x; every other URI part is kept.
		return new URI(baseNewUri.getScheme(), baseNewUri.getUserInfo(), baseNewUri.getHost(), baseNewUri.getPort(),
					   VERSION_FOLDER + baseNewUri.getPath(),
					   baseNewUri.getQuery(), baseNewUri.getFragment());
	}
}
