/*
 * Starts a JDK HttpServer on the loopback address and lets HttpServerConnector post a built form
 * to it. The handler records the method, the Content-Type header and the body, then answers with
 * fixed JSON. The test checks both sides: the text the connector returns, and how the form
 * arrived.
 */
package com.dalvoro.frameworkxt.net;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class HttpServerConnectorTest {

    @Test
    public void postsAFormAndReturnsTheAnswer() throws Exception {
        // A one-element array per value lets the handler lambda hand what it saw back to the test
        // thread.
        final String[] received = new String[3];
        // Port 0 lets the system choose a free port, which the request URL reads back from
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/orderPayStatus", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            received[0] = exchange.getRequestMethod();
            received[1] = exchange.getRequestHeaders().getFirst("Content-Type");
            received[2] = body.toString(StandardCharsets.UTF_8);
            byte[] answer = "{\"flag\":true,\"message\":\"已支付\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            HttpServerConnector connector = new HttpServerConnector();
            String form = connector.buildURLParam(new HttpParam("token", "-1"),
                    new HttpParam("subject", "会员 a&b=c"), new HttpParam("appVersionCode", 3)).toString();
            String answer = connector.sendRequest("http://127.0.0.1:" + server.getAddress().getPort()
                    + "/app/orderPayStatus", "POST", form);

            assertEquals("{\"flag\":true,\"message\":\"已支付\"}", answer);
            assertEquals("POST", received[0]);
            assertEquals("application/x-www-form-urlencoded; charset=UTF-8", received[1]);
            // Parameters keep their order and the int 3 becomes "3". A space turns into '+', '&'
            // and '=' become %26 and %3D, and the non-ASCII characters are percent-encoded as
            // UTF-8 bytes.
            assertEquals("token=-1&subject=%E4%BC%9A%E5%91%98+a%26b%3Dc&appVersionCode=3", received[2]);
        } finally {
            // Stops the server in finally with no delay, even when an assertion has failed.
            server.stop(0);
        }
    }
}
