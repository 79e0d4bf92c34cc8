// Stand-in for the ads SDK's global services: its bundle to JSON serializer.
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class Globals {
    public static final Services services = new Services();

    public static final class Services {
        public final BundleSerializer serializer = new BundleSerializer();
    }

    public static final class BundleSerializer {
        public JSONObject serialize(Bundle bundle) throws JSONException {
            JSONObject json = new JSONObject();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                json.put(key, value instanceof Bundle ? serialize((Bundle) value) : JSONObject.wrap(value));
            }
            return json;
        }
    }
}
