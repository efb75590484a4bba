/*
 * HTTP redirect status codes, with each enum constant carrying its numeric code.
 */
package unnamed;

public enum RedirectCodes {
    PERMANENT(301),
    FOUND(302),
    SEE_OTHER(303),
    TEMPORARY(307);

    public final int code;

    RedirectCodes(int code) {
        this.code = code;
    }
}
