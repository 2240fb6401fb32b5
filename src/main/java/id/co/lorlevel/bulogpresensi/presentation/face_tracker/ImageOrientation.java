package id.co.lorlevel.bulogpresensi.presentation.face_tracker;

import android.support.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads how far a JPEG must be turned to stand upright.
 */
public class ImageOrientation {

    /**
     * The rotation in degrees (0, 90, 180 or 270) from the JPEG's EXIF data; 0 when it has none.
     */
    public static int getOrientation(byte[] jpeg) {
        try {
            return new ExifInterface(new ByteArrayInputStream(jpeg)).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}
