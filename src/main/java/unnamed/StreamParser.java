/*
 * Parses an InputStream argument by wrapping it in a JsonReader. It attaches the JSON
 * serialization of the request's Bundle, falling back to an empty object when serialization throws
 * JSONException, and returns the result already completed.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzasm;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class StreamParser implements Parser {
    public final zzasm request;

    public StreamParser(final zzasm request) {
        this.request = request;
    }


    @Override
    public final ParseResult parse(final Object value) throws IOException, JSONException {
        // value must be an InputStream, otherwise the cast throws.
        JsonParseResult result = new JsonParseResult(new JsonReader(new InputStreamReader((InputStream) value)));
        final Bundle post = request.d;
        try {
            result.json = Globals.services.serializer.serialize(post).toString();
        } catch (final JSONException jsonE) {
            result.json = "{}";
        }
        return Checks.immediateResult(result);
    }


}
