/*
 * Every getter reads the shared Properties object. The per-variant getters pick one entry of a
 * comma-separated list by the given ordinal, which callers take from AppVariant.CURRENT. A key
 * absent from the file makes the plain getters return null.
 */
package com.ralrevia.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Service settings, read once from secrets.properties on the class path. */
public final class Secrets {

    /** The loaded settings; a changed value is seen by the next getter call. */
    public static final Properties settings = new Properties();

    static {
        try (InputStream in = Secrets.class.getResourceAsStream("/secrets.properties")) {
            if (in == null) {
                // Throwing here aborts class initialization, so the first use of Secrets fails
                // with ExceptionInInitializerError and later uses with NoClassDefFoundError.
                throw new IllegalStateException("secrets.properties is missing");
            }
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("secrets.properties is unreadable", e);
        }
    }

    private Secrets() {
    }

    public static String getBaseUrl() {
        return settings.getProperty("sheets.base.url");
    }

    public static String getSpreadsheetApi() {
        return settings.getProperty("sheets.api.key");
    }

    public static String getFirebaseUrl() {
        return settings.getProperty("database.url");
    }

    public static String getVideoSheetId(int variant) {
        return forVariant("sheets.video.ids", variant);
    }

    public static String getProductSheetId(int variant) {
        return forVariant("sheets.product.ids", variant);
    }

    public static String getSIronSourceId(int variant) {
        return forVariant("ads.app.ids", variant);
    }

    public static String getPlayStoreKey(int variant) {
        return forVariant("store.keys", variant);
    }

    /** The variant's entry (by ordinal) of a comma-separated list. */
    private static String forVariant(String key, int variant) {
        // The -1 limit keeps trailing empty entries, so "a,b," gives three entries; "a, b" with
        // ordinal 1 gives "b" after trim, and an ordinal past the last entry throws
        // ArrayIndexOutOfBoundsException.
        return settings.getProperty(key, "").split(",", -1)[variant].trim();
    }
}
