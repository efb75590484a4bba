// Stand-in for Expo's Either argument type: one value that sits in one of its type slots; a(i)
// gives it for slot i, b(i) tells whether slot i holds it.
package expo.modules.kotlin.types;

public class Either {
    public final int slot;
    public final Object value;

    public Either(int slot, Object value) {
        this.slot = slot;
        this.value = value;
    }

    public Object a(int slot) {
        if (slot != this.slot) {
            throw new ClassCastException("The value isn't in slot " + slot);
        }
        return this.value;
    }

    public boolean b(int slot) {
        return slot == this.slot;
    }
}
