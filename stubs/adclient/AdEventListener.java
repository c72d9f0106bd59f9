// Stand-in for the ad SDK's ad click listener (not the real SDK).
package adclient;

public interface AdEventListener {
    void onAdClicked();
}
