/*
 * Holds about-box version and build text patterns with numbered placeholders.
 */
package com.syratec.cc.ui.i18n.agent;

public class MessageConstants {
    public static final String MSG_ABOUT_AGENT_VERSION_ID = "Version {0}";
    public static final String MSG_ABOUT_AGENT_BUILD_ID = "Build {0} {1}.{2}";
}
