package config;

/**
 * Build options. alternateHome chooses the other home screen, where there is one.
 */
public final class AppConfig {
    public static boolean alternateHome = false;
}
