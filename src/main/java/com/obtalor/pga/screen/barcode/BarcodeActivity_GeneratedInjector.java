/*
 * Entry point that the activity component is cast to when BarcodeActivity is injected.
 */
package com.obtalor.pga.screen.barcode;

public interface BarcodeActivity_GeneratedInjector {
  void injectBarcodeActivity(BarcodeActivity barcodeActivity);
}
