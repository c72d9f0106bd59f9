// Stand-in for AppCompat's action mode (small replacement): finish() ends the mode.
package mode;

public class ActionModeController {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
