/*
 * Holds one global, mutable run mode, online by default, with a sandbox check.
 */
package config.env;

public class Environment {
    public static Mode currentMode = Mode.ONLINE;

    public static boolean isSandbox() {
        return currentMode == Mode.SANDBOX;
    }

    public enum Mode {
        ONLINE, SANDBOX
    }
}
