// Stand-in for AppCompat's AlertDialog.Builder (not the real library).
package dialogs;

import android.content.Context;

import compat.CompatDialog;

public final class DialogBuilder {
    public final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public CompatDialog build() {
        return new CompatDialog(context);
    }
}
