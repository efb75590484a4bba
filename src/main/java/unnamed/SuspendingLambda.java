package unnamed;

/**
 * Body of a suspending lambda: create makes a fresh copy for a completion, invokeSuspend runs it.
 */
public abstract class SuspendingLambda implements ResumeHandle {
    public final int arity;
    public final ResumeHandle completion;

    public SuspendingLambda(int arity, ResumeHandle completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract ResumeHandle create(Object object, ResumeHandle completion);

    public abstract Object invokeSuspend(Object result);
}
