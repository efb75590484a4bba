/*
 * Contract: accepts tests a target, and apply acts on it with a restore flag.
 */
package unnamed;

public interface ValueHandler {
	void apply(HandlerTarget value, boolean restore);

	boolean accepts(HandlerTarget value);
}
