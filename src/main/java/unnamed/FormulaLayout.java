/*
 * Scales the display list's em values by pxSize, and width, ascent and height are all derived from
 * that product. draw walks the items once in list order, choosing fill or stroke by item type. The
 * fonts function supplies the Typeface for each glyph's font name.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import kotlin.jvm.functions.Function1;

/**
 * A DisplayList laid out at a font size in pixels; draw paints it from its top left corner in the
 * formula's colour.
 */
public final class FormulaLayout {
    public final DisplayList display;
    public final float pxSize;
    public final Function1 fonts;

    public FormulaLayout(DisplayList display, float pxSize, Function1 fonts) {
        this.display = display;
        this.pxSize = pxSize;
        this.fonts = fonts;
    }

    public float getWidth() {
        return this.display.width * this.pxSize;
    }

    public float getHeight() {
        // Example: height 0.8 em and depth 0.2 em at pxSize 40 give 40 px, while getAscent alone
        // gives 32.
        return (this.display.height + this.display.depth) * this.pxSize;
    }

    public float getAscent() {
        return this.display.height * this.pxSize;
    }

    public void draw(Canvas canvas) {
        float px = this.pxSize;
        // One Paint is reused for every item, so style, stroke width and typeface carry over
        // unless the next branch resets them.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.display.color);
        canvas.save();
        // Translating by the ascent puts the baseline at y = ascent, so items measured from the
        // baseline land inside the box; restore undoes this for the caller.
        canvas.translate(0f, getAscent());
        for (DisplayItem item : this.display.items) {
            if (item instanceof GlyphItem) {
                GlyphItem glyph = (GlyphItem) item;
                paint.setStyle(Paint.Style.FILL);
                // The cast fails if fonts returns anything other than a Typeface.
                paint.setTypeface((Typeface) this.fonts.invoke(glyph.font));
                paint.setTextSize(glyph.size * px);
                canvas.drawText(glyph.text, glyph.x * px, glyph.y * px, paint);
            } else if (item instanceof RectItem) {
                RectItem rect = (RectItem) item;
                paint.setStyle(Paint.Style.FILL);
                // Offsets are added in em before scaling: y of -0.5 and height 0.05 at 40 px span
                // -20 to -18.
                canvas.drawRect(rect.x * px, rect.y * px, (rect.x + rect.width) * px, (rect.y + rect.height) * px, paint);
            } else if (item instanceof LineItem) {
                LineItem line = (LineItem) item;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.thickness * px);
                canvas.drawLine(line.x1 * px, line.y1 * px, line.x2 * px, line.y2 * px, paint);
            } else if (item instanceof PathItem) {
                PathItem pathItem = (PathItem) item;
                Path path = new Path();
                // Points are flat x, y pairs. An empty array throws here, and a trailing unpaired
                // value is skipped by the loop bound.
                path.moveTo(pathItem.points[0] * px, pathItem.points[1] * px);
                for (int i = 2; i + 1 < pathItem.points.length; i += 2) {
                    path.lineTo(pathItem.points[i] * px, pathItem.points[i + 1] * px);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(pathItem.thickness * px);
                canvas.drawPath(path, paint);
            }
        }
        canvas.restore();
    }
}
