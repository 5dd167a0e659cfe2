package com.obtalor.pga.screen.adddevice;

public interface DirectEnrollmentFragment_GeneratedInjector {
  void injectDirectEnrollmentFragment(
      DirectEnrollmentFragment directEnrollmentFragment);
}
