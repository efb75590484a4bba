// Stand-in for React Native's Promise, answered once by native code.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);
}
