/*
 * Contract for country lookup: fetch one country by its code, or fetch the whole list.
 */
package com.obtalor.pga.repository.country;

import com.obtalor.pga.model.Country;

import java.util.List;

public interface CountryRepository {

    Country getCountry(String countryCode);

    List<Country> getCountries();
}
