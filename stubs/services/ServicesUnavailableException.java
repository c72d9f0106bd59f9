// Stand-in for the ad SDK's "Google Play services unavailable" error (not the real SDK).
package services;

public class ServicesUnavailableException extends Exception {
    public ServicesUnavailableException(String message) {
        super(message);
    }
}
