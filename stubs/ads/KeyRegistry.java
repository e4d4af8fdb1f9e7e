// Stand-in for the ad SDK's key manager registry.
package ads;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class KeyRegistry {
    public static final Map<String, Entry> entries = new HashMap<>();
    public static final Map<String, Boolean> newKeyAllowed = new HashMap<>();

    public static Entry getManagerEntry(String typeUrl) throws GeneralSecurityException {
        Entry entry = entries.get(typeUrl);
        if (entry == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return entry;
    }

    public static final class Entry {
        private final KeyManager manager;

        public Entry(KeyManager manager) {
            this.manager = manager;
        }

        public KeyManager getManager() {
            return manager;
        }
    }
}
