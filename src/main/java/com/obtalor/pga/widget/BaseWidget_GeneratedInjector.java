/*
 * Declares one method that receives a BaseWidget whose dependencies are to be injected.
 */
package com.obtalor.pga.widget;

public interface BaseWidget_GeneratedInjector {
  void injectBaseWidget(BaseWidget baseWidget);
}
