package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Utility class.
 */
public abstract class ObjectIdentifiers {
    
    /**
     * Wrapper for {@link ASN1ObjectIdentifier#intern()}.
     *
     * @param  oidId    the OID identifier
     * @return          the interned {@link ASN1ObjectIdentifier} instance
     */
    public static ASN1ObjectIdentifier objectIdentifier(final String oidId) {
        // A malformed OID string makes the constructor throw, and interning lets equal OIDs share
        // one instance.
        return new ASN1ObjectIdentifier(oidId).intern();
    }
}
