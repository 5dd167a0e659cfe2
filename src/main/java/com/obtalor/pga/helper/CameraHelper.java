/*
 * Opens the first back-facing camera and configures it through the old Camera API. It picks the
 * supported preview size closest to 480×360, paired with a picture size of the same aspect ratio
 * when one exists, and the supported fps range closest to 20 fps. It also sets the NV21 preview
 * format, a rotation that matches the display, and a continuous or macro focus mode when one is
 * available. createCamera is the only public entry; each private helper reads the camera's
 * parameters and returns one choice. When no size or fps range can be chosen, createCamera
 * releases the camera and throws IOException.
 */
package com.obtalor.pga.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class CameraHelper {

    private static final String TAG = "CameraHelper";
    /**
     * Largest allowed gap between two width/height ratios: 640×480 and 1024×768 both give 1.3333
     * and match, while 1.3333 against 16:9's 1.7778 does not.
     */
    private static final float ASPECT_RATIO_TOLERANCE = 0.01f;

    private static final int requestedPreviewWidth = 480;
    private static final int requestedPreviewHeight = 360;
    /**
     * Given in frames per second; selectPreviewFpsRange scales it by 1000 to compare it with the
     * camera's ranges.
     */
    private static final float requestedFps = 20.0f;
    private static final boolean requestedAutoFocus = true;

    public static Camera createCamera(Activity activity) throws IOException {
        var cameraId = getIdForRequestedCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        // -1 means that none of the cameras faces the requested way, including the case of a
        // device with no cameras.
        if (cameraId == -1) throw new IOException("Could not find requested camera.");

        Camera camera = Camera.open(cameraId);

        SizePair sizePair = selectSizePair(camera, requestedPreviewWidth, requestedPreviewHeight);
        if (sizePair == null) {
            // The camera opened above is released before throwing, so a failed setup does not
            // leave it held.
            camera.release();
            throw new IOException("Could not find suitable preview size.");
        }

        Size pictureSize = sizePair.pictureSize();
        Size previewSize = sizePair.previewSize();

        int[] previewFpsRange = selectPreviewFpsRange(camera, requestedFps);
        if (previewFpsRange == null) {
            camera.release();
            throw new IOException("Could not find suitable preview frames per second range.");
        }

        Camera.Parameters parameters = camera.getParameters();

        // pictureSize is null when no picture size shares the preview's aspect ratio; the camera's
        // existing picture size is then kept.
        if (pictureSize != null) parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());

        parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        parameters.setPreviewFpsRange(
                previewFpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                previewFpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        parameters.setPreviewFormat(ImageFormat.NV21);

        // Sets the display orientation on the camera right away, and writes the capture rotation
        // into parameters, which takes effect only at setParameters below.
        setRotation(activity, camera, parameters, cameraId);

        if (requestedAutoFocus) {
            List<String> supportedFocusModes = parameters.getSupportedFocusModes();
            String focusMode = null;

            // Preference order is continuous video, then continuous picture, then macro; with none
            // of them the focus mode is left as it was.
            if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
            } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
            } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
                focusMode = Camera.Parameters.FOCUS_MODE_MACRO;
            } else {
                // at this point, auto focus not available or supported
            }

            if (focusMode != null) parameters.setFocusMode(focusMode);
        }

        // All the changes collected in parameters are applied to the camera in one call.
        camera.setParameters(parameters);

        return camera;
    }

    private static int getIdForRequestedCamera(int facing) {
        var cameraInfo = new Camera.CameraInfo();

        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);

            if (cameraInfo.facing == facing) return i;
        }

        return -1;
    }

    /**
     * Scores each preview size by the sum of its width and height gaps. With a target of 480×360,
     * 640×480 and 320×240 both score 160+120=280; strict < keeps the first one seen. An empty list
     * returns null.
     */
    private static SizePair selectSizePair(Camera camera, int desiredWidth, int desiredHeight) {
        List<SizePair> validPreviewSizes = generateValidPreviewSizeList(camera);
        SizePair selectedPair = null;
        int minDiff = Integer.MAX_VALUE;

        for (SizePair sizePair : validPreviewSizes) {
            Size size = sizePair.previewSize();
            int diff = Math.abs(size.getWidth() - desiredWidth) +
                    Math.abs(size.getHeight() - desiredHeight);

            if (diff < minDiff) {
                selectedPair = sizePair;

                minDiff = diff;
            }
        }

        return selectedPair;
    }

    /**
     * Pairs each preview size with the first picture size whose aspect ratio is within tolerance,
     * and drops preview sizes with no match. When nothing matches at all, every preview size is
     * returned with a null picture.
     */
    private static List<SizePair> generateValidPreviewSizeList(Camera camera) {
        var parameters = camera.getParameters();
        var supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        var supportedPictureSizes = parameters.getSupportedPictureSizes();
        var validPreviewSizes = new ArrayList<SizePair>();

        for (var previewSize : supportedPreviewSizes) {
            // Float division gives the ratio, e.g. 640/480 = 1.3333.
            float previewAspectRatio = (float) previewSize.width / previewSize.height;

            for (var pictureSize : supportedPictureSizes) {
                float pictureAspectRatio = (float) pictureSize.width / pictureSize.height;

                if (Math.abs(previewAspectRatio - pictureAspectRatio) < ASPECT_RATIO_TOLERANCE) {
                    validPreviewSizes.add(new SizePair(previewSize, pictureSize));

                    break;
                }
            }
        }

        // if no exact match, let's just use the preview size as-is
        if (validPreviewSizes.size() == 0) {
            Log.w(TAG, "No preview sizes have a corresponding same-aspect-ratio picture size");

            for (var previewSize : supportedPreviewSizes) {
                // add the preview size by itself
                validPreviewSizes.add(new SizePair(previewSize, null));
            }
        }

        return validPreviewSizes;
    }

    @SuppressLint("InlinedApi")
    private static int[] selectPreviewFpsRange(Camera camera, float desiredPreviewFps) {
        // Supported fps ranges are expressed in frames per second times 1000, so 20 fps becomes
        // 20000.
        final int kMultiplier = 1000;

        float desiredPreviewFpsScaled = desiredPreviewFps * kMultiplier;

        int[] selectedFpsRange = null;
        int minDiff = Integer.MAX_VALUE;
        var previewFpsRangeList = camera.getParameters().getSupportedPreviewFpsRange();

        for (int[] range : previewFpsRangeList) {
            // Scores a range by how far both of its ends are from the target. For a target of
            // 20000, [15000, 30000] scores 5000+10000=15000 and [20000, 20000] scores 0. Ties keep
            // the earlier range, and an empty list returns null.
            int deltaMin = (int) desiredPreviewFpsScaled - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            int deltaMax = (int) desiredPreviewFpsScaled - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            int diff = Math.abs(deltaMin) + Math.abs(deltaMax);

            if (diff < minDiff) {
                selectedFpsRange = range;

                minDiff = diff;
            }
        }

        return selectedFpsRange;
    }

    private static void setRotation(
            Activity activity,
            Camera camera,
            Camera.Parameters parameters,
            int cameraId) {
        var windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        var defaultDisplay = windowManager.getDefaultDisplay();
        int rotation = defaultDisplay.getRotation();

        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;

                break;
            case Surface.ROTATION_90:
                degrees = 90;

                break;
            case Surface.ROTATION_180:
                degrees = 180;

                break;
            case Surface.ROTATION_270:
                degrees = 270;

                break;
            default:
                // An unexpected rotation value is logged and degrees stays 0.
                Log.e(TAG, "Bad rotation value: " + rotation);
        }

        var cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);

        int angle;
        int displayAngle;

        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so its display angle is the capture angle taken back
            // around the circle; for example, orientation 270 with degrees 0 gives angle 270 and
            // displayAngle 90.
            angle = (cameraInfo.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            // Adding 360 keeps the value non-negative before %, because Java's % keeps the sign of
            // the left operand; orientation 90 with degrees 270 gives -180+360 = 180.
            angle = (cameraInfo.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }

        camera.setDisplayOrientation(displayAngle);
        // The capture rotation is what parameters.setRotation records for taken pictures.
        parameters.setRotation(angle);
    }

    /**
     * Copies the camera's sizes into Size objects; picture stays null when the constructor gets no
     * picture size.
     */
    private static class SizePair {
        private final Size preview;
        private Size picture;

        SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
            preview = new Size(previewSize.width, previewSize.height);

            if (pictureSize != null) picture = new Size(pictureSize.width, pictureSize.height);
        }

        Size previewSize() {
            return preview;
        }

        Size pictureSize() {
            return picture;
        }
    }

}
