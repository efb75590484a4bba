/*
 * Immutable holder of a response body's text content.
 */
package unnamed;

public final class FilterResponseBody {
    public final String content;

    public FilterResponseBody(String content) {
        this.content = content;
    }
}
