/*
 * Fills a lookup table, sized to the number of variants, once at class load.
 */
package ads;

// Maps variant ordinals to the case numbers used in switches over them.
public final class VariantMapping {
    public static final int[] index = new int[KeyFormats.Variant.all().length];

    static {
        // Each assignment has its own NoSuchFieldError guard, so one failure does not stop the
        // rest. A slot never assigned keeps 0; for example, ordinal 3 maps to 1, and ordinals past
        // 6 read 0.
        try {
            index[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            index[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            index[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            index[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            index[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            index[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            index[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
