/*
 * Lookup tables that turn fixed slots for constants of PointFormatType, CurveKind and HashKind
 * into case numbers 1 to 3 for switch statements. Each array is sized from its enum's value count,
 * and each try block fills one fixed slot; unfilled slots stay 0.
 */
package unnamed;

public final class SwitchMaps {
    /**
     * Slots 1, 3 and 2 receive 1, 2 and 3 in that order; slot 0 stays 0.
     */
    public static final int[] $SwitchMap$unnamed$PointFormatType = new int[PointFormatType.values().length];
    public static final int[] $SwitchMap$unnamed$CurveKind;
    public static final int[] $SwitchMap$unnamed$HashKind;

    // each constant is touched so a missing one is skipped through NoSuchFieldError
    static {
        try {
            PointFormatType format = PointFormatType.UNCOMPRESSED;
            $SwitchMap$unnamed$PointFormatType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PointFormatType format = PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            $SwitchMap$unnamed$PointFormatType[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PointFormatType format = PointFormatType.COMPRESSED;
            $SwitchMap$unnamed$PointFormatType[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The later two arrays are created inside the static block, so all three are filled once
        // class initialization ends.
        $SwitchMap$unnamed$CurveKind = new int[CurveKind.values().length];
        try {
            CurveKind curve = CurveKind.NIST_P256;
            // If an enum has fewer values than a slot used, the store throws
            // ArrayIndexOutOfBoundsException, which the catch does not cover.
            $SwitchMap$unnamed$CurveKind[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CurveKind curve = CurveKind.NIST_P384;
            $SwitchMap$unnamed$CurveKind[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CurveKind curve = CurveKind.NIST_P521;
            $SwitchMap$unnamed$CurveKind[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HashKind = new int[HashKind.values().length];
        try {
            HashKind hash = HashKind.SHA1;
            // For HashKind, slots 1, 3 and 4 get 1, 2 and 3, and slots 0 and 2 stay 0.
            $SwitchMap$unnamed$HashKind[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HashKind hash = HashKind.SHA256;
            $SwitchMap$unnamed$HashKind[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HashKind hash = HashKind.SHA512;
            $SwitchMap$unnamed$HashKind[4] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
