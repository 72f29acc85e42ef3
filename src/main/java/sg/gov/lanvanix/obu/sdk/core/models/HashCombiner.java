package sg.gov.lanvanix.obu.sdk.core.models;

public abstract class HashCombiner {
    // Adds the offset to the value's hash code and scales the sum by the multiplier.
    public static int hashCombine(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }
}
