package unnamed;

/**
 * Marks the spans that style text.
 */
public interface StyleSpanMarker {
}
