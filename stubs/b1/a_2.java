// Stand-in for joda-time's renamed constant holder (not the real library): the default formatter flags.
package b1;

public final class a_2 {
    public static int a;
}
