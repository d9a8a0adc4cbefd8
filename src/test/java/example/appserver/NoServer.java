/*
 * Serves as a dead-end proxy for tests. The constructor binds a loopback socket to a free port.
 * useAsProxy() writes that host and port into both proxy property pairs, and close() clears them
 * before closing the socket. The properties are global to the JVM, so each instance must be
 * closed, as try-with-resources does, before another test sets its own proxy.
 */
package example.appserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * For tests of the app with its server out of reach: holds a port of this machine on which
 * nothing listens and points the JVM's http and https proxies at it, so every request is refused
 * here and none leaves the machine. close() clears the proxies and frees the port.
 */
public final class NoServer implements AutoCloseable {

    private final Socket port = new Socket();

    private NoServer() throws IOException {
        // Bound but not listening: connections to it are refused, and no one else can take it.
        port.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    public static NoServer useAsProxy() throws IOException {
        NoServer noServer = new NoServer();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            // The bind asked for port 0, which lets the system choose. The number it chose is read
            // here, once the socket is bound.
            System.setProperty(scheme + ".proxyPort", String.valueOf(noServer.port.getLocalPort()));
        }
        return noServer;
    }

    @Override
    public void close() throws IOException {
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
        port.close();
    }
}
