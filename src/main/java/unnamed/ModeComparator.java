package unnamed;

import java.util.Comparator;

/**
 * Comparator chosen by kind; kind 6 orders classes by their simple name.
 */
public final class ModeComparator implements Comparator {
    public final int kind;

    public ModeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Class) a).getSimpleName().compareTo(((Class) b).getSimpleName());
    }
}
