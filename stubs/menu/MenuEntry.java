// Stand-in for AppCompat's menu item (small replacement): its action view can be collapsed.
package menu;

public class MenuEntry {
    public boolean expanded;

    /** Collapses the action view; true when it was expanded. */
    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
