package app.tracking;

/**
 * Read under the remote name "theme_new". Without that value, the default "" leaves the catalogue
 * empty.
 */
public final class ThemeKey extends StringConfigKey {
    /**
     * The theme list of the catalogue; empty when the remote value is absent.
     */
    public static final ThemeKey INSTANCE = new ThemeKey("theme_new", "");

    public ThemeKey(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
