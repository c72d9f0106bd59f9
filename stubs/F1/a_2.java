// Stand-in for the ad SDK's version info (not the real SDK): j is the SDK version string.
package F1;

public class a_2 {
    public String j;
}
