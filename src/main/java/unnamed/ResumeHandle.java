package unnamed;

/**
 * What a suspended computation resumes through.
 */
public interface ResumeHandle {
}
