// Stand-in for Google Play services vision's FaceDetector, written from the app's calls and the
// documented API; not the library's code. The camera is a device, and the stand-in CameraSource
// delivers a plain generated picture of a face on a plain background; this detector finds a face
// as the pixels that differ from the picture's corner colour, reports it when they span at least
// minFaceSize of the picture's width, and (with ALL_LANDMARKS) gives it the eight landmarks of a
// frontal face. Tracking keeps the one face under id 0.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetector extends Detector<Face> {
    private static final int NO_LANDMARKS = 0;
    private static final int ALL_LANDMARKS = 1;
    /** A frontal face's landmarks: the eyes, the nose base, the cheeks, the mouth's corners and bottom. */
    private static final int FRONTAL_LANDMARKS = 8;

    private final int landmarkType;
    private final float minFaceSize;
    private final boolean trackingEnabled;
    private int nextId;

    private FaceDetector(int landmarkType, float minFaceSize, boolean trackingEnabled) {
        this.landmarkType = landmarkType;
        this.minFaceSize = minFaceSize;
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public SparseArray<Face> detect(Frame frame) {
        SparseArray<Face> faces = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int background = pixels[0];
        int left = width, right = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[y * width + x] != background) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        if (right < 0 || right - left + 1 < minFaceSize * width) {
            return faces;
        }
        List<Landmark> landmarks = new ArrayList<>();
        if (landmarkType == ALL_LANDMARKS) {
            for (int i = 0; i < FRONTAL_LANDMARKS; i++) {
                landmarks.add(new Landmark());
            }
        }
        faces.put(trackingEnabled ? 0 : nextId++, new Face(landmarks));
        return faces;
    }

    public static class Builder {
        private int landmarkType = NO_LANDMARKS;
        private float minFaceSize = 0.1f;
        private boolean trackingEnabled = true;

        public Builder(Context context) {
        }

        public Builder setTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            return this;
        }

        public Builder setLandmarkType(int landmarkType) {
            this.landmarkType = landmarkType;
            return this;
        }

        public Builder setClassificationType(int classificationType) {
            return this;
        }

        public Builder setMinFaceSize(float proportionalMinFaceSize) {
            this.minFaceSize = proportionalMinFaceSize;
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector(landmarkType, minFaceSize, trackingEnabled);
        }
    }
}
