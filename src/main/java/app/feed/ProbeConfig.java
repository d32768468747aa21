/*
 * Bundles an int id, an EnumSet of flags and a SignatureProvider; the fields keep the very
 * references passed to the constructor.
 */
package app.feed;

import java.util.EnumSet;

public final class ProbeConfig
{

    public final int id;
    public final java.util.EnumSet flags;
    public final SignatureProvider signatureProvider;

    public ProbeConfig(int i, EnumSet enumset, SignatureProvider signatureprovider)
    {
        id = i;
        flags = enumset;
        signatureProvider = signatureprovider;
    }
}
