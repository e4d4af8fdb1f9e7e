package ads;

import java.nio.charset.Charset;

public final class ByteConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0x00;
        // Looks up the UTF-8 charset once when the class loads.
        Charset.forName("UTF-8");
    }
}
