package unnamed;

/**
 * A constant of an expression tree: it holds its value, evaluates and has a type.
 */
public abstract class ConstantValueBase {
    public final Object value;

    public ConstantValueBase(Object value) {
        this.value = value;
    }

    public abstract Object evaluate();

    public abstract ResolvedType getType(TypeContext context);
}
