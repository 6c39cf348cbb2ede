/*
 * Holds one process-wide on/off switch in a static field, which stays false until setEnabled is
 * called.
 */
package app.settings;

/**
 * 开关设置
 */
public class SettingsStore {

    public static boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
