// Stand-in for AndroidX's Toolbar (small replacement): V is its expanded-action-view presenter.
package androidx.appcompat.widget;

import toolbar.ToolbarMenuPresenter;

public class Toolbar {
    public ToolbarMenuPresenter V;
}
