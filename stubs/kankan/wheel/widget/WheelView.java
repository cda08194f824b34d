// Stand-in for the kankan WheelView (kankan.wheel.widget), written for this project: the app only declares a field of
// this type and never shows one, so it is a bare view.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
