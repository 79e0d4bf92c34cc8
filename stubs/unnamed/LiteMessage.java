// Stand-in for the protobuf-lite runtime's GeneratedMessageLite: default instances, builder and parser.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends LiteMessage.Builder<M, B>> {
    public static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /** Runs one of the message's generated methods (1 = new instance, 2 = new builder, ...). */
    public abstract Object dispatch(int method, Object firstArg, Object secondArg);

    public abstract static class Builder<M extends LiteMessage<M, B>, B extends Builder<M, B>> {
        public final M instance;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            this.instance = (M) defaultInstance.dispatch(1, null, null);
        }
    }

    public static class Parser<M> implements LiteParser<M> {
        public final M defaultInstance;

        public Parser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
