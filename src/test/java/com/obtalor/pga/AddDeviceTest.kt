/*
 * Robolectric tests of adding a device: the enrollment choice and its three branches with back
 * navigation, the WPS path, the direct set-up that sends the home Wi-Fi to the device, claiming by
 * typed code with each error message, and scanning a QR label in the barcode screen. addDevice
 * opens the add screen from a signed-in device list. show and back press a button or go back, call
 * Driver.run(100) and return the fragment in fragment_container, which is how each test tells
 * which step is showing. The backend decides which codes can be claimed, and failNext forces a
 * server error.
 */
package com.obtalor.pga

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.obtalor.pga.screen.adddevice.AddDeviceActivity
import com.obtalor.pga.screen.adddevice.AddDeviceFragment
import com.obtalor.pga.screen.adddevice.DirectEnrollmentFragment
import com.obtalor.pga.screen.adddevice.SelectEnrollmentFragment
import com.obtalor.pga.screen.adddevice.WpsEnrollmentFragment
import com.obtalor.pga.screen.barcode.BarcodeActivity
import com.obtalor.pga.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowNetwork

class AddDeviceTest : AppTest() {

    /** The device list's add button, as a signed-in user presses it. */
    private fun addDevice(): AddDeviceActivity {
        val main = Driver.signIn()
        Driver.waitFor("the device list") { Driver.texts(main).contains("Kitchen hood") }
        main.findViewById<View>(R.id.add_device_button).performClick()
        val add = Driver.next() as AddDeviceActivity
        Driver.waitFor("the enrollment choice") { add.findViewById<View>(R.id.wps_button)?.isShown == true }
        return add
    }

    private fun screen(add: AddDeviceActivity) = add.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun show(add: AddDeviceActivity, button: Int): Any? {
        add.findViewById<View>(button).performClick()
        // Gives the fragment transaction time to be applied before the container is read.
        Driver.run(100)
        return screen(add)
    }

    private fun back(add: AddDeviceActivity): Any? {
        add.onBackPressed()
        Driver.run(100)
        return screen(add)
    }

    @Test
    fun eachChoiceOpensItsScreenAndBackReturns() {
        val add = addDevice()
        assertTrue(screen(add) is SelectEnrollmentFragment)
        assertTrue(show(add, R.id.wps_button) is WpsEnrollmentFragment)
        assertTrue(back(add) is SelectEnrollmentFragment)
        assertTrue(show(add, R.id.manual_button) is DirectEnrollmentFragment)
        assertTrue(back(add) is SelectEnrollmentFragment)
        assertTrue(show(add, R.id.already_connected_textView) is AddDeviceFragment)
        assertTrue(back(add) is SelectEnrollmentFragment)
        // A fourth back from the first step leaves the activity.
        back(add)
        assertTrue(add.isFinishing)
    }

    @Test
    fun wpsDoneOpensTheClaimScreen() {
        val add = addDevice()
        show(add, R.id.wps_button)
        assertTrue(Driver.texts(add).contains(add.getString(R.string.wps_enrollment_description)))
        assertTrue(show(add, R.id.done_button) is AddDeviceFragment)
    }

