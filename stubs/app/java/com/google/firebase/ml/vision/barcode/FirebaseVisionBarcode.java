// Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode (firebase-ml-vision, not
// served): one decoded barcode.
package com.google.firebase.ml.vision.barcode;

public class FirebaseVisionBarcode {
    private final String rawValue;

    FirebaseVisionBarcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
