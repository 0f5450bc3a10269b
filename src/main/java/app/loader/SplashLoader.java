/*
 * Starts the given task on a new thread as soon as it is constructed.
 */
package app.loader;

public class SplashLoader {

    public SplashLoader(Runnable task) {
        new Thread(task).start();
    }
}
