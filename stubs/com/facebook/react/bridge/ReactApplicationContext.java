// Stand-in for React Native's ReactApplicationContext: it keeps the lifecycle listeners and the
// current activity, and tells the listeners when the host resumes.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactApplicationContext extends ReactContext {
    public final List<LifecycleEventListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    public Activity currentActivity;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    /**
     * Only adds the listener; React Native's ReactContext also resumes a listener at once if the
     * host is already resumed.
     */
    public void addLifecycleEventListener(LifecycleEventListener listener) {
        this.lifecycleListeners.add(listener);
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        this.lifecycleListeners.remove(listener);
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    public void onHostResume(Activity activity) {
        this.currentActivity = activity;
        for (LifecycleEventListener listener : new ArrayList<>(this.lifecycleListeners)) {
            listener.onHostResume();
        }
    }
}
