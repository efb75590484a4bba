// Stand-in for React Native's ModuleSpec: a module's kind and the provider that builds it.
package com.facebook.react.bridge;

public final class ModuleSpec {
    public static final Companion Companion = new Companion();
    public final String kind;
    public final Object provider;

    public ModuleSpec(String kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }

    public static final class Companion {
        public ModuleSpec viewManagerSpec(Object provider) {
            return new ModuleSpec("viewManager", provider);
        }
    }
}
