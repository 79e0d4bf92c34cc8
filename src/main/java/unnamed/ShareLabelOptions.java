/*
 * A LiteMessage with a label string, two booleans and two ints. The static block creates the
 * shared default instance and registers it by class. setLabel stores a label and sets the 1 bit of
 * bitField0 to mark it present. dispatch answers the base class's numbered requests by returning a
 * new instance, a builder, schema info, the default instance, or a parser built lazily.
 */
package unnamed;

public final class ShareLabelOptions extends LiteMessage<ShareLabelOptions, ShareLabelOptions.Builder> implements LiteMessageOrBuilder {
    public static final ShareLabelOptions defaultInstance;
    /**
     * Created on first request inside dispatch and shared afterwards; volatile, so a thread that
     * sees it non-null also sees it fully built.
     */
    public static volatile LiteParser<ShareLabelOptions> instanceCache;
    public boolean flag;
    public String label;
    public int bitField0;
    public boolean enabled;
    public int level;

    static {
        ShareLabelOptions shareLabelOptions = new ShareLabelOptions();
        defaultInstance = shareLabelOptions;
        LiteMessage.defaultInstances.put(ShareLabelOptions.class, shareLabelOptions);
    }

    public ShareLabelOptions() {
        // The label starts as the empty string, never null.
        this.label = "";
    }

    public static void setLabel(ShareLabelOptions shareLabelOptions, String label) {
        if (shareLabelOptions != null) {
            // getClass throws NullPointerException for a null label before the message is changed.
            label.getClass();
            // The 1 bit is set even when the new label is empty.
            shareLabelOptions.bitField0 |= 1;
            shareLabelOptions.label = label;
            return;
        }
        throw null;
    }

    public static final class Builder extends LiteMessage.Builder<ShareLabelOptions, Builder> implements LiteMessageOrBuilder {
        public Builder() {
            super(ShareLabelOptions.defaultInstance);
        }

        public final String getLabel() {
            // Builder getters read straight from the message under construction.
            return ((ShareLabelOptions) instance).label;
        }

        public final int getLevel() {
            return ((ShareLabelOptions) instance).level;
        }

        public Builder(MessageMethodSwitch methodSwitch) {
            super(ShareLabelOptions.defaultInstance);
        }
    }

    @Override
    public final Object dispatch(int method, Object firstArg, Object secondArg) {
        // The method number indexes MessageMethodSwitch.ordinals from method minus 1, so method 1
        // reads entry 0. Table values outside 1 to 7 throw UnsupportedOperationException.
        switch (MessageMethodSwitch.ordinals[method - 1]) {
            case 1:
                return new ShareLabelOptions();
            case 2:
                return new Builder(null);
            case 3:
                Object[] fieldObjects = {"", "", "", "", ""};
                return new MessageSchemaInfo(defaultInstance, "", fieldObjects);
            case 4:
                return defaultInstance;
            case 5:
                LiteParser<ShareLabelOptions> parser = instanceCache;
                if (parser == null) {
                    synchronized (ShareLabelOptions.class) {
                        parser = instanceCache;
                        // The second check inside the lock keeps two threads that both saw null
                        // from each building a parser.
                        if (parser == null) {
                            parser = new LiteMessage.Parser<>(defaultInstance);
                            instanceCache = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
