/*
 * Builds its Content wrapper from the body once, at construction. So getContent returns the same
 * Content on every call, and neither code nor body changes afterwards.
 */
package unnamed;

/**
 * A status code, and content with a body that may be missing.
 */
public final class FilterResponse {
    public final int code;
    public final Content content;

    /**
     * A null body is stored unchanged inside Content, so getBody can return null.
     */
    public FilterResponse(int code, FilterResponseBody body) {
        this.code = code;
        this.content = new Content(body);
    }

    public Content getContent() {
        return this.content;
    }

    public static final class Content {
        public final FilterResponseBody body;

        public Content(FilterResponseBody body) {
            this.body = body;
        }

        public FilterResponseBody getBody() {
            return this.body;
        }
    }
}
