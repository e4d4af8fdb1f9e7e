// Replacement of the slider library's indicator animation choice (autoimageslider): kept, not animated.
package t9;

public enum f_2 {
    WORM
}
