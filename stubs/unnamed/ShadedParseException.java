// Stand-in for the crypto library's shaded protobuf InvalidProtocolBufferException.
package unnamed;

import java.io.IOException;

public class ShadedParseException extends IOException {
    public ShadedParseException(String message) {
        super(message);
    }
}
