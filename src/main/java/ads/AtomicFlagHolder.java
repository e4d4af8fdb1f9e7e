/*
 * Holds one AtomicBoolean flag that starts as false.
 */
package ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder {
    public AtomicBoolean flag;

    public AtomicFlagHolder() {
        this.flag = new AtomicBoolean(false);
    }
}
