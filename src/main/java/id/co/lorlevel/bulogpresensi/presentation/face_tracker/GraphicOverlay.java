package id.co.lorlevel.bulogpresensi.presentation.face_tracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view laid over the camera preview. The app adds no graphic to it (no face outline is drawn):
 * it only takes the tracked faces' graphics off again, which redraws the overlay.
 */
public class GraphicOverlay extends View {

    /**
     * A graphic of an overlay; FaceTracker is the only kind.
     */
    public static class Graphic {
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void remove(Graphic graphic) {
        postInvalidate();
    }
}
