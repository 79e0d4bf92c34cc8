// Stand-in for the ads SDK's request being built: its parameters and builder.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PendingRequest {
    public final RequestBuilder builder;
    public final Map<String, String> parameters = new HashMap<>();

    public PendingRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
