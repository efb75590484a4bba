package unnamed;

/**
 * An entry of a rendered formula; only its serializer is used here.
 */
public final class RenderEntry {
    public static final Companion Companion = new Companion();
    public static final ValueSerializer SERIALIZER = new ValueSerializer() {
        @Override
        public String toString() {
            return "RenderEntrySerializer";
        }
    };

    public static final class Companion {
        public ValueSerializer serializer() {
            return SERIALIZER;
        }
    }
}
