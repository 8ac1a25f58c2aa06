/*
 * Wraps another SSL socket factory so that each socket it creates is limited to TLS 1.2 before it
 * is returned. Each createSocket overload delegates with the same arguments and then passes the
 * result through enableTls. Cipher suite queries go straight to the wrapped factory.
 */
package net.ralmero;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * This array is handed to setEnabledProtocols. If the platform does not support TLSv1.2, that
     * call throws IllegalArgumentException.
     */
    public static final String[] protocols = {"TLSv1.2"};
    public final SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    // Limits SSL sockets to the protocols above; other sockets pass through unchanged.
    public final Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(protocols);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = this.delegate.createSocket(host, port);
        // The return value of enableTls is ignored because it is the same object it was given.
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        Socket socket = this.delegate.createSocket(address, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(address, port, localAddress, localPort);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already-connected socket. When autoClose is true, closing the layered
        // socket also closes the underlying one.
        Socket layered = this.delegate.createSocket(socket, host, port, autoClose);
        enableTls(layered);
        return layered;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are not narrowed to match the protocol limit.
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
