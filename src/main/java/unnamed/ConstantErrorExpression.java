/*
 * An expression for a failed constant. Its base value is Unit, it cannot be evaluated, and its
 * type is an ERROR_CONSTANT_VALUE error carrying the stored message.
 */
package unnamed;

import kotlin.Unit;

public final class ConstantErrorExpression
extends ConstantValueBase {
    public final String message;

    public ConstantErrorExpression(String message) {
        super(Unit.INSTANCE);
        this.message = message;
    }

    @Override
    public final Object evaluate() {
        // This expression has no value; only its message and its error type can be read.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.message;
    }

    @Override
    public final ResolvedType getType(TypeContext context) {
        return ErrorTypes.create(ErrorKind.ERROR_CONSTANT_VALUE, new String[]{this.message});
    }
}
