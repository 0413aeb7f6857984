package app.util;

/**
 * A font weight on the 1..1000 scale (400 normal, 700 bold) for TextViewFontKt.applyFontWeight.
 */
public final class FontWeight {
    private final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return this.weight;
    }
}
