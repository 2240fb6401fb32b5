// Stand-in for Google Play services vision's CameraSource, written from the app's calls and the
// documented API; not the library's code. The camera is a device: once started, this source makes
// a plain generated picture (a face drawn on a plain background, at the requested preview size)
// and hands it to its detector at the requested frame rate, on its own thread, drawing it on the
// preview surface. takePicture hands that picture as JPEG bytes to the callback on the main thread;
// like the real source it does nothing until started.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CameraSource {
    private final Detector<?> detector;
    private final int width;
    private final int height;
    private final float fps;
    private final Object lock = new Object();
    private Bitmap picture;
    private Thread frames;
    private SurfaceHolder holder;

    private CameraSource(Detector<?> detector, int width, int height, float fps) {
        this.detector = detector;
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (lock) {
            if (frames != null) {
                return this;
            }
            if (picture == null) {
                picture = drawPicture(width, height);
            }
            holder = surfaceHolder;
            frames = new Thread(this::sendFrames, "CameraSource");
            frames.setDaemon(true);
            frames.start();
        }
        return this;
    }

    public void stop() {
        Thread running;
        synchronized (lock) {
            running = frames;
            frames = null;
            holder = null;
        }
        if (running != null) {
            running.interrupt();
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    public void takePicture(ShutterCallback shutter, PictureCallback jpeg) {
        Bitmap taken;
        synchronized (lock) {
            if (frames == null) {
                return;
            }
            taken = picture;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        taken.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] data = out.toByteArray();
        Handler main = new Handler(Looper.getMainLooper());
        if (shutter != null) {
            main.post(shutter::onShutter);
        }
        if (jpeg != null) {
            main.post(() -> jpeg.onPictureTaken(data));
        }
    }

    private void sendFrames() {
        long interval = (long) (1000 / fps);
        while (true) {
            SurfaceHolder surface;
            synchronized (lock) {
                if (frames != Thread.currentThread()) {
                    return;
                }
                surface = holder;
            }
            Canvas canvas = surface.lockCanvas();
            if (canvas != null) {
                canvas.drawBitmap(picture, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                surface.unlockCanvasAndPost(canvas);
            }
            detector.receiveFrame(new Frame.Builder().setBitmap(picture).build());
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** A face: a skin-coloured oval with two eyes, a nose and a mouth, on a light grey background. */
    private static Bitmap drawPicture(int width, int height) {
        int[] pixels = new int[width * height];
        int background = Color.rgb(0xDD, 0xDD, 0xDD);
        int skin = Color.rgb(0xF1, 0xC2, 0x7D);
        int dark = Color.rgb(0x33, 0x22, 0x11);
        int lips = Color.rgb(0xB0, 0x40, 0x40);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float u = (x + 0.5f) / width;
                float v = (y + 0.5f) / height;
                int color = background;
                if (sq((u - 0.5f) / 0.43f) + sq((v - 0.5f) / 0.45f) <= 1) {
                    color = skin;
                    if (sq((u - 0.35f) / 0.05f) + sq((v - 0.40f) / 0.05f) <= 1
                            || sq((u - 0.65f) / 0.05f) + sq((v - 0.40f) / 0.05f) <= 1) {
                        color = dark;
                    } else if (Math.abs(u - 0.5f) < 0.02f && v > 0.45f && v < 0.58f) {
                        color = dark;
                    } else if (sq((u - 0.5f) / 0.13f) + sq((v - 0.74f) / 0.035f) <= 1) {
                        color = lips;
                    }
                }
                pixels[y * width + x] = color;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static float sq(float f) {
        return f * f;
    }

    public static class Builder {
        private final Detector<?> detector;
        private int width = 1024;
        private int height = 768;
        private float fps = 30f;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Front or back makes no difference to a generated picture. */
        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            this.fps = fps;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector, width, height, fps);
        }
    }
}
