/*
 * Click listener whose onClick does nothing; the adapter attaches it to separators.
 */
package app.shoppinglist.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
