// Stand-in for AndroidX's Toolbar (small replacement): mExpandedMenuPresenter is its expanded-action-view presenter.
package androidx.appcompat.widget;

import toolbar.ToolbarMenuPresenter;

public class Toolbar {
    public ToolbarMenuPresenter mExpandedMenuPresenter;
}
