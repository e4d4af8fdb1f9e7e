/*
 * Turns a key recipe into a ready crypto primitive, choosing by the kind fixed at construction.
 * Kind 0 builds an envelope cipher around an AEAD fetched from a client registry, and any other
 * kind builds a truncated HMAC. The recipe must be of the type the kind expects, or the cast
 * throws ClassCastException.
 */
package ads;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class HmacKeyManager extends PrimitiveFactory {
    public final int kind;

    public HmacKeyManager(Class primitiveClass, int number) {
        super(primitiveClass);
        this.kind = number;
    }

    @Override
    public final Object createPrimitive(Object recipe) throws GeneralSecurityException {
        switch (kind) {
            case 0:
                {
                    // The params URI both selects the registry client and names the AEAD that
                    // client returns; the template from the same params goes into the envelope.
                    EnvelopeKey envelopeKey = (EnvelopeKey) recipe;
                    String uri = envelopeKey.getParams().getUri();
                    AeadCipher aead = ClientRegistry.lookup(uri).getAead(uri);
                    return new EnvelopeCipher(envelopeKey.getParams().getTemplate(), aead);
                }
            default:
                {
                    HmacKey hmacKey = (HmacKey) recipe;
                    int hashType = hmacKey.getParams().getHashType();
                    // The raw key bytes back the SecretKeySpec shared by all three PRF choices,
                    // and tagSize is handed to TruncatedMac with the chosen PRF.
                    byte[] keyBytes = hmacKey.getKeyValue().toByteArray();
                    SecretKeySpec spec = new SecretKeySpec(keyBytes, "HMAC");
                    int tagSize = hmacKey.getParams().getTagSize();
                    TruncatedMac mac;
                    // The hash type is first turned into an ordinal, then mapped: 1 gives SHA-1, 2
                    // gives SHA-256, 3 gives SHA-512.
                    switch (HashTypeMapping.index[enums.EnumSupport.ordinal(hashType)]) {
                        case 1:
                            mac = new TruncatedMac(new crypto.HmacPrf("HMACSHA1", spec), tagSize);
                            break;
                        case 2:
                            mac = new TruncatedMac(new crypto.HmacPrf("HMACSHA256", spec), tagSize);
                            break;
                        case 3:
                            mac = new TruncatedMac(new crypto.HmacPrf("HMACSHA512", spec), tagSize);
                            break;
                        default:
                            // A hash type mapped to 0 or to any unlisted value is rejected rather
                            // than defaulted.
                            throw new GeneralSecurityException("unknown hash");
                    }
                    return mac;
                }
        }
    }
}
