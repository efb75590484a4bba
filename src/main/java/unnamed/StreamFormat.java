/*
 * Lists the two formats, PRIV and YUV, that a stream can take.
 */
package unnamed;

public enum StreamFormat {
    PRIV,
    YUV,
}
