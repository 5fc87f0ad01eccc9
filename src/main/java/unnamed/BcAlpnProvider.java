package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnProvider implements SocketAdapter {
    public static final BcAlpnSupport INSTANCE = new BcAlpnSupport();

    @Override
    public final boolean isAvailable() {
        return BcAlpnConfig.enabled;
    }

    @Override
    public final boolean supportsSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public final void configure(SSLSocket sslSocket, String str, List list) {
        // The cast to BCSSLSocket below depends on this check passing.
        if (supportsSocket(sslSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sslSocket;
            BCSSLParameters sSLParameters = bCSSLSocket.getParameters();
            PlatformConfig platformConfig = PlatformConfig.INSTANCE;
            // The protocol list is converted to a String array for the Bouncy Castle parameters.
            sSLParameters.setApplicationProtocols((String[]) ProtocolNames.toStringList(list).toArray(new String[0]));
            bCSSLSocket.setParameters(sSLParameters);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // Null and empty string both mean no protocol was negotiated, and both are reported as
        // null.
        if (applicationProtocol == null ? true : applicationProtocol.equals("")) {
            applicationProtocol = null;
        }
        return applicationProtocol;
    }
}
