// Stand-in for the protobuf-lite runtime's enum forNumber lookup, over the point formats.
package unnamed;

public final class FormatRegistry {
    public static PointFormatType lookup(int id) {
        PointFormatType[] formats = PointFormatType.values();
        return id >= 0 && id < formats.length ? formats[id] : null;
    }
}
