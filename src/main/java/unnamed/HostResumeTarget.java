/*
 * Called with no arguments when the host resumes.
 */
package unnamed;

public interface HostResumeTarget {
    void onHostResume();
}
