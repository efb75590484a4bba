package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * One argument of a module method: the module, its type name, the method and its position.
 */
public abstract class ArgumentBase {
    public final ModuleInfo moduleInfo;
    public final String typeName;
    public final Method method;
    public final int index;

    public ArgumentBase(ModuleInfo moduleInfo, String typeName, Method method) {
        this(moduleInfo, typeName, method, 0);
    }

    public ArgumentBase(ModuleInfo moduleInfo, String typeName, Method method, int index) {
        this.moduleInfo = moduleInfo;
        this.typeName = typeName;
        this.method = method;
        this.index = index;
    }

    public abstract Object convert(Object object, Context context);
}
