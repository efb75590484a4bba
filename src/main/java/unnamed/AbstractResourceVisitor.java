/*
 * Adapts result callbacks so subclasses handle only failures and results, while the source is
 * closed afterwards even if the handler throws.
 */
package unnamed;

public abstract class AbstractResourceVisitor implements ResultSubscriber {

	@Override
	public void onCancel(ResultSource resource) {
	}

	@Override
	public final void onFailure(ResultSource resource) {
		try {
			handleFailure(resource);
		} finally {
			resource.close();
		}
	}

	@Override
	public void onProgress(ResultSource resource) {
	}

	@Override
	public final void onResult(ResultSource value) {
		final BaseResultSource worker = (BaseResultSource)value;
		// The finished state is read before the handler runs, so a source still in progress stays
		// open for later results.
		final boolean closeNow = worker.isFinished();
		try {
			handleResult(worker);
		} finally {
			if (closeNow) {
				worker.close();
			}
		}
	}

	public abstract void handleFailure(ResultSource value);
	public abstract void handleResult(BaseResultSource value);
}
