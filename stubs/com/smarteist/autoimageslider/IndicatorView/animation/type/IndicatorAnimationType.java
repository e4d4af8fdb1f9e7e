// Replacement of the slider library's indicator animation choice (autoimageslider): kept, not animated.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
