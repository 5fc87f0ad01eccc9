/*
 * Socket adapter for the BouncyCastle TLS provider that sets and reads the ALPN protocol on a
 * BCSSLSocket. configureTlsExtensions acts only when matchesSocket accepts the socket, and
 * matchesSocket here returns false for every socket, so configureTlsExtensions leaves each socket
 * unchanged. getSelectedProtocol still casts the socket and reads the negotiated protocol
 * directly.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnProvider implements SocketAdapter {
    /**
     * Refers to the library adapter's companion, not to an instance of this class.
     */
    public static final BouncyCastleSocketAdapter.Companion INSTANCE = BouncyCastleSocketAdapter.Companion;

    @Override
    public final boolean isSupported() {
        return BouncyCastlePlatform.Companion.isSupported();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String str, List list) {
        // This check is what guards the unchecked cast to BCSSLSocket below.
        if (matchesSocket(sslSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sslSocket;
            BCSSLParameters sSLParameters = bCSSLSocket.getParameters();
            Platform.Companion platformConfig = Platform.Companion;
            // The parameters are read, given the protocol names built from the list, and written
            // back with setParameters so that the socket uses them.
            sSLParameters.setApplicationProtocols((String[]) platformConfig.alpnProtocolNames(list).toArray(new String[0]));
            bCSSLSocket.setParameters(sSLParameters);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // The cast is unchecked, so a socket that is not a BCSSLSocket throws ClassCastException.
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // Null and an empty string both become null, so callers see one value meaning no protocol
        // was negotiated.
        if (applicationProtocol == null ? true : applicationProtocol.equals("")) {
            applicationProtocol = null;
        }
        return applicationProtocol;
    }

    // R8 dropped these two: no caller reached them. Like the library, this adapter has no trust
    // manager of its own and matches no socket factory.
    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }
}
