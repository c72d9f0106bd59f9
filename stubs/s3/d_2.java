// Stand-in for the ad SDK's ad click info (not the real SDK): an opaque value passed along with a click.
package s3;

public class d_2 {
}
