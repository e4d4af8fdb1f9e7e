// Replacement of the slider library's page transform choice (autoimageslider): kept, not animated.
package n9;

public enum a_2 {
    SIMPLETRANSFORMATION
}
