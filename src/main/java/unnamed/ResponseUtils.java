package unnamed;

public final class ResponseUtils {
    /**
     * A response is resolved when it succeeded (2xx) with a body that has content.
     */
    public static boolean isResolved(FilterResponse response) {
        FilterResponseBody body = response.getContent().getBody();
        return response.code >= 200 && response.code < 300 && body != null && contentOf(body) != null;
    }

    public static String contentOf(FilterResponseBody body) {
        return body.content;
    }

    public static boolean hasCode(FilterResponse response, int code) {
        return response.code == code;
    }
}
