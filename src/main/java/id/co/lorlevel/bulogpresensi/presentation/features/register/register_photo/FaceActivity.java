/*
 * Runs a camera face scan that captures one registration photo and hands its file path back to the
 * activity that started it. onResume builds the face detector and camera source once permissions
 * allow, then starts the preview. The detector feeds one FaceProcessor per face, which on the UI
 * thread records whether enough landmarks were found and, the first time, starts a five-second
 * countdown. When the countdown ends with a face present, or when the capture button is pressed,
 * the picture bytes pass through onPictureTaken to be scaled and rotated. PhotoSaveTask then
 * mirrors, compresses and writes them off the main thread, and onSaved finishes with the path and
 * the photo_sequence value it was started with. faceDetected and awaitingFace are shared by the
 * tracker callbacks and the countdown, and both are touched only on the UI thread.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.kaopiz.kprogresshud.KProgressHUD;

import id.co.lorlevel.bulogpresensi.R;
import id.co.lorlevel.bulogpresensi.presentation.base.BaseActivity;
import id.co.lorlevel.bulogpresensi.presentation.base.Layout;
import id.co.lorlevel.bulogpresensi.presentation.face_tracker.CameraSourcePreview;
import id.co.lorlevel.bulogpresensi.presentation.face_tracker.FaceTracker;
import id.co.lorlevel.bulogpresensi.presentation.face_tracker.GraphicOverlay;
import id.co.lorlevel.bulogpresensi.presentation.face_tracker.ImageOrientation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@Layout(layoutRes = R.layout.activity_scan_face)
public class FaceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.preview)
    CameraSourcePreview mPreview;
    @BindView(R.id.faceOverlay)
    GraphicOverlay mGraphicOverlay;
    @BindView(R.id.background_foto)
    ImageView background_foto;
    @BindView(R.id.count_down)
    TextView countDown;

    /**
     * Null until startCamera builds it, and null again after a failed preview start; every use
     * except onSaved checks it first.
     */
    private CameraSource cameraSource;
    /**
     * Set by PhotoSaveTask only after the JPEG is fully written; onSaved decides between success
     * and failure by this field, not by the task's returned string.
     */
    private File photoFile;
    /**
     * Replaced in onCreate by the photo_sequence extra and used both in the saved file name and in
     * the result; if the extra is absent, getStringExtra gives null and the name becomes
     * register_null.jpg.
     */
    private String photoSequence = "";
    /**
     * Created and shown for each picture in onPictureTaken and dismissed only in onDestroy, so it
     * stays up while the photo is saved.
     */
    private KProgressHUD progressHud;

    private Boolean readyFlag = false;
    /**
     * True while no countdown runs: onUpdate starts a countdown only when this is set and clears
     * it at once, and only a countdown that ends without a face sets it again, so at most one
     * timer runs at a time.
     */
    private boolean awaitingFace = true;
    /**
     * Holds the result of the latest onUpdate; the countdown reads it when it ends.
     */
    private boolean faceDetected = false;
    private long startTime = 0;
    @BindView(R.id.take_picture)
    ImageView take_picture;

    /**
     * Passed to every cameraSource.takePicture call, so the button and the countdown both end in
     * onPictureTaken.
     */
    private CameraSource.PictureCallback pictureCallback = bytes -> {
        onPictureTaken(bytes);
    };

    /**
     * Returns a new filtered bitmap turned clockwise by angle; for 90 or 270 the sides swap, e.g.
     * 800x600 becomes 600x800.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Sets the longer side to its maximum and divides the other by the same ratio, truncating:
     * 1280x960 into 800x800 gives ratio 1.6 and so 800x600, and 960x1280 gives 600x800. A square
     * takes both maxima, and images smaller than the maxima are enlarged.
     */
    private Bitmap scaleBitmap(Bitmap bm, int maxWidth, int maxHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        if (width > height) {
            // landscape
            float ratio = (float) width / maxWidth;
            width = maxWidth;
            height = (int)(height / ratio);
        } else if (height > width) {
            // portrait
            float ratio = (float) height / maxHeight;
            height = maxHeight;
            width = (int)(width / ratio);
        } else {
            // square
            height = maxHeight;
            width = maxWidth;
        }
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    /**
     * MultiProcessor calls create once for each new face it tracks, so every face gets its own
     * FaceProcessor tied to the shared overlay.
     */
    private class FaceProcessorFactory implements MultiProcessor.Factory<Face> {
        @Override
        public Tracker<Face> create(Face face) {
            return new FaceProcessor(mGraphicOverlay);
        }
    }

    private class FaceProcessor extends Tracker<Face> {
        private FaceTracker tracker;
        private GraphicOverlay overlay;
        private final double openThreshold = 0.5;
        private final double closeThreshold = 0.15;
        private int frameCount = 0;

        FaceProcessor(GraphicOverlay overlay) {
            this.overlay = overlay;
            tracker = new FaceTracker(overlay);
        }

        @Override
        public void onDone() {
            // Called when tracking of this face ends; like onMissing, it takes the face's
            // FaceTracker off the overlay.
            overlay.remove(tracker);
        }

        @Override
        public void onNewItem(int id, Face face) {
            tracker.setId(id);
        }

        @Override
        public void onMissing(Detector.Detections<Face> detections) {
            overlay.remove(tracker);
        }

        @Override
        public void onUpdate(Detector.Detections<Face> detections, final Face face) {
            // The view changes and the shared flags are posted to the UI thread, where the
            // countdown also reads them.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.v("LANDMARKS", String.valueOf(face.getLandmarks().size()));
                    // More than three landmarks counts as a face: 4 landmarks set faceDetected,
                    // while 3 or fewer clear it and switch to the other background image.
                    if(face.getLandmarks().size() <= 3) {
                        faceDetected = false;
                        background_foto.setImageResource(R.drawable.wajah_tidak_terdeteksi);
                    } else {
                        faceDetected = true;
                        background_foto.setImageResource(R.drawable.wajah_terdeteksi);
                        if (awaitingFace) {
                            startCountdown();
                            awaitingFace = false;
                        }
                    }
                }
            });
        }
    }

    private void onTakePictureClick(View view) {
        takePicture();
    }

    private void onPictureTaken(byte[] bytes) {
        // Shows a non-cancellable spinner before the decode, scale and rotate work that follows.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        progressHud.show();
        // The angle read from the JPEG bytes decides the rotation applied after the bitmap is
        // fitted within 800x800.
        int orientation = ImageOrientation.getOrientation(bytes);
        // resize image and rotate
        Bitmap bitmap = scaleBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), 800, 800);
        float angle = 0;
        // Only 90, 180 and 270 give an angle; any other value, such as 0, leaves the bitmap
        // unturned.
        switch (orientation) {
            case 270:
                angle = 270;
                break;
            case 180:
                angle = 180;
                break;
            case 90:
                angle = 90;
                break;
        }
        if (angle != 0) {
            bitmap = rotateBitmap(bitmap, angle);
        }
        // The Bitmap[] becomes execute's varargs array itself, so doInBackground can cast its
        // Object[] back to Bitmap[].
        new PhotoSaveTask().execute(new Bitmap[]{bitmap});
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Builds the detector and camera source once; a resume reuses them (onPause only stops the
     * preview, onDestroy releases them). The capture button is shown only once a source exists, so
     * takePicture has something to use.
     */
    private void startCamera() {
        if (cameraSource != null) {
            return;
        }
        Context context = getApplicationContext();
        // onUpdate relies on the landmarks this detector reports, and tracking keeps a face's id
        // across frames so MultiProcessor routes its updates to the same FaceProcessor; faces
        // narrower than 0.8 of the image width are ignored.
        FaceDetector faceDetector = new FaceDetector.Builder(context)
                .setTrackingEnabled(true)
                .setLandmarkType(1)
                .setClassificationType(1)
                .setMinFaceSize(0.8f)
                .build();
        faceDetector.setProcessor(new MultiProcessor.Builder<>(new FaceProcessorFactory()).build());
        faceDetector.isOperational();

        // Preview size and frame rate are requests; frames from this source go to faceDetector.
        cameraSource = new CameraSource.Builder(context, faceDetector)
                .setRequestedPreviewSize(640,480)
                .setFacing(1)
                .setRequestedFps(10f)
                .setAutoFocusEnabled(true)
                .build();
        take_picture.setVisibility(View.VISIBLE);
        take_picture.setOnClickListener(this::onTakePictureClick);
    }

    private void startPreview() {
        // When Play Services is not ready, an error dialog is shown, but the method still goes on
        // to start the preview.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001);
            dlg.show();
        }

        if (cameraSource != null) {
            try {
                mPreview.start(cameraSource, mGraphicOverlay);
            } catch (IOException e) {
                // After a failed start, cameraSource becomes null, so takePicture and later
                // startPreview calls do nothing until startCamera runs again.
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    private void startCountdown() {
        // Five seconds with a tick each second; onTick shows whole seconds left by integer
        // division, e.g. 2500 ms shows 2.
        new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onFinish() {
                countDown.setText("");
                // With a face still seen, the shot is taken; otherwise the toast is shown and the
                // next onUpdate with a face restarts the countdown.
                if (faceDetected) {
                    takePicture();
                } else {
                    Toast.makeText(FaceActivity.this, "Posisi wajah harus berada pada lingkaran..!", Toast.LENGTH_SHORT).show();
                    awaitingFace = true;
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                countDown.setText("" + millisUntilFinished / 1000);
            }
        }.start();
    }

    public void startCameraWithPermissions() {
        // Below Android 6.0 permissions are granted at install, so the camera is built at once;
        // storage is asked for because PhotoSaveTask writes to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                // 456 must equal the request code checked in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 456);
            }
        } else {
            startCamera();
        }
    }

    public void takePicture() {
        // A press before startCamera has built the source is ignored.
        if (cameraSource != null) {
            cameraSource.takePicture(null, pictureCallback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The sequence comes from RegisterPhotoFragment.openFaceScan, which passes a value from 1
        // to 5.
        Intent intent = getIntent();
        if (intent != null) {
            photoSequence = intent.getStringExtra("photo_sequence");
        }

        mTitle.setText("Scan Wajah");
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_24dp));
        mToolbar.setNavigationOnClickListener(this::onBackClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cameraSource is null when the camera never started or the preview failed; progressHud
        // stays null until a picture is taken.
        if (cameraSource != null) {
            cameraSource.release();
        }
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPreview.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every entry must be granted, e.g. camera granted but storage denied finishes the
        // activity; an empty result or another request code changes nothing.
        if (requestCode == 456 && grantResults != null && grantResults.length > 0) {
            int resultCount = grantResults.length;
            int index = 0;
            while (index < resultCount) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    // The camera needs both permissions; without them there is nothing to show.
                    finish();
                    return;
                }
                ++index;
            }
            startCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must run before startPreview, which does nothing while cameraSource is null.
        startCameraWithPermissions();
        startPreview();
    }

    /**
     * Raw AsyncTask: doInBackground runs saveBitmap off the main thread, and onPostExecute passes
     * its result to onSaved on the main thread.
     */
    class PhotoSaveTask extends AsyncTask {

        protected String saveBitmap(Bitmap... params) {
            String result = null;
            // This directory and the register_<sequence>.jpg name match the paths
            // RegisterPhotoFragment reads in loadSavedPhotos and clears in deletePhotoFiles.
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            File file = new File(mediaStorageDir, "register_" + photoSequence + ".jpg");
            try {
                Bitmap bitmap = params[0];
                Matrix matrix = new Matrix();
                // Mirrors the image left to right before it is stored.
                matrix.preScale(-1.0f, 1.0f);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The JPEG is built in memory at quality 70, then written to the file in one call.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                byte[] bytes = baos.toByteArray();

                FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                fileOutputStream.close();

                // Reached only after a full write; on IOException the error is logged and
                // photoFile keeps its earlier value.
                photoFile = file;
            } catch (IOException e) {
                Log.e("REGISTER_", "Exception in photoCallback", e);
            }

            return result;
        }

        protected void onSaved(String result) {
            // Camera and preview are stopped before finishing on both the success and the failure
            // path.
            cameraSource.stop();
            mPreview.stop();
            // A result is returned only when a file was written.
            // PHOTO_PATH and PHOTO_SEQUENCE are read by RegisterPhotoFragment.onActivityResult.
            if (photoFile != null) {
                Intent intent = new Intent();
                intent.putExtra("PHOTO_PATH", photoFile.getPath());
                intent.putExtra("PHOTO_SEQUENCE", photoSequence);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // The file could not be written: back to the photo screen, which can open this again.
                Toast.makeText(FaceActivity.this, "Foto gagal disimpan", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return saveBitmap((Bitmap[]) objects);
        }

        @Override
        protected void onPostExecute(Object obj) {
            onSaved((String) obj);
        }
    }
}
