package com.obtalor.pga.services.manuals;

import m7.e_2;

import s6.d_2;

/**
 * Service form of ManualsApi. Its result type is not the raw ManualsResponse.
 */
public interface ManualsService {
    Object getManuals(d_2<? super e_2> continuation);
}
