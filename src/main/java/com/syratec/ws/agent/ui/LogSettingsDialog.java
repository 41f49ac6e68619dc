/*
 * A Swing frame subclass that adds no members of its own.
 */
package com.syratec.ws.agent.ui;

import javax.swing.JFrame;

public class LogSettingsDialog extends JFrame {
}
