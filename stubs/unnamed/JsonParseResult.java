// Stand-in for the ads SDK's parsed response: its reader and the request's JSON.
package unnamed;

import android.util.JsonReader;

public final class JsonParseResult {
    public final JsonReader reader;
    public String json;

    public JsonParseResult(JsonReader reader) {
        this.reader = reader;
    }
}
