package config;

public class Constants {

    /** The variant this build is. */
    public static final AppVariant identifier = AppVariant.CURRENT;
}
