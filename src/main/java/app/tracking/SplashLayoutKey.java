package app.tracking;

/**
 * The key falls back to "ui_splash_1" when no remote value is present.
 */
public final class SplashLayoutKey extends StringConfigKey {
    /**
     * Which splash layout shows: "ui_splash_2" picks the new one.
     */
    public static final SplashLayoutKey INSTANCE = new SplashLayoutKey("splash_layout", "ui_splash_1");

    public SplashLayoutKey(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
