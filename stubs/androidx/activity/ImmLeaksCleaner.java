// Stand-in for androidx.activity's ImmLeaksCleaner: the served class lacks the member read here.
package androidx.activity;

public final class ImmLeaksCleaner {
    /** State of the reflective field lookup: 0 not tried yet. */
    public static int a = 0;
}
