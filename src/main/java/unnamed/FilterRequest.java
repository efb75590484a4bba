/*
 * Immutable request holding only the URL string it was built with.
 */
package unnamed;

public final class FilterRequest {
    public final String url;

    public FilterRequest(String url) {
        this.url = url;
    }
}
