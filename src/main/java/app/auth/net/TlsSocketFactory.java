/*
 * Decorates a delegate SSLSocketFactory. Each createSocket overload forwards its arguments
 * unchanged, then passes the new socket through applyProtocols, which narrows the enabled
 * protocols on SSLSocket instances and returns other sockets as they are. Cipher-suite lists come
 * from the delegate without change.
 */
package app.auth.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * 包装 SSLSocketFactory，为创建的每个 SSLSocket 启用 TLSv1.1 和 TLSv1.2。
 */
public final class TlsSocketFactory extends SSLSocketFactory {
    // 启用的协议
    private static final String[] enabledProtocols = {"TLSv1.1", "TLSv1.2"};
    /**
     * Every method calls this, so a null delegate makes each call throw NullPointerException.
     */
    final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * 为 SSLSocket 设置启用的协议
     */
    private static Socket applyProtocols(Socket socket) {
        // setEnabledProtocols replaces the whole enabled list, turning off every protocol not
        // named. It throws IllegalArgumentException to the caller if the platform lacks one of the
        // two names.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        }
        // Returns the same instance it was given, so callers keep the delegate's socket.
        return socket;
    }


    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        return applyProtocols(socket);
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        return applyProtocols(socket);
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        return applyProtocols(socket);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        return applyProtocols(socket);
    }

    /**
     * Layers TLS over the already-connected socket s. With autoClose true, closing the returned
     * socket also closes s.
     */
    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        return applyProtocols(socket);
    }

    /**
     * Only protocols are narrowed, and the delegate's cipher-suite defaults stay as they are.
     */
    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
}
