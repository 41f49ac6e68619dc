/*
 * Checks the about dialog's layout by position: an icon label first, a text panel whose third to
 * fifth lines hold the product name, version and build, then an OK button that hides the dialog
 * when clicked.
 */
package com.syratec.ws.agent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Label;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

public class AboutDialogTest {
    @Test
    public void showsDescriptionAndHidesOnOk() {
        AboutDialog dialog = new AboutDialog();
        Component[] parts = dialog.getContentPane().getComponents();
        assertNotNull(((JLabel) parts[0]).getIcon());
        Component[] lines = ((Container) parts[1]).getComponents();
        // The lines are AWT Labels, not Swing JLabels, so the casts differ.
        assertEquals("Northwind Service Edition", ((Label) lines[2]).getText());
        assertEquals("Version 1.4073.0", ((Label) lines[3]).getText());
        assertEquals("Build WEBAGENT 20220808.1656", ((Label) lines[4]).getText());
        dialog.setVisible(true);
        ((JButton) parts[2]).doClick();
        assertFalse(dialog.isVisible());
        dialog.dispose();
    }
}
