// Stand-in for AppCompat's AlertDialog (not the real library): a Dialog whose content its controller builds.
package compat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

public final class CompatDialog extends Dialog {
    public final CompatDialogController controller;

    public CompatDialog(Context context) {
        super(context);
        controller = new CompatDialogController(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        controller.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(controller.buildContent(getContext()));
    }
}
