/*
 * Starts a JDK HttpServer on the loopback address at a port the OS picks. It answers every path
 * with the request method and URI, the AuthToken and Content-Type headers, and the body. Callers
 * build URLs with url() and close the server when done.
 */
package com.mobile.bonrix.rockyrecharge.utils;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** An endpoint on 127.0.0.1 in place of the portal: it answers each request with what it received. */
final class EchoServer implements AutoCloseable {
    private final HttpServer server;

    EchoServer() throws IOException {
        // Port 0 lets the OS choose a free port, so several servers can run at once; a backlog of
        // 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // ISO-8859-1 maps each byte to one char and back, so the body is echoed byte for byte;
            // a header that was not sent prints as null.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n"
                    + "AuthToken: " + exchange.getRequestHeaders().getFirst("AuthToken") + "\n"
                    + "Content-Type: " + exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + body).getBytes(StandardCharsets.ISO_8859_1);
            // Giving the exact length sends a fixed-length response rather than a chunked one.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    String url(String pathAndQuery) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + pathAndQuery;
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }
}
