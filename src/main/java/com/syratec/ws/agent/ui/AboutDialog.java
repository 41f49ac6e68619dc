/*
 * Builds a fixed-size window with a logo, a window icon, seven lines of product and build text and
 * an OK button that hides it. The constructor stacks everything in one GridBagLayout column and
 * sizes the window once, before it is shown. centerLocation reads that final size, so it places
 * the window correctly only when called after construction and before any later resize.
 */
package com.syratec.ws.agent.ui;

import com.syratec.cc.ui.i18n.agent.MessageConstants;
import com.syratec.integrations.client.bridge.Messages;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

public class AboutDialog extends JFrame {
    private static final String LOGO_RESOURCE = "resources/icon/Five9_product_logo_100_52.png";
    private static final String ICON_RESOURCE = "resources/icon/bridge.png";
    private static final String FIVE9_VCC_NAME = "{0} {1}";

    private static final Logger LOG = Logger.getLogger(AboutDialog.class);

    public AboutDialog() {
        super(Messages.ABOUT_DIALOG_TITLE);

        LOG.trace("AboutDialog::AboutDialog()");

        setResizable(false);
        setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        // With REMAINDER width, each component added with these constraints ends its row, so the
        // panel and button stack vertically.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;

        // A RuntimeException while loading images is only logged, so the dialog still builds; a
        // missing resource yields a null URL and that image is simply skipped.
        try {
            URL imageUrl = AboutDialog.class.getClassLoader().getResource(LOGO_RESOURCE);
            if (imageUrl != null) {
                ImageIcon imageIcon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(imageUrl));
                add(new JLabel(imageIcon));
            }

            imageUrl = LogSettingsDialog.class.getClassLoader().getResource(ICON_RESOURCE);
            if (imageUrl != null) {
                setIconImage(Toolkit.getDefaultToolkit().createImage(imageUrl));
            }
        } catch (RuntimeException ex) {
            LOG.error("Error loading icon", ex);
        }

        // Seven rows match the seven labels added below, two of which are blank spacers.
        JPanel panelDescription = new JPanel(new GridLayout(7, 1));
        panelDescription.setBorder(new EmptyBorder(5, 15, 5, 5));
        panelDescription.add(new Label(Messages.FIVE9_AGENT_BRIDGE_NAME));
        panelDescription.add(new Label(""));
        panelDescription.add(new Label(MessageFormat.format(FIVE9_VCC_NAME, "Northwind", "Service Edition")));
        panelDescription.add(new Label(MessageFormat.format(MessageConstants.MSG_ABOUT_AGENT_VERSION_ID, "1.4073.0")));
        panelDescription.add(new Label(MessageFormat.format(MessageConstants.MSG_ABOUT_AGENT_BUILD_ID, "WEBAGENT", "20220808", "1656")));
        panelDescription.add(new Label(""));
        panelDescription.add(new Label("Copyright (c) 2001-2022 Northwind Corp. All Rights Reserved."));
        add(panelDescription, c);

        JPanel buttonPanel = new JPanel(new GridLayout(1, 1));
        // The action hides the frame rather than disposing it, so the same instance can be shown
        // again.
        JButton okButton = new JButton(new AbstractAction(Messages.LOGGING_OK_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
        buttonPanel.add(okButton);

        // NONE keeps the button at its preferred size, and LINE_END pushes it to the trailing edge
        // instead of stretching it.
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.LINE_END;
        add(okButton, c);

        pack();

        // pack sets the preferred size first; then 30 by 20 pixels of padding are added, e.g.
        // 300x200 becomes 330x220.
        Dimension curSize = getSize();
        setSize(curSize.width + 30, curSize.height + 20);
    }

    public void centerLocation() {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        // Example: a 1920x1080 screen and a 330x220 window give x=795, y=430; a window larger than
        // the screen gets negative coordinates.
        int x = (screenSize.width - this.getWidth()) / 2;
        int y = (screenSize.height - this.getHeight()) / 2;
        this.setLocation(x, y);
    }
}
