/*
 * Set it as a button's click listener so the button closes the dialog it was created with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses its dialog on click.
 */
public class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
