/*
 * Serves two kinds of host lifecycle callback, chosen by an int. Kind 0 wraps an IntentModule: on
 * resume it unregisters itself, then replays the initial-URL requests queued on that module,
 * clearing the queue and the module's listener field under the module's lock. Any other kind holds
 * a weak reference and forwards resume to the referenced target only while it is still reachable.
 * Pause and destroy only read the reference and do nothing else.
 */
package unnamed;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.intent.IntentModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class HostLifecycleListener implements LifecycleEventListener {
	public final int kind;
	/**
	 * Holds an IntentModule for kind 0 and a WeakReference to a HostResumeTarget otherwise; the
	 * casts below depend on that pairing.
	 */
	public final Object target;

	public HostLifecycleListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	private final void clearState() {
	}

	private final void releaseResources() {
	}

	@Override
	public final void onHostDestroy() {
		switch (kind) {
			case 0:
				break;
			default:
				HostResumeTarget listener = (HostResumeTarget)((WeakReference)target).get();
				break;
		}

	}

	@Override
	public final void onHostPause() {
		switch (kind) {
			case 0:
				break;
			default:
				HostResumeTarget listener = (HostResumeTarget)((WeakReference)target).get();
				break;
		}

	}

	@Override
	public final void onHostResume() {
		switch (kind) {
			case 0:
				((IntentModule)target).getReactApplicationContext().removeLifecycleEventListener(this);
				ArrayList storedPromises;
				synchronized(((IntentModule)target)) {
					// The queue is copied before it is cleared, so the loop replays exactly the
					// promises that were pending when resume arrived.
					storedPromises = new ArrayList(((IntentModule)target).pendingOpenURLPromises);
					((IntentModule)target).pendingOpenURLPromises.clear();
					((IntentModule)target).initialURLListener = null;

					for (final Object obj : storedPromises) {
						final Promise p = (Promise)obj;
						((IntentModule)target).getInitialURL(p);
					}
				}

				return;
			default:
				HostResumeTarget listener = (HostResumeTarget)((WeakReference)target).get();
				if (listener != null) {
					listener.onHostResume();
				}

				return;
		}

	}
}
