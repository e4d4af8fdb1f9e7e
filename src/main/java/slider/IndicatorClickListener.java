/*
 * Moves MainActivity's image slider to the page whose indicator was tapped, using the position the
 * slider reports. activity.imageSlider must be set before any tap arrives.
 */
package slider;

import com.smarteist.autoimageslider.SliderView;
import com.valterex.marine.MainActivity;

/**
 * Shows the slide whose indicator dot was tapped.
 */
public class IndicatorClickListener implements SliderView.OnIndicatorClickListener {
    public MainActivity activity;

    public IndicatorClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndicatorClicked(int position) {
        activity.imageSlider.setCurrentPagePosition(position);
    }
}
