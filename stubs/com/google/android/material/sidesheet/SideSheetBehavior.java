// Stand-in for Material's SideSheetBehavior: its field a is the sheet delegate of the sheet's edge
// (the served class keeps it private).
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

public class SideSheetBehavior<V extends View> {
    public static final int EDGE_RIGHT = 0;
    public static final int EDGE_LEFT = 1;
    public final SheetDelegate a;

    public SideSheetBehavior(int edge) {
        this.a = new SheetDelegate(edge);
    }

    public static final class SheetDelegate {
        public final int edge;

        public SheetDelegate(int edge) {
            this.edge = edge;
        }

        /** Sets the margin on the sheet's edge. */
        public void updateMargins(ViewGroup.MarginLayoutParams params, int margin) {
            if (this.edge == EDGE_LEFT) {
                params.leftMargin = margin;
            } else {
                params.rightMargin = margin;
            }
        }
    }
}
