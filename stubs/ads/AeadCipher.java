// Stand-in for the ad SDK's AEAD primitive.
package ads;

public interface AeadCipher {}
