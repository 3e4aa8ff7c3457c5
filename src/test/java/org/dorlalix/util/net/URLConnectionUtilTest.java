/*
 * Serves the same text from a local HTTP server twice: once in ISO-8859-1 with that charset
 * declared, and once in UTF-8 with no charset. getWebContent must decode both to the same string.
 */
package org.dorlalix.util.net;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class URLConnectionUtilTest {

    @Test
    public void readsInDeclaredCharsetElseUtf8() throws Exception {
        // Port 0 lets the system choose a free port, which is read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve(server, "/latin", "text/plain; charset=ISO-8859-1", "Grüße".getBytes(StandardCharsets.ISO_8859_1));
        serve(server, "/plain", "text/plain", "Grüße".getBytes(StandardCharsets.UTF_8));
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("Grüße", URLConnectionUtil.getWebContent(url + "/latin"));
            assertEquals("Grüße", URLConnectionUtil.getWebContent(url + "/plain"));
        } finally {
            server.stop(0);
        }
    }

    private static void serve(HttpServer server, String path, String type, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", type);
            // The length is the byte count, which differs by encoding: "Grüße" is 5 bytes in
            // ISO-8859-1 and 7 in UTF-8.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }
}
