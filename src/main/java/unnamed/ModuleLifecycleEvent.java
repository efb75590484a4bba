/*
 * Lists the moments a module can react to: its own creation and destruction, activity foreground,
 * background and destruction, new intents, activity results and the user leaving.
 */
package unnamed;

public enum ModuleLifecycleEvent {
    MODULE_CREATE,
    MODULE_DESTROY,
    ACTIVITY_ENTERS_FOREGROUND,
    ACTIVITY_ENTERS_BACKGROUND,
    ACTIVITY_DESTROYS,
    ON_NEW_INTENT,
    ON_ACTIVITY_RESULT,
    ON_USER_LEAVES_ACTIVITY;

    private ModuleLifecycleEvent() {
    }
}
