// Stand-in for the crypto library's shaded protobuf GeneratedMessageLite: no protobuf parser is served.
package unnamed;

public abstract class ShadedGeneratedMessage implements ShadedMessage {
    public static <T extends ShadedGeneratedMessage> T parseFrom(T defaultInstance, ShadedBytes bytes,
                                                                 ShadedExtensionRegistry registry)
            throws ShadedParseException {
        throw new ShadedParseException("Cannot parse " + defaultInstance.getClass().getSimpleName());
    }
}
