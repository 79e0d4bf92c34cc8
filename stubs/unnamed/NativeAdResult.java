// Stand-in for the ads SDK's loaded native ad result: the request payload's ad source.
package unnamed;

public class NativeAdResult {
    public final Result result = new Result();

    public static final class Result {
        public final RequestInfo requestInfo = new RequestInfo();
    }

    public static final class RequestInfo {
        public final Payload payload = new Payload();
    }

    public static final class Payload {
        public AdSource source;
    }
}
