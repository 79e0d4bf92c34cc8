// Stand-in for the install referrer library's IGetInstallReferrerService.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
