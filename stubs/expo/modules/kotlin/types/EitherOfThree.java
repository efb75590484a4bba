// Stand-in for Expo's EitherOfThree argument type: an Either with three type slots.
package expo.modules.kotlin.types;

public class EitherOfThree extends Either {
    public EitherOfThree(int slot, Object value) {
        super(slot, value);
    }
}
