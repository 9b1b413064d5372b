/*
 * Scans QR codes from the live camera preview with ZXing. onResume opens the camera and registers
 * this activity for preview frames, surfaceCreated attaches the preview surface and starts the
 * preview, and onPause unregisters the callback and releases the camera. Each frame is decoded in
 * turn; the first hit goes into the result Intent and the activity finishes.
 */
package com.renrerio.ellevex.barcodereader;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * Shows the camera preview and decodes its frames; the first QR code found is returned as
 * "Barcode" with result code 0.
 */
public class BarcodeCaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "BarcodeCapture";
    private final QRCodeReader reader = new QRCodeReader();
    private SurfaceView preview;
    /**
     * Open only between onResume and onPause, and null outside that span.
     */
    public Camera camera;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        setContentView(preview);
    }

    public void onResume() {
        super.onResume();
        // Opened on every resume and released on every pause, so the camera is not held while this
        // screen is in the background.
        camera = Camera.open();
        camera.setPreviewCallback(this);
    }

    public void onPause() {
        // The callback is removed before stopping, so no frame arrives for a camera that is being
        // released.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "Camera preview failed", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /** Preview frames are NV21: their first width x height bytes are the luminance plane. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The crop covers the whole frame (left 0, top 0, full width and height), and false means
        // the image is not flipped horizontally.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            Intent result = new Intent();
            result.putExtra("Barcode", new c.e.b.a.o.a.a_2(text));
            setResult(0, result);
            // Removed before finish, so no further frames are decoded or set a second result while
            // the activity closes.
            camera.setPreviewCallback(null);
            finish();
        } catch (ReaderException e) {
            // no QR code in this frame
        } finally {
            // reset clears the state QRCodeReader keeps between decodes, after a hit and after a
            // miss.
            reader.reset();
        }
    }
}
