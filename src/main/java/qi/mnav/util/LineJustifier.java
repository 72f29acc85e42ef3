package qi.mnav.util;

import android.graphics.Paint;

/**
 * Splits text into lines for justified drawing.
 */
public class LineJustifier {

    /**
     * Returns the words at the start of line that fit into textWidth (at least one word) and the
     * width left over on that line. When the whole line fits, the left-over width is
     * Float.MIN_VALUE, so the last line of a paragraph is not stretched.
     */
    public static Object[] fitLine(String line, Paint paint, float spaceWidth, float textWidth) {
        String[] words = line.split(" ", -1);
        float width = 0;
        int end = 0;
        for (int i = 0; i < words.length; i++) {
            float add = paint.measureText(words[i]) + (i == 0 ? 0 : spaceWidth);
            if (i > 0 && width + add > textWidth) {
                return new Object[]{line.substring(0, end), textWidth - width};
            }
            width += add;
            end += words[i].length() + (i == 0 ? 0 : 1);
        }
        return new Object[]{line, Float.MIN_VALUE};
    }
}
