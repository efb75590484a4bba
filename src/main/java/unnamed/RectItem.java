package unnamed;

/**
 * A filled rectangle with its top left corner at (x, y).
 */
public final class RectItem extends DisplayItem {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public RectItem(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
