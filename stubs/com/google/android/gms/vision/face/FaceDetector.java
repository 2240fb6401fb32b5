// Stand-in for Google Play services vision's FaceDetector, written from the app's calls and the
// documented API; not the library's code. The camera is a device, and the stand-in CameraSource
// delivers a plain generated picture of a face on a plain background; this detector finds a face
// as the box of pixels that differ from the picture's corner colour, reports it when the box is at
// least minFaceSize of the picture's width, and (with ALL_LANDMARKS) places the eight landmarks of
// a frontal face in that box. Tracking keeps the one face under id 0.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetector extends Detector<Face> {
    public static final int NO_LANDMARKS = 0;
    public static final int ALL_LANDMARKS = 1;
    public static final int NO_CLASSIFICATIONS = 0;
    public static final int ALL_CLASSIFICATIONS = 1;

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
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[y * width + x] != background) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        float faceWidth = right - left + 1;
        if (right < 0 || faceWidth < minFaceSize * width) {
            return faces;
        }
        float faceHeight = bottom - top + 1;
        List<Landmark> landmarks = new ArrayList<>();
        if (landmarkType == ALL_LANDMARKS) {
            float[][] places = {
                    {0.35f, 0.40f, Landmark.LEFT_EYE}, {0.65f, 0.40f, Landmark.RIGHT_EYE},
                    {0.50f, 0.58f, Landmark.NOSE_BASE}, {0.25f, 0.60f, Landmark.LEFT_CHEEK},
                    {0.75f, 0.60f, Landmark.RIGHT_CHEEK}, {0.38f, 0.75f, Landmark.LEFT_MOUTH},
                    {0.62f, 0.75f, Landmark.RIGHT_MOUTH}, {0.50f, 0.80f, Landmark.BOTTOM_MOUTH}};
            for (float[] p : places) {
                landmarks.add(new Landmark(new PointF(left + p[0] * faceWidth, top + p[1] * faceHeight), (int) p[2]));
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
