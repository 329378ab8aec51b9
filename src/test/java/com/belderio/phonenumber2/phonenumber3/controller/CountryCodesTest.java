/*
 * Checks the country-code screen, where codes and countries sit in two separate text views and are
 * matched by line index.
 */
package com.belderio.phonenumber2.phonenumber3.controller;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class CountryCodesTest extends AppTest {

    /** 220 codes beside 220 countries, line for line. */
    @Test
    public void codesStandBesideTheirCountries() {
        Activity_CountryCodes screen = start(Activity_CountryCodes.class);
        // split drops trailing empty strings, so a final newline does not add a line to the count.
        List<String> codes = Arrays.asList(screen.text_body1.getText().toString().split("\n"));
        List<String> countries = Arrays.asList(screen.text_body2.getText().toString().split("\n"));
        assertEquals(220, codes.size());
        assertEquals(220, countries.size());
        // If a country is missing from the list, indexOf gives -1 and get throws instead of
        // failing the assertion.
        assertEquals("+93", codes.get(countries.indexOf("Afghanistan")));
        assertEquals("+91", codes.get(countries.indexOf("India")));
        assertEquals("+92", codes.get(countries.indexOf("Pakistan")));
        assertEquals("+263", codes.get(countries.indexOf("Zimbabwe")));
    }
}
