// Stand-in for the ads SDK's request settings: the parameters every request starts with.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestSettings {
    public final Map<String, String> defaultParameters = new HashMap<>();
}
