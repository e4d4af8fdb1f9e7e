// Stand-in for the ad SDK's key-management client registry: each client hands back the AEAD it holds.
package ads;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public class ClientRegistry {
    public static final Map<String, ClientRegistry> clients = new HashMap<>();
    private final AeadCipher aead;

    public ClientRegistry(AeadCipher aead) {
        this.aead = aead;
    }

    public static ClientRegistry lookup(String uri) throws GeneralSecurityException {
        ClientRegistry client = clients.get(uri);
        if (client == null) {
            throw new GeneralSecurityException("No KMS client does support: " + uri);
        }
        return client;
    }

    public AeadCipher getAead(String uri) {
        return aead;
    }
}
