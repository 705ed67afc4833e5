/*
 * Exposes the app's single build variant, CURRENT, as a shared constant.
 */
package config;

public class Constants {

    public static final AppVariant identifier = AppVariant.CURRENT;
}
