/*
 * Turns a Java class into a Kotlin KType, either non-null or marked nullable.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public final class TypeMapper {
    public static KType typeOf(Class type) {
        return Reflection.typeOf(type);
    }

    public static KType nullableTypeOf(Class type) {
        return Reflection.nullableTypeOf(type);
    }
}
