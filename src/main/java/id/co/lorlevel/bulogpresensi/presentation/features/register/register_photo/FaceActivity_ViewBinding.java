/*
 * Connects FaceActivity's @BindView fields to views under the given root: the constructor looks
 * each one up by id and casts it to the field's type, and unbind clears them again. The quoted
 * field names label the error that findRequiredViewAsType raises when a view is missing or has
 * another type.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.face_tracker.CameraSourcePreview;
import id.co.lorlevel.bulogpresensi.presentation.face_tracker.GraphicOverlay;

public class FaceActivity_ViewBinding implements Unbinder {
    private FaceActivity target;

    public FaceActivity_ViewBinding(FaceActivity target, View source) {
        this.target = target;

        // If a lookup fails, the fields after it stay unassigned.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
        target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", CameraSourcePreview.class);
        target.mGraphicOverlay = Utils.findRequiredViewAsType(source, R.id.faceOverlay, "field 'mGraphicOverlay'", GraphicOverlay.class);
        target.background_foto = Utils.findRequiredViewAsType(source, R.id.background_foto, "field 'background_foto'", ImageView.class);
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", TextView.class);
        target.take_picture = Utils.findRequiredViewAsType(source, R.id.take_picture, "field 'take_picture'", ImageView.class);
    }

    @Override
    public void unbind() {
        FaceActivity target = this.target;
        // unbind works once: target is cleared first, so a second call throws and only the first
        // nulls the activity's fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mTitle = null;
        target.mPreview = null;
        target.mGraphicOverlay = null;
        target.background_foto = null;
        target.countDown = null;
        target.take_picture = null;
    }
}
