package unnamed;

/**
 * Clears the InputMethodManager's served views; FAILED stands for one that can't.
 */
public final class ImmCleaner {
    public static final ImmCleaner FAILED = new ImmCleaner();
}
