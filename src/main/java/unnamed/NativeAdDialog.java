package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The exit dialog that shows a native ad; its content view is set by the caller.
 */
public class NativeAdDialog extends Dialog {
    public NativeAdDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
