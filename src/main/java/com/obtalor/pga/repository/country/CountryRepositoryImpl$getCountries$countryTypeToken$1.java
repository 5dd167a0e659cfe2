/*
 * Captures the generic type List<? extends Country> in a TypeToken subclass so Gson can read that
 * full type at runtime despite erasure.
 */
package com.obtalor.pga.repository.country;

import com.obtalor.pga.model.Country;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CountryRepositoryImpl$getCountries$countryTypeToken$1 extends TypeToken<List<? extends Country>> {
    CountryRepositoryImpl$getCountries$countryTypeToken$1() {
    }
}
