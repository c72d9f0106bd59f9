// Stand-in for AndroidX Startup's StartupException (small replacement).
package app.startup;

public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
