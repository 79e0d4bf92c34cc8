// Stand-in for the protobuf-lite runtime's TextFormat byte escaping: C-style escapes, octal for the rest.
package unnamed;

public final class ByteEscaper {
    public static CharSequence escape(ByteSequence sequence) {
        StringBuilder builder = new StringBuilder(sequence.bytes.length);
        for (byte value : sequence.bytes) {
            switch (value) {
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '"': builder.append("\\\""); break;
                // Unlike protobuf's TextFormat, which writes \a, \b, \f and \v, this stub writes
                // those bytes as octal.
                default:
                    if (value >= 0x20 && value < 0x7f) {
                        builder.append((char) value);
                    } else {
                        int unsigned = value & 0xff;
                        builder.append('\\').append((char) ('0' + (unsigned >> 6)))
                                .append((char) ('0' + ((unsigned >> 3) & 7))).append((char) ('0' + (unsigned & 7)));
                    }
            }
        }
        return builder;
    }
}
