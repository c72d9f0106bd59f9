// Stand-in for WorkManager's network request wrapper (not the real library): holds its argument.
package workutil;

public class NetworkRequirement {
    public final Object request;

    public NetworkRequirement(Object request) {
        this.request = request;
    }
}
