// Stand-in for the protobuf-lite runtime's generated method switch: method number - 1 to its case.
package unnamed;

public final class MessageMethodSwitch {
    public static final int[] ordinals = {1, 2, 3, 4, 5, 6, 7};
}
