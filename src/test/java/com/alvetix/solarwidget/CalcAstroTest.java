/*
 * Checks the solar results of calc_astro_m against reference values. Each test builds its input
 * instants with ut, calls a calc_astro_m method with null as the first argument, and reads numbers
 * from the returned map with num. The tests cover the equation of time and solar time, rise,
 * transit and set with the sun's position, the extremes of the equation of time found by scanning
 * days, equinox and solstice Julian days, and the formatting of hours and degrees as text.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.collections.Map;

import java.util.GregorianCalendar;

import org.junit.Test;

/** The sun's rules of calc_astro_m against published values: times are UT-as-local ticks (calendar fields = UT). */
public class CalcAstroTest {
    /**
     * The month is 1-based here and shifted to GregorianCalendar's 0-based month, so 10 becomes
     * Calendar.OCTOBER; the calendar uses the JVM's default zone.
     */
    private static long ut(int y, int m, int d, int h, int min) {
        return new GregorianCalendar(y, m - 1, d, h, min).getTimeInMillis();
    }

    /**
     * The cast to Number lets Integer and Double map values both be read as double.
     */
    private static double num(Map m, String k) {
        return ((Number) m.Get(k)).doubleValue();
    }

    @Test
    public void solarTimeIsUtcPlusLongitudePlusEquationOfTime() throws Exception {
        // Meeus, Astronomical Algorithms, example 28.a: 1992 Oct 13 0h, E = +13m 42.6s. Madrid (-3.7038):
        // 0h - 14m 48.9s + 13m 42.6s = 23:58:53.7 of the day before.
        Map m = calc_astro_m._efemerides_sol(null, ut(1992, 10, 13, 0, 0), -3.7038, 40.4168, 0);
        // EdT is compared in minutes (13m 42.6s = 13.710 min), with a tolerance of 2 s.
        assertEquals(13.710, num(m, "EdT"), 2 / 60.0);
        // HoraSolar2D is decimal hours; 23:58:53.7 is about 23.9816 h, checked to within 2 s.
        assertEquals(23 + 58 / 60.0 + 53.7 / 3600, num(m, "HoraSolar2D"), 2 / 3600.0);
        // The hour angle is solar time minus 12 h (23:58:5x becomes +11:58:5x); the message prints
        // both texts if the check fails.
        assertTrue(m.Get("HoraSol") + " " + m.Get("AngHSol"), m.Get("HoraSol").toString().startsWith("23:58:5")
                && m.Get("AngHSol").toString().startsWith("+11:58:5"));
    }

    @Test
    public void sunriseTransitAndSunsetInLondonAtTheJuneSolstice() throws Exception {
        // 21 June 2024, London (51.5074, -0.1278), BST = UTC+1: sunrise 04:43, transit 13:02, sunset 21:21.
        Map m = calc_astro_m._efemerides_sol(null, ut(2024, 6, 21, 12, 0), -0.1278, 51.5074, 1);
        assertEquals(4 + 43 / 60.0, num(m, "Orto"), 1 / 60.0);
        assertEquals(13 + 2 / 60.0, num(m, "HmedioDia"), 1 / 60.0);
        assertEquals(21 + 21 / 60.0, num(m, "Ocaso"), 1 / 60.0);
        assertEquals(true, m.Get("Amanece"));
        assertEquals(false, m.Get("Astro")); // no astronomical night at 51.5° N in June
        // 12:02 UT is 13:02 at UTC+1, the expected transit, so the sun should be on the meridian.
        m = calc_astro_m._efemerides_sol(null, ut(2024, 6, 21, 12, 2), -0.1278, 51.5074, 1);
        assertEquals(180, num(m, "AcimSol"), 0.5); // due South at transit, 90 - 51.51 + 23.44 degrees high
        assertEquals(61.93, num(m, "ElevSol"), 0.05);
    }

