package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An ImageView inside a list row that shows itself pressed only when it is touched itself, not
 * when the whole row is pressed.
 */
public class NoParentPressImageView extends ImageView {

    public NoParentPressImageView(Context context) {
        super(context);
    }

    public NoParentPressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Only a press handed down from a pressed parent is dropped. A release always passes, so
        // the pressed look still clears.
        if (pressed && getParent() instanceof View && ((View) getParent()).isPressed()) {
            return;
        }
        super.setPressed(pressed);
    }
}
