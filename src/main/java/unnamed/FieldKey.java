package unnamed;

/**
 * Key of a field, ordered by its number; ArraySortedMap only takes keys of this type.
 */
public final class FieldKey implements Comparable<FieldKey> {
    public final int number;

    public FieldKey(int number) {
        this.number = number;
    }

    @Override
    public int compareTo(FieldKey other) {
        return Integer.compare(this.number, other.number);
    }
}
