package com.obtalor.pga.screen.qualityair;

/**
 * Hilt_QualityAirActivity casts its component to this to inject QualityAirActivity once.
 */
public interface QualityAirActivity_GeneratedInjector {
  void injectQualityAirActivity(QualityAirActivity qualityAirActivity);
}
