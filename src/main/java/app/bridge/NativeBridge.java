/*
 * Declares a native bridge contract: keyed numeric lookup with defaults, command execution,
 * lifecycle, and online-state callbacks.
 */
package app.bridge;

public interface NativeBridge {

    interface StateListener {
        void onStateChanged(boolean isOnline);
    }

    double getDouble(String key, double default_value);

    void execute(String data);

    void start();

    void stop();

    void dispose();
}
