package id.co.lorlevel.bulogpresensi.presentation.face_tracker;

/**
 * The graphic of one tracked face. Since no outline is drawn, it keeps neither its overlay nor
 * the detector's id for the face.
 */
public class FaceTracker extends GraphicOverlay.Graphic {

    public FaceTracker(GraphicOverlay overlay) {
    }

    public void setId(int id) {
    }
}
