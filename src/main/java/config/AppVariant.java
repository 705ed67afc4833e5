package config;

/** Build variants; the ordinal picks the per-variant settings in Secrets. */
public enum AppVariant {
    CURRENT
}
