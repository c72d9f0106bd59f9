// Stand-in for the ad SDK's background task base (not the real SDK): running it runs execute().
package task;

public abstract class AbstractTask implements Runnable {
    public final int kind;

    public AbstractTask(int kind) {
        this.kind = kind;
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
