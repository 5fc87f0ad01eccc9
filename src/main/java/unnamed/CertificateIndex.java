/*
 * Indexes trusted X.509 certificates by subject name so that the certificate which issued and
 * signed a given one can be found. The constructor groups certificates that share a subject into
 * one insertion-ordered set. findByIssuerAndSignature looks up the set by the given certificate's
 * issuer name, then returns the first member whose public key verifies that certificate's
 * signature. Equality and hash follow the map.
 */
package unnamed;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements TrustRootIndex {

    public final LinkedHashMap certsByIssuer;

    public CertificateIndex(X509Certificate... certificates) {
        // Certificates with the same subject share one LinkedHashSet in argument order, and the
        // set drops equal duplicates.
        LinkedHashMap map = new LinkedHashMap<>();
        for (X509Certificate cert : certificates) {
            X500Principal subject = cert.getSubjectX500Principal();
            Object existing = map.get(subject);
            Object value;
            if (existing == null) {
                LinkedHashSet newSet = new LinkedHashSet();
                map.put(subject, newSet);
                value = newSet;
            } else {
                value = existing;
            }
            ((Set) value).add(cert);
        }
        this.certsByIssuer = map;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X509Certificate result = null;

        // The issuer name of the certificate being checked must equal a trusted certificate's
        // subject name to find candidates.
        Set candidates = (Set) this.certsByIssuer.get(cert.getIssuerX500Principal());
        if (candidates == null) {
            return null;
        }

        for (Object obj : candidates) {
            X509Certificate candidate = (X509Certificate) obj;
            try {
                // verify throws when this candidate's key did not sign cert, and the loop then
                // moves on; if no candidate verifies, the method returns null.
                cert.verify(candidate.getPublicKey());
                result = candidate;
                break;
            } catch (Exception e) {
                // try next
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof CertificateIndex) {
                CertificateIndex otherIndex = (CertificateIndex) other;
                if (LongMath.equal(otherIndex.certsByIssuer, this.certsByIssuer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same map that equals compares, so equal indexes hash alike.
        return this.certsByIssuer.hashCode();
    }
}
