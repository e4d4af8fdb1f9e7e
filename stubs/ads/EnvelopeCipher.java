// Stand-in for the ad SDK's envelope AEAD.
package ads;

public class EnvelopeCipher {
    public final KeyTemplate template;
    public final AeadCipher remote;

    public EnvelopeCipher(KeyTemplate template, AeadCipher remote) {
        this.template = template;
        this.remote = remote;
    }
}
