package listeners;

import android.content.DialogInterface;

/**
 * Dialog button actions; kind 4 is "no": the dialog is cancelled and nothing else happens.
 */
public final class ClickActions implements DialogInterface.OnClickListener {
    public final int kind;

    public ClickActions(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