    @Test
    public void equationOfTimeAtItsExtremes() throws Exception {
        // NOAA solar calculator, 2024 at 12h UT: minimum -14m 14s on 11 Feb, maximum +16m 29s on 2 Nov.
        double min = 99, max = -99;
        // dmin and dmax record the day of the month on which each extreme occurs.
        int dmin = 0, dmax = 0;
        for (int d = 1; d <= 28; d++) {
            // The equation of time depends only on the instant, so place and zone are all zero.
            double f = num(calc_astro_m._efemerides_sol(null, ut(2024, 2, d, 12, 0), 0, 0, 0), "EdT");
            double n = num(calc_astro_m._efemerides_sol(null, ut(2024, 11, d, 12, 0), 0, 0, 0), "EdT");
            // Strict comparisons keep the earliest day when two days tie.
            if (f < min) { min = f; dmin = d; }
            if (n > max) { max = n; dmax = d; }
        }
        // Both extremes are allowed 4 s of error and a day either side.
        assertEquals(-(14 + 14 / 60.0), min, 4 / 60.0);
        assertEquals(16 + 29 / 60.0, max, 4 / 60.0);
        assertEquals(11, dmin, 1);
        assertEquals(2, dmax, 1);
    }

    @Test
    public void equinoxesAndSolsticesOf2024() throws Exception {
        // 2024: 20 Mar 03:06, 20 Jun 20:51, 22 Sep 12:44, 21 Dec 09:20 UT (dynamical time runs 69 s ahead).
        Map m = calc_astro_m._calc_equisols(null, 2024);
        String[] k = {"MarzoEqui", "JunioSols", "SeptiembreEqui", "DiciembreSols"};
        long[] t = {ut(2024, 3, 20, 3, 6), ut(2024, 6, 20, 20, 51), ut(2024, 9, 22, 12, 44), ut(2024, 12, 21, 9, 20)};
        // Each expected UT instant goes through _diajuliano and is moved forward by 69/86400 ≈
        // 0.0008 day; the tolerance of 1.5/1440 day is 90 s.
        for (int i = 0; i < 4; i++)
            assertEquals(k[i], calc_astro_m._diajuliano(null, t[i]) + 69 / 86400.0, num(m, k[i]), 1.5 / 1440);
        // Converting back with _juliano_gregoriano, only the tens of minutes are checked, so 03:06
        // plus 69 s still matches.
        assertTrue(calc_astro_m._juliano_gregoriano(null, num(m, "MarzoEqui")).Get("texto").toString().startsWith("20/03/2024 03:0"));
    }

    @Test
    public void hoursAndDegreesToTextKeepTheSignApartAndRound() throws Exception {
        // The sign is kept apart in Sig, so -1.5 h gives "-" with 01:30:00, and Hora and Minuto
        // hold integers.
        Map h = calc_astro_m._convhdahms(null, -1.5);
        assertEquals("-", h.Get("Sig"));
        assertEquals("01:30:00", h.Get("Texto"));
        assertEquals(1, h.Get("Hora"));
        assertEquals(30, h.Get("Minuto"));
        assertEquals("+", calc_astro_m._convhdahms(null, 0.25).Get("Sig"));
        // 1.9999999 h is 7199.9996 s; rounding carries into the hour, giving 02:00:00 rather than
        // 01:59:60.
        h = calc_astro_m._convhdahms(null, 1.9999999);
        assertEquals("02:00:00", h.Get("Texto"));
        // TextoR rounds to whole minutes: 1 h 59.6 min becomes 02:00, while 1 h 59.4 min stays
        // 01:59.
        assertEquals("02:00", calc_astro_m._convhdahms(null, 1 + 59.6 / 60).Get("TextoR"));
        assertEquals("01:59", calc_astro_m._convhdahms(null, 1 + 59.4 / 60).Get("TextoR"));
        // 0.7038° × 60 = 42.228', and 0.228' × 60 = 13.68", which rounds to 14"; the sign goes
        // before unpadded degrees.
        Map d = calc_astro_m._convddadms(null, -3.7038);
        assertEquals("-3\u00b042'14\"", d.Get("TextoA"));
        assertEquals("-3\u00b042'", d.Get("TextoR"));
        assertEquals(42, d.Get("Minuto"));
        // 0.4168° × 60 = 25.008', leaving 0.48", which rounds to 00".
        assertEquals("40\u00b025'00\"", calc_astro_m._convddadms(null, 40.4168).Get("TextoA"));
        // 0.99999° is 59.9994', which rounds up and carries to 1°00'.
        assertEquals("1\u00b000'", calc_astro_m._convddadms(null, 0.99999).Get("TextoR"));
    }
}
