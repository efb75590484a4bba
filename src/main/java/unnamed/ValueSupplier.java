package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A supplier of one value: Kotlin's Function0.
 */
public interface ValueSupplier extends Function0 {
}
