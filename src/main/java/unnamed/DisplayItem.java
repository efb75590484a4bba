package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One drawing item of a formula's display list, in em units with y growing downwards from the
 * baseline.
 */
public abstract class DisplayItem {
    public static final Companion Companion = new Companion();
    public static final Lazy SERIALIZER = LazyKt.lazy(new ObjectFactory(8));

    public static final class Companion {
        public ValueSerializer serializer() {
            return (ValueSerializer) SERIALIZER.getValue();
        }
    }
}
