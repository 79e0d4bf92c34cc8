// Stand-in for the protobuf-lite runtime's RawMessageInfo.
package unnamed;

public final class MessageSchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * Unlike RawMessageInfo, decodes no flags from info.
     */
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
