// Stand-in for the ads SDK's native ad loader state: its executor and the source of the ad.
package unnamed;

import java.util.concurrent.Executor;

public class Scheduler {
    public Provider<Executor> executor;
    public final SourceHolder sourceHolder = new SourceHolder();

    public static final class SourceHolder {
        public AdSource source;
    }
}
