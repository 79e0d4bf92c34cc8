// Stand-in for the crypto library's shaded protobuf ByteString.
package unnamed;

public final class ShadedBytes {
    public static final ShadedBytes EMPTY = new ShadedBytes(new byte[0]);
    private final byte[] bytes;

    public ShadedBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
