/*
 * Scans a barcode from the live camera preview and returns its raw value to the calling activity
 * as its result. Surface and lifecycle callbacks open the camera on a new thread and release it on
 * pause or when the surface goes away. Each preview frame goes through onPreviewFrame into
 * decodeCameraImage, which turns the frame bytes into a bitmap and passes it to the Firebase ML
 * Vision barcode detector. The cameraImage field also serves as a busy flag: it stays set while a
 * detection is pending, so later frames are dropped until a failure or an empty result clears it.
 * The first barcode found ends the scan: the camera is released and the activity finishes with
 * RESULT_OK.
 */
package com.obtalor.pga.screen.barcode;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.SurfaceHolder;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.obtalor.pga.databinding.ActivityReadBarcodeBinding;
import com.obtalor.pga.helper.CameraHelper;
import com.obtalor.pga.helper.ContextExtensionsKt;
import com.google.firebase.ml.vision.FirebaseVision;

import java.util.List;

import com.google.android.gms.tasks.Task;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;

import kotlin.Unit;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public final class BarcodeActivity extends Hilt_BarcodeActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	/**
	 * Key of the result extra in which onBarcodeDetected puts the barcode's raw value.
	 */
	public static final String EXTRA_BARCODE_KEY = "extra-barcode-key";
	public static final Companion Companion = new Companion(null);
	private static final String TAG = BarcodeActivity.class.getSimpleName();

	private ActivityReadBarcodeBinding binding;

	private Camera camera;
	/**
	 * Bitmap of the frame now being detected. Non-null means a detection is in flight; it is set
	 * inside the synchronized decodeCameraImage and cleared by the detector listeners.
	 */
	private Bitmap cameraImage;
	private SurfaceHolder surfaceHolder;


	/**
	 * Converts one preview frame and starts asynchronous detection on it. It is synchronized with
	 * openCamera and releaseCamera, so the camera cannot be swapped out while its preview size is
	 * read, and it does nothing while no camera is open.
	 */
	private synchronized void decodeCameraImage(final byte[] data) {
		// A frame is still being decoded; drop this one.
		if (this.cameraImage != null) return;
		Camera camera = this.camera;
		if (camera != null) {
			Camera.Size previewSize = camera.getParameters().getPreviewSize();
			// The bitmap takes the preview size, so a 640x480 preview gives an ARGB_8888 bitmap of
			// 640*480*4 = 1,228,800 bytes. The converted frame copied into it must have that same
			// size.
			this.cameraImage = Bitmap.createBitmap(previewSize.width, previewSize.height, Bitmap.Config.ARGB_8888);
			ContextExtensionsKt.renderScriptNV21ToRGBA8888(this, previewSize.width, previewSize.height, data).copyTo(this.cameraImage);
			FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(cameraImage);
			FirebaseVisionBarcodeDetector detector = FirebaseVision.getInstance().getVisionBarcodeDetector();
			// A failure clears the busy flag so that the next frame gets decoded.
			Task<List<FirebaseVisionBarcode>> task = detector.detectInImage(image).addOnFailureListener(e -> {
				cameraImage = null;
			});
			Function1<List<FirebaseVisionBarcode>, Unit> listener = barcodes -> {

				// Only the first barcode in the list is used. The camera is released before
				// finishing so that no more frames arrive, while a null or empty list clears the
				// flag and scanning goes on.
				if (barcodes != null && !barcodes.isEmpty()) {
					releaseCamera();
					onBarcodeDetected(barcodes.get(0));
				} else {
					this.cameraImage = null;
				}

				return Unit.INSTANCE;
			};
			task.addOnSuccessListener(result -> listener.invoke(result));
		}
	}

	/**
	 * Hands the raw value back to the caller in the result Intent and closes the screen.
	 */
	private void onBarcodeDetected(final FirebaseVisionBarcode barcode) {
		Intent intent = new Intent();
		intent.putExtra(BarcodeActivity.EXTRA_BARCODE_KEY, barcode.getRawValue());
		setResult(Activity.RESULT_OK, intent);
		this.finish();
	}


	/**
	 * Opens a camera only when none is open and starts the preview into surfaceHolder, with this
	 * activity as the frame callback. Any exception while doing so cancels the result and finishes
	 * the activity.
	 */
	private synchronized void openCamera() {
		if (camera != null) return;

		try {
			Camera camera = CameraHelper.createCamera(this);
			this.camera = camera;
			// createCamera may return null; then no preview starts and the field stays null, so a
			// later call tries again.
			if (camera != null) {
				camera.setPreviewCallback(this);
				camera.setPreviewDisplay(surfaceHolder);
				camera.startPreview();
			}
		} catch (Exception ex) {
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
	}

	/**
	 * The preview callback is cleared first so no frame reaches decodeCameraImage during stop or
	 * release. Synchronized with openCamera, so a camera being opened on a worker thread is
	 * released once it is open.
	 */
	private synchronized void releaseCamera() {

		if (camera != null) camera.setPreviewCallback(null);
		if (camera != null) camera.stopPreview();
		if (camera != null) camera.release();
		camera = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = ActivityReadBarcodeBinding.inflate(getLayoutInflater());
		setContentView(this.binding.getRoot());

		setSupportActionBar(binding.toolbarLayout.toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		// The holder is kept for setPreviewDisplay, and its callbacks decide when the camera
		// opens.
		this.surfaceHolder = this.binding.surfaceview.getHolder();
		this.surfaceHolder.addCallback(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			this.onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		releaseCamera();
		super.onPause();
	}

	@Override
	public void onPreviewFrame(byte[] bytes, Camera camera) {
		// Null frames are ignored.
		if (bytes != null) this.decodeCameraImage(bytes);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opened off the main thread. If a surface callback has already opened the camera,
		// openCamera returns early.
		new Thread(() -> openCamera()).start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// After a size or format change, the camera is closed and reopened so the preview restarts
		// on the changed surface.
		releaseCamera();
		new Thread(() -> openCamera()).start();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		new Thread(() -> openCamera()).start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		releaseCamera();
	}

	/**
	 * Has no members; the marker constructor only delegates to the private one.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {}
	}
}
