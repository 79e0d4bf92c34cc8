// Stand-in for an image-filter library lookup filter: an ImageFilter given its lookup bitmap.
package unnamed;

import android.graphics.Bitmap;

public class LookupFilter extends ImageFilter {
    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
