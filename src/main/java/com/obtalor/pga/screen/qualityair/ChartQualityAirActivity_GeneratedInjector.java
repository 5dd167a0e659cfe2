package com.obtalor.pga.screen.qualityair;

/**
 * Hilt_ChartQualityAirActivity casts its component to this to inject ChartQualityAirActivity once.
 */
public interface ChartQualityAirActivity_GeneratedInjector {
  void injectChartQualityAirActivity(ChartQualityAirActivity chartQualityAirActivity);
}
