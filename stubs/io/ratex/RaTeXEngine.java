// Stand-in for the native RaTeX LaTeX engine (served by no registry reached here). It lays out a
// small part of LaTeX: letters, digits and symbols, groups in braces, ^ and _, \frac and \sqrt,
// as a display list in em units computed from the string; anything else it rejects with a message.
package io.ratex;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayItem;
import unnamed.DisplayList;
import unnamed.GlyphItem;
import unnamed.LineItem;
import unnamed.PathItem;
import unnamed.RectItem;

public final class RaTeXEngine {
    private final String source;
    private final boolean displayMode;
    private int pos;

    private RaTeXEngine(String source, boolean displayMode) {
        this.source = source;
        this.displayMode = displayMode;
    }

    /** Lays latex out; null when it can't. */
    public static DisplayList a(String latex, int color, boolean displayMode) {
        try {
            return parse(latex, color, displayMode);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Lays latex out; throws IllegalArgumentException with the reason when it can't. */
    public static DisplayList parse(String latex, int color, boolean displayMode) {
        RaTeXEngine parser = new RaTeXEngine(latex, displayMode);
        Box box = parser.list(false);
        return new DisplayList(box.width, box.ascent, box.depth, color, box.items);
    }

    private Box list(boolean inGroup) {
        Box row = new Box();
        while (pos < source.length()) {
            char c = source.charAt(pos);
            if (c == '}') {
                if (!inGroup) {
                    throw new IllegalArgumentException("Unexpected } at " + pos);
                }
                pos++;
                return row;
            }
            if (c == '^' || c == '_') {
                pos++;
                Box script = atom();
                if (script == null) {
                    throw new IllegalArgumentException("Missing argument for " + c);
                }
                float shift = c == '^' ? -0.45f : 0.25f;
                row.append(script, 0.7f, shift);
                continue;
            }
            Box next = atom();
            if (next != null) {
                row.append(next, 1f, 0f);
            }
        }
        if (inGroup) {
            throw new IllegalArgumentException("Missing }");
        }
        return row;
    }

    /** The next atom, or null at the end of the input or of a group. */
    private Box atom() {
        while (pos < source.length() && source.charAt(pos) == ' ') {
            pos++;
        }
        if (pos >= source.length() || source.charAt(pos) == '}') {
            return null;
        }
        char c = source.charAt(pos++);
        if (c == '{') {
            return list(true);
        }
        if (c == '\\') {
            int start = pos;
            while (pos < source.length() && Character.isLetter(source.charAt(pos))) {
                pos++;
            }
            String command = source.substring(start, pos);
            if (command.equals("frac")) {
                return fraction(required(command), required(command));
            }
            if (command.equals("sqrt")) {
                return root(required(command));
            }
            throw new IllegalArgumentException("Unknown command \\" + command);
        }
        Box glyph = new Box();
        glyph.width = 0.55f;
        glyph.ascent = 0.7f;
        glyph.depth = 0.2f;
        glyph.items.add(new GlyphItem(String.valueOf(c), Character.isLetter(c) ? "math-italic" : "main", 0f, 0f, 1f));
        return glyph;
    }

    private Box required(String command) {
        Box argument = atom();
        if (argument == null) {
            throw new IllegalArgumentException("Missing argument for \\" + command);
        }
        return argument;
    }

    private Box fraction(Box numerator, Box denominator) {
        float scale = displayMode ? 1f : 0.7f;
        float axis = -0.25f;
        float gap = 0.1f;
        Box box = new Box();
        box.width = Math.max(numerator.width, denominator.width) * scale + 0.2f;
        float numeratorBaseline = axis - gap - numerator.depth * scale;
        float denominatorBaseline = axis + gap + denominator.ascent * scale;
        box.place(numerator, (box.width - numerator.width * scale) / 2f, numeratorBaseline, scale);
        box.place(denominator, (box.width - denominator.width * scale) / 2f, denominatorBaseline, scale);
        box.items.add(new RectItem(0f, axis - 0.025f, box.width, 0.05f));
        box.ascent = -numeratorBaseline + numerator.ascent * scale;
        box.depth = denominatorBaseline + denominator.depth * scale;
        return box;
    }

    private Box root(Box body) {
        Box box = new Box();
        float top = -(body.ascent + 0.1f);
        box.items.add(new PathItem(new float[]{0f, -0.25f, 0.15f, -0.35f, 0.3f, body.depth, 0.5f, top}, 0.05f));
        box.items.add(new LineItem(0.5f, top, 0.6f + body.width, top, 0.05f));
        box.place(body, 0.55f, 0f, 1f);
        box.width = 0.65f + body.width;
        box.ascent = -top + 0.05f;
        box.depth = Math.max(body.depth, 0.05f);
        return box;
    }

    private static final class Box {
        float width;
        float ascent;
        float depth;
        final List<DisplayItem> items = new ArrayList<>();

        /** Appends other at the end of this row, scaled and shifted down by shift. */
        void append(Box other, float scale, float shift) {
            place(other, width, shift, scale);
            width += other.width * scale;
            ascent = Math.max(ascent, other.ascent * scale - shift);
            depth = Math.max(depth, other.depth * scale + shift);
        }

        /** Copies other's items scaled by scale with its origin at (x, y). */
        void place(Box other, float x, float y, float scale) {
            for (DisplayItem item : other.items) {
                if (item instanceof GlyphItem) {
                    GlyphItem g = (GlyphItem) item;
                    items.add(new GlyphItem(g.text, g.font, x + g.x * scale, y + g.y * scale, g.size * scale));
                } else if (item instanceof RectItem) {
                    RectItem r = (RectItem) item;
                    items.add(new RectItem(x + r.x * scale, y + r.y * scale, r.width * scale, r.height * scale));
                } else if (item instanceof LineItem) {
                    LineItem l = (LineItem) item;
                    items.add(new LineItem(x + l.x1 * scale, y + l.y1 * scale, x + l.x2 * scale, y + l.y2 * scale, l.thickness * scale));
                } else {
                    PathItem p = (PathItem) item;
                    float[] points = new float[p.points.length];
                    for (int i = 0; i < points.length; i++) {
                        points[i] = (i % 2 == 0 ? x : y) + p.points[i] * scale;
                    }
                    items.add(new PathItem(points, p.thickness * scale));
                }
            }
        }
    }
}
