/*
 * Chooses which side the sliding menu opens from. Each constant builds a GravityStrategy that
 * turns a drag ratio, a release velocity or a progress value into a horizontal pixel offset,
 * clamps offsets, and computes the open fraction. LEFT works in the range 0 to width, and RIGHT
 * mirrors it in the range -width to 0, so the same caller code serves both sides. Each strategy
 * also tells a ViewDragHelper which screen edge to track.
 */
package sg.qi.norvetia.slider;

public enum Gravity {
    LEFT {
        @Override
        GravityStrategy createStrategy() {
            return new LeftStrategy();
        }
    },
    RIGHT {
        @Override
        GravityStrategy createStrategy() {
            return new RightStrategy();
        }
    };

    /**
     * Returns a new strategy object on each call; the strategies hold no state.
     */
    abstract GravityStrategy createStrategy();

    static interface GravityStrategy {
        int computeDragOffset(float widthRatio, int width);

        int clampOffset(int offset, int width);

        int computeDirectionalOffset(float offset, int width);

        int computeSnapOffset(float progress, int width);

        void applyDragState(androidx.customview.widget.ViewDragHelper helper);

        float computeFraction(int offset, int width);
    }

    static class LeftStrategy implements GravityStrategy {
        @Override
        public int computeDragOffset(float widthRatio, int width) {
            return (int) (widthRatio * width);
        }

        @Override
        public int clampOffset(int offset, int width) {
            // Keeps the offset within 0 to width; for example, -20 becomes 0 and 700 becomes 600
            // when width is 600.
            return Math.max(0, Math.min(offset, width));
        }

        @Override
        public int computeDirectionalOffset(float offset, int width) {
            // Any positive input opens fully, and zero or a negative value closes.
            return offset > 0 ? width : 0;
        }

        @Override
        public int computeSnapOffset(float progress, int width) {
            // Exactly 0.5 snaps closed, because only progress above 0.5 opens.
            return progress > 0.5f ? width : 0;
        }

        @Override
        public void applyDragState(androidx.customview.widget.ViewDragHelper helper) {
            // 1 is ViewDragHelper.EDGE_LEFT, and 2 below is EDGE_RIGHT.
            helper.setEdgeTrackingEnabled(1);
        }

        @Override
        public float computeFraction(int offset, int width) {
            // A width of 0 gives NaN or infinity from float division instead of throwing.
            return offset / (float) width;
        }
    }

    static class RightStrategy implements GravityStrategy {
        @Override
        public int computeDragOffset(float widthRatio, int width) {
            // Negates the left result; for example, ratio 0.5 and width 600 give -300.
            return (int) -(widthRatio * width);
        }

        @Override
        public int clampOffset(int offset, int width) {
            // Keeps the offset within -width to 0; for example, 50 becomes 0 and -700 becomes -600
            // when width is 600.
            return Math.max(-width, Math.min(offset, 0));
        }

        @Override
        public int computeDirectionalOffset(float offset, int width) {
            // Mirrors LEFT: positive input closes to 0, and zero or a negative value opens to
            // -width.
            return offset > 0 ? 0 : -width;
        }

        @Override
        public int computeSnapOffset(float progress, int width) {
            return progress > 0.5f ? -width : 0;
        }

        @Override
        public void applyDragState(androidx.customview.widget.ViewDragHelper helper) {
            helper.setEdgeTrackingEnabled(2);
        }

        @Override
        public float computeFraction(int offset, int width) {
            // The absolute value makes the fraction positive, so -300 of 600 gives 0.5, the same
            // as LEFT.
            return Math.abs(offset) / (float) width;
        }
    }
}
