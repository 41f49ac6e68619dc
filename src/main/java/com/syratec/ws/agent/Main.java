/*
 * Starts an HTTP server bound to loopback that sends every path to a versioning handler, then
 * shows a centered about dialog.
 */
package com.syratec.ws.agent;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;
import com.syratec.ws.agent.handler.VersioningHandler;
import com.syratec.ws.agent.ui.AboutDialog;

public class Main {
    public static void main(String[] args) throws Exception {
        // With no arguments the port is 8080; a non-numeric first argument throws
        // NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A second argument, when given, is passed to the handler.
        server.createContext("/", args.length > 1 ? new VersioningHandler(args[1]) : new VersioningHandler());
        server.start();
        AboutDialog dialog = new AboutDialog();
        dialog.centerLocation();
        dialog.setVisible(true);
    }
}
