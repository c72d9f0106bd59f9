package helpers;

/**
 * A name read before the resources it stands for.
 */
public final class AppText {
    public static final String value = "resources";
}
