/*
 * Three size levels, declared in order from small to large.
 */
package unnamed;

public enum ScaleLevel {
	SMALL,
	MEDIUM,
	LARGE,
}