    /** Sends the home network from the direct set-up screen; the device's Wi-Fi comes up. */
    private fun sendHomeNetwork(add: AddDeviceActivity, ssid: String, password: String) {
        add.findViewById<EditText>(R.id.ssid_edittext).setText(ssid)
        add.findViewById<EditText>(R.id.password_edittext).setText(password)
        add.findViewById<View>(R.id.set_credential_button).performClick()
        // The app asks ConnectivityManager for the device's network. The test waits until a
        // callback is registered and then reports a network as available to each callback, which
        // lets the credentials go out. toList copies the list first, so a callback that
        // unregisters inside onAvailable does not disturb the loop.
        val connectivity = shadowOf(add.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        Driver.waitFor("the Wi-Fi request") { connectivity.networkCallbacks.isNotEmpty() }
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(7)) }
    }

    @Test
    fun directSetupSendsTheHomeNetworkToTheDevice() {
        val add = addDevice()
        show(add, R.id.manual_button)
        add.findViewById<View>(R.id.open_settings_button).performClick()
        // Driver.nextIntent gives the next started intent, which must be the system Wi-Fi
        // settings.
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, Driver.nextIntent()?.action)

        // Pressed with empty fields: the SSID must get the mandatory-field error and nothing is
        // sent.
        add.findViewById<View>(R.id.set_credential_button).performClick()
        assertEquals(add.getString(R.string.error_mandatory_field), add.findViewById<EditText>(R.id.ssid_edittext).error)

        sendHomeNetwork(add, "HomeNetwork", "not-the-password")
        // The wrong password brings the invalid-credentials dialog, which is closed before the
        // second attempt.
        assertEquals(add.getString(R.string.enroll_invalid_credentials_error), Driver.dialogText())
        Driver.pressDialog(android.content.DialogInterface.BUTTON_POSITIVE)

        sendHomeNetwork(add, "HomeNetwork", "WifiPass123")
        Driver.waitFor("the claim screen") { screen(add) is AddDeviceFragment }
    }

    private fun claim(add: AddDeviceActivity, code: String) {
        add.findViewById<EditText>(R.id.device_id_edit_text).setText(code)
        // The add button must already be enabled once a code is typed.
        assertTrue(add.findViewById<View>(R.id.add_device_button).isEnabled)
        add.findViewById<View>(R.id.add_device_button).performClick()
    }

    @Test
    fun claimingByCodeAddsTheDeviceToTheList() {
        val add = addDevice()
        show(add, R.id.already_connected_textView)
        // The code is the device uid and security id joined by a comma; they become the two path
        // segments of claim/{uid}/{securityId}, as the failNext path below shows.
        claim(add, "HOOD-0002,SECRET-0002")
        assertEquals(add.getString(R.string.device_binding_successful), Driver.dialogText())
        Driver.pressDialog(android.content.DialogInterface.BUTTON_POSITIVE)
        val main = Driver.next()
        assertTrue(main is MainActivity)
        assertTrue(add.isFinishing)
        Driver.waitFor("the claimed device in the list") { Driver.texts(main).contains("Island hood") }
    }

    @Test
    fun claimErrorsTellWhy() {
        val add = addDevice()
        show(add, R.id.already_connected_textView)
        // With a space instead of a comma the code is not claimed, and after Driver.run(500) no
        // dialog has been shown at all.
        claim(add, "HOOD-0002 SECRET-0002")
        Driver.run(500)
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog())

        // HOOD-0003 is already owned by someone else, a wrong security id brings the read_qr_code
        // error, and a forced 500 brings the generic error.
        claim(add, "HOOD-0003,SECRET-0003")
        assertEquals(add.getString(R.string.claim_error_device_already_taken), Driver.dialogText())
        Driver.pressDialog(android.content.DialogInterface.BUTTON_POSITIVE)
        claim(add, "HOOD-0002,SECRET-9999")
        assertEquals(add.getString(R.string.claim_error_read_qr_code), Driver.dialogText())
        Driver.pressDialog(android.content.DialogInterface.BUTTON_POSITIVE)
        backend.failNext("POST", "/devices/HOOD-0002/claim/SECRET-0002", 500)
        claim(add, "HOOD-0002,SECRET-0002")
        assertEquals(add.getString(R.string.generic_claim_device_error), Driver.dialogText())
    }

    /**
     * Reads a private field of the scanner by reflection.
     */
    private fun field(scanner: BarcodeActivity, name: String): Any? =
        BarcodeActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(scanner)

    @Test
    fun scanningTheLabelFillsTheCode() {
        val add = addDevice()
        show(add, R.id.already_connected_textView)
        shadowOf(add.application).grantPermissions(Manifest.permission.CAMERA)
        add.findViewById<View>(R.id.barcode_imageView).performClick()
        val request = shadowOf(add).nextStartedActivityForResult
        assertEquals(BarcodeActivity::class.java.name, request.intent.component!!.className)

        // Registers a back camera so the scanner has one to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val scanner = Robolectric.buildActivity(BarcodeActivity::class.java, request.intent).setup().get()
        Driver.waitFor("the camera preview") { (field(scanner, "camera") as Camera?)?.let { shadowOf(it).isPreviewing } == true }
        val camera = field(scanner, "camera") as Camera
        val size = camera.parameters.previewSize
        // The QR matrix is as large as the preview, so each preview pixel maps to one matrix cell.
        val label = QRCodeWriter().encode("HOOD-0002,SECRET-0002", BarcodeFormat.QR_CODE, size.width, size.height)

        // The frame goes through the app's NV21 -> RGBA conversion to the detector. RenderScript does
        // nothing under Robolectric, so the converted image stays blank: no code, the scanner stays on.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        // NV21 holds a full luminance plane and a half-size interleaved chroma plane,
        // width*height*3/2 bytes, e.g. 640x480 gives 460800. 128 is neutral chroma. Only the
        // luminance plane is written, row by row with x = i % width and y = i / width, as
        // video-range dark (16) for set cells and light (235) for the rest.
        for (i in 0 until size.width * size.height) frame[i] = if (label.get(i % size.width, i / size.width)) 16 else 235.toByte()
        shadowOf(camera).invokePreviewCallback(frame)
        // The frame is held in cameraImage while the detector works; the field going back to null
        // marks its answer.
        assertTrue(field(scanner, "cameraImage") != null)
        Driver.waitFor("the detector's answer") { field(scanner, "cameraImage") == null }
        assertFalse(scanner.isFinishing)

        // From the converted image on: the detector decodes the RGBA image of that frame, and the
        // scanner returns the first code it found to the claim screen.
        val image = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        // The same label drawn straight as black and white pixels.
        for (y in 0 until size.height) for (x in 0 until size.width) image.setPixel(x, y, if (label.get(x, y)) Color.BLACK else Color.WHITE)
        // detectInImage returns a task, so waitFor polls isComplete before result is read.
        val found = FirebaseVision.getInstance().visionBarcodeDetector.detectInImage(FirebaseVisionImage.fromBitmap(image))
        Driver.waitFor("the decoding") { found.isComplete }
        // onBarcodeDetected is private, so it is called by reflection with the first barcode
        // found; result[0] throws if none was decoded.
        BarcodeActivity::class.java.getDeclaredMethod("onBarcodeDetected", FirebaseVisionBarcode::class.java)
            .apply { isAccessible = true }.invoke(scanner, found.result[0])
        assertTrue(scanner.isFinishing)
        // The scanner's result is handed to the add screen with receiveResult under the original
        // request intent.
        shadowOf(add).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        Driver.run(100)
        assertEquals("HOOD-0002,SECRET-0002", add.findViewById<EditText>(R.id.device_id_edit_text).text.toString())
        // After the result arrives, the code field holds the scanned text and the add button is
        // enabled.
        assertTrue(add.findViewById<View>(R.id.add_device_button).isEnabled)
    }
}
