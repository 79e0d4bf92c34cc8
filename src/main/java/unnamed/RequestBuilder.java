/*
 * Keeps settings, an executor and a mutable copy of the settings' default parameters. newRequest
 * creates a PendingRequest linked to this builder and copies the current parameters into it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RequestBuilder {
    public final RequestSettings settings;
    public final Map<String, String> parameters;
    public final Executor executor;

    public RequestBuilder(RequestSettings settings, Executor executor) {
        this.settings = settings;
        if (settings != null) {
            this.parameters = new HashMap<>(settings.defaultParameters);
            this.executor = executor;
            return;
        }
        // throw null raises NullPointerException when settings is null.
        throw null;
    }

    public final PendingRequest newRequest() {
        PendingRequest request = new PendingRequest(this);
        request.parameters.putAll(request.builder.parameters);
        return request;
    }
}
