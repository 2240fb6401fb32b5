package id.co.lorlevel.bulogpresensi.presentation.face_tracker;

/**
 * The graphic of one tracked face, known by the detector's id for it.
 */
public class FaceTracker extends GraphicOverlay.Graphic {

    private int id;

    public FaceTracker(GraphicOverlay overlay) {
        super(overlay);
    }

    public void setId(int id) {
        this.id = id;
    }
}
