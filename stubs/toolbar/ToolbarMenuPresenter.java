// Stand-in for AppCompat's toolbar menu presenter (small replacement): the item whose action view is expanded.
package toolbar;

import menu.MenuEntry;

public class ToolbarMenuPresenter {
    public MenuEntry expandedItem;
}
