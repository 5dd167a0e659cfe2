/*
 * Loads the country list from the raw JSON resource with Gson and keeps it in an in-memory list.
 * getCountry is built on getCountries, so any lookup triggers the first load if it has not
 * happened yet.
 */
package com.obtalor.pga.repository.country;

import android.content.Context;

import com.obtalor.pga.R;
import com.obtalor.pga.model.Country;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

public final class CountryRepositoryImpl implements CountryRepository {
    private final Context context;
    /**
     * In-memory cache that getCountries fills; the same list object is returned on every call.
     */
    private final List<Country> countries = new ArrayList<>();

    public CountryRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<Country> getCountries() {
        // An empty cache means "not loaded yet". If the resource parses to an empty list, or the
        // parse fails, the cache stays empty and every call re-reads and re-parses the resource.
        if (!countries.isEmpty()) {
            return countries;
        }

        InputStream inputStream = context.getResources().openRawResource(R.raw.countries);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        TypeToken<List<Country>> countryTypeToken = new TypeToken<List<Country>>() {
        };
        // Parse failures leave the cache empty instead of propagating; the reader is closed either way
        Object data;
        try (reader) {
            Gson gson = new Gson();
            data = gson.fromJson(reader, countryTypeToken.getType());
        } catch (Throwable e) {
            data = ResultKt.createFailure(e);
        }
        // Any parse or read error ends up as a Result.Failure. It is turned into null here, so the
        // cast below is applied only to a real parse result.
        if (data instanceof Result.Failure) {
            data = null;
        }
        List<Country> countriesList = (List<Country>) data;
        if (countriesList != null) {
            countries.addAll(countriesList);
        }
        return countries;
    }

    @Override
    public Country getCountry(String countryCode) {
        // Scans the list linearly and compares alpha-2 codes ignoring case. For example, "de"
        // matches a country whose alpha2 is "DE". The method returns null when nothing matches,
        // including when loading failed.
        for (Country country : getCountries()) {
            if (StringsKt.equals(country.getAlpha2(), countryCode, true)) {
                return country;
            }
        }
        return null;
    }
}
