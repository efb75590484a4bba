package unnamed;

/**
 * An open stroked path through the points x0, y0, x1, y1, ...
 */
public final class PathItem extends DisplayItem {
    public final float[] points;
    public final float thickness;

    public PathItem(float[] points, float thickness) {
        this.points = points;
        this.thickness = thickness;
    }
}
