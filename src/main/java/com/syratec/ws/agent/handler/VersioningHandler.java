package com.syratec.ws.agent.handler;

import java.net.URI;
import java.net.URISyntaxException;

public class VersioningHandler extends RedirectHandler {
	private static final String VERSION_FOLDER = "/V1.4073.0";
	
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
		// Path, query and fragment stay raw, so escapes such as %2F or %26 keep their meaning.
		return new URI(new URI(baseNewUri.getScheme(), baseNewUri.getUserInfo(), baseNewUri.getHost(), baseNewUri.getPort(),
					   VERSION_FOLDER, null, null) + baseNewUri.getRawPath()
					   + (baseNewUri.getRawQuery() == null ? "" : "?" + baseNewUri.getRawQuery())
					   + (baseNewUri.getRawFragment() == null ? "" : "#" + baseNewUri.getRawFragment()));
	}
}
