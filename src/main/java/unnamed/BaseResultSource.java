package unnamed;

/**
 * A source of results that is finished once its last result is set, and closed once.
 */
public class BaseResultSource implements ResultSource {
    public boolean finished;
    public boolean closed;

    public void finish() {
        this.finished = true;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public void close() {
        this.closed = true;
    }
}
