/*
 * Calls the view model directly, without views: the CO2 conversion for each fuel type and the
 * zero-distance case.
 */
package de.telbero

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calculation rules that the main screen rests on, beside what its own tests type. */
@RunWith(RobolectricTestRunner::class)
class TelbeRoViewModelTest {

    private val viewModel = TelbeRoViewModel(RuntimeEnvironment.getApplication())

    @Test
    fun co2DependsOnFuelTypeAndUnknownGivesZero() {
        // 8 × 23.2 = 185.6 and 8 × 26.2 = 209.6, so CO2 is the consumption times a factor chosen
        // by the fuel type.
        assertEquals(185.6f, viewModel.convertLkm2Co2(8f, "0"), 0.001f)
        assertEquals(209.6f, viewModel.convertLkm2Co2(8f, "1"), 0.001f)
        assertEquals(0f, viewModel.convertLkm2Co2(8f, "2"), 0f)
    }

    @Test
    fun zeroDistanceGivesZero() {
        viewModel.verbrauchValuelkmString.observeForever {}
        viewModel.distanceString.value = "0"
        viewModel.amountString.value = "40"
        assertEquals("0", viewModel.verbrauchValuelkmString.value)
    }
}
