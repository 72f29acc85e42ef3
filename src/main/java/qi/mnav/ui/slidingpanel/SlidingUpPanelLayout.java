/*
 * Stacks a content child and a sliding panel in a FrameLayout and moves the panel between two
 * fixed positions by translation, not by dragging. setPanelState stores the state, shifts the
 * panel and notifies listeners. onLayout pins the panel to the bottom and reapplies the shift
 * after every layout pass. A state set before the first layout therefore takes effect once sizes
 * are known.
 */
package qi.mnav.ui.slidingpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout whose second child is a panel that slides up over the first. Collapsed, only the
 * panel's first child (its handle) shows at the bottom; expanded, the whole panel shows and a tap
 * on the faded content goes to the fade click listener.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public enum PanelState {
        EXPANDED,
        COLLAPSED
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * Called in the order they were added; a listener added twice is called twice.
     */
    private final List<PanelSlideListener> listeners = new ArrayList<PanelSlideListener>();
    private PanelState state = PanelState.COLLAPSED;
    private OnClickListener fadeOnClickListener;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    /**
     * The click handler is attached to the first child that exists at call time, so call this
     * after the children are added. Taps while collapsed are ignored.
     */
    public void setFadeOnClickListener(OnClickListener listener) {
        fadeOnClickListener = listener;
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (state == PanelState.EXPANDED && fadeOnClickListener != null) {
                        fadeOnClickListener.onClick(v);
                    }
                }
            });
        }
    }

    public PanelState getPanelState() {
        return state;
    }

    /**
     * onPanelSlide fires on every call, even if the state is unchanged, with 1 for expanded or 0
     * for collapsed. onPanelStateChanged fires only on a real change.
     */
    public void setPanelState(PanelState newState) {
        PanelState previous = state;
        state = newState;
        layoutPanel();
        View panel = getPanel();
        for (PanelSlideListener l : listeners) {
            l.onPanelSlide(panel, newState == PanelState.EXPANDED ? 1f : 0f);
            if (previous != newState) l.onPanelStateChanged(panel, previous, newState);
        }
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void layoutPanel() {
        View panel = getPanel();
        if (panel == null) return;
        float shift = 0;
        if (state == PanelState.COLLAPSED) {
            View handle = panel instanceof ViewGroup && ((ViewGroup) panel).getChildCount() > 0
                    ? ((ViewGroup) panel).getChildAt(0) : null;
            // A 600-pixel panel with an 80-pixel handle shifts down 520, leaving the handle
            // visible. Math.max covers a handle taller than the panel. Before layout both heights
            // are 0, so the shift is 0.
            shift = Math.max(0, panel.getHeight() - (handle != null ? handle.getHeight() : 0));
        }
        panel.setTranslationY(shift);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View panel = getPanel();
        if (panel != null) {
            // The panel sits at the bottom of the layout.
            int h = panel.getMeasuredHeight();
            // Coordinates are relative to this layout, so bottom - top is its height. A 1000-high
            // layout and a 600-high panel give a panel top of 400.
            panel.layout(panel.getLeft(), bottom - top - h, panel.getRight(), bottom - top);
        }
        // Heights may have changed in this pass, so the collapsed shift is recomputed.
        layoutPanel();
    }
}
