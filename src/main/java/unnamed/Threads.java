/*
 * Creates a thread with the given name, starts it and returns it.
 */
package unnamed;

public final class Threads {
    public static Thread start(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.start();
        return thread;
    }
}
