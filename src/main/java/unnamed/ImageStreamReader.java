/*
 * Contract for reading an image stream: probing its type, alpha and orientation, resetting it, and
 * decoding it into a Bitmap with given BitmapFactory options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageStreamReader {
    ImageHeaderParser.ImageType getImageType() throws IOException;

    boolean hasAlpha() throws IOException;

    int getOrientation() throws IOException;

    void reset();

    Bitmap decode(BitmapFactory.Options options);
}
