/*
 * lerp maps a from the range 0..1 onto the range b..t, giving b when a is 0 and t when a is 1.
 */
package sg.qi.norvetia.slider.util;

public abstract class MathUtils {
    public static float lerp(float a, float b, float t) {
        return b + a * (t - b);
    }
}
