package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * An argument of type "number" for a module method that turns a raw value into a double, falling
 * back to a configured default.
 */
public final class NumberArgument
extends ArgumentBase {
    public final double defaultValue;

    @Override
    public final Object convert(Object object, Context context) {
        // Null yields defaultValue; anything else must be a boxed Double, so an Integer throws
        // ClassCastException. Example: null with a default of 1.5 gives 1.5.
        return object == null ? this.defaultValue : ((Double) object).doubleValue();
    }

    public NumberArgument(ModuleInfo moduleInfo, Method method, double defaultValue) {
        super(moduleInfo, "number", method);
        this.defaultValue = defaultValue;
    }

    public NumberArgument(IndexedModuleInfo indexedModuleInfo, Method method, int index, double defaultValue) {
        super(indexedModuleInfo, "number", method, index);
        this.defaultValue = defaultValue;
    }
}
