// Stand-in for React Native's IntentModule: getInitialURL answers with the current activity's
// intent data; before there is an activity it keeps the promise and waits for the host to resume.
package com.facebook.react.modules.intent;

import android.app.Activity;
import android.net.Uri;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import unnamed.HostLifecycleListener;

public class IntentModule {
    public final ReactApplicationContext reactContext;
    public final List<Promise> pendingOpenURLPromises = new ArrayList<>();
    public LifecycleEventListener initialURLListener;

    public IntentModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public ReactApplicationContext getReactApplicationContext() {
        return this.reactContext;
    }

    public synchronized void getInitialURL(Promise promise) {
        Activity activity = this.reactContext.getCurrentActivity();
        if (activity == null) {
            this.pendingOpenURLPromises.add(promise);
            if (this.initialURLListener == null) {
                this.initialURLListener = new HostLifecycleListener(0, this);
                this.reactContext.addLifecycleEventListener(this.initialURLListener);
            }
            return;
        }
        Uri uri = activity.getIntent() != null ? activity.getIntent().getData() : null;
        promise.resolve(uri != null ? uri.toString() : null);
    }
}
