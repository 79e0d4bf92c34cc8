// Stand-in for an image-filter library tone-curve filter: its four curves and the curve file's short reader.
package unnamed;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ToneCurveFilter extends GPUImageFilter {
    public PointF[] rgbCurve;
    public PointF[] redCurve;
    public PointF[] greenCurve;
    public PointF[] blueCurve;

    /** Reads one big-endian 16-bit value of a curve file. */
    public short readShort(InputStream stream) throws IOException {
        int high = stream.read();
        int low = stream.read();
        if ((high | low) < 0) {
            throw new EOFException();
        }
        return (short) ((high << 8) | low);
    }
}
