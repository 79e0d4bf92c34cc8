// Stand-in for the ads SDK's response parser.
package unnamed;

import java.io.IOException;

import org.json.JSONException;

public interface Parser {
    ParseResult parse(Object value) throws IOException, JSONException;
}
