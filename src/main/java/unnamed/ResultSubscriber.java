/*
 * Callback for a ResultSource's cancel, failure, progress and result events.
 */
package unnamed;

public interface ResultSubscriber {
    void onCancel(ResultSource resource);

    void onFailure(ResultSource resource);

    void onProgress(ResultSource resource);

    void onResult(ResultSource value);
}
