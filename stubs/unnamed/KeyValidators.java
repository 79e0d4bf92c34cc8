// Stand-in for the crypto library's Validators: key version and AES key size checks.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class KeyValidators {
    /**
     * Accepts only 0, while the library's check takes the highest allowed version.
     */
    public static void checkVersion(int version) throws GeneralSecurityException {
        if (version != 0) {
            throw new GeneralSecurityException("key has version " + version + "; only keys with version 0 are supported");
        }
    }

    public static void checkKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + sizeInBytes + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
