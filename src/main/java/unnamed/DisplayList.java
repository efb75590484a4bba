package unnamed;

import java.util.List;

/**
 * A formula laid out by the engine, in em units: width, height above the baseline, depth below it,
 * its colour and its drawing items.
 */
public final class DisplayList {
    public final float width;
    public final float height;
    public final float depth;
    public final int color;
    public final List<DisplayItem> items;

    public DisplayList(float width, float height, float depth, int color, List<DisplayItem> items) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.color = color;
        this.items = items;
    }
}
