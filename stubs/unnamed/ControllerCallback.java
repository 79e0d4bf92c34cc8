// Stand-in for the media library's IMediaControllerCallback.
package unnamed;

import android.os.IInterface;

public interface ControllerCallback extends IInterface {
}
