// Replacement of the slider library's page transform choice (autoimageslider): kept, not animated.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
