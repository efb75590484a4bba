package unnamed;

import io.ratex.RaTeXEngine;

/**
 * A launched block chosen by kind. Kind 21 renders the view's LaTeX off the main thread, then
 * applies the result, or reports the engine's message, on the main thread.
 */
public final class CoroutineBlock {
    public final LatexView view;
    public final ResumeHandle completion;
    public final int kind;

    public CoroutineBlock(LatexView view, ResumeHandle completion, int kind) {
        this.view = view;
        this.completion = completion;
        this.kind = kind;
    }

    public void start(LaunchedTask task) {
        final String latex = this.view.latex;
        final int color = this.view.color;
        final boolean displayMode = this.view.displayMode;
        DispatcherProvider.DEFAULT.dispatch(() -> {
            DisplayList display = null;
            Exception error = null;
            try {
                NativeEngineState.LOADED.set(true);
                display = RaTeXEngine.parse(latex, color, displayMode);
            } catch (Exception e) {
                error = e;
            }
            final DisplayList result = display;
            final Exception failure = error;
            MainContext.INSTANCE.dispatch(() -> {
                // A newer render or a detach cancelled this one: its result is dropped.
                if (!task.isActive()) {
                    return;
                }
                task.complete();
                if (failure != null) {
                    if (this.view.onError != null) {
                        this.view.onError.invoke(failure.getMessage());
                    }
                } else if (result != null) {
                    this.view.applyRender(result);
                }
            });
        });
    }
}
