/*
 * Drives the main and settings activities under a German locale, so labels are German and numbers
 * use a decimal comma. Helpers launch a fully set-up main screen, type into its two fields and
 * idle the main looper so that posted rebinds have run before results are read. Settings reach the
 * app through the default SharedPreferences, written directly or through the settings fragment's
 * list preferences.
 */
package de.telbero

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import de.telbero.databinding.ActivityTelberoBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The main screen and the settings, through the activities as a user meets them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rDE")
class TelbeRoTest {

    /** The view model factory keeps the first test's Application; each test has a new one. */
    @Before
    fun forgetEarlierApplication() {
        ReflectionHelpers.setStaticField(AndroidViewModelFactory::class.java, "sInstance", null)
    }

    private fun launch(): TelbeRo = Robolectric.buildActivity(TelbeRo::class.java).setup().get()

    private fun TelbeRo.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun TelbeRo.type(distance: String, amount: String) {
        findViewById<EditText>(R.id.kilometer).setText(distance)
        findViewById<EditText>(R.id.liter).setText(amount)
        // Edits reach the view model through the two-way text binding, and the resulting rebinds
        // are posted to the main looper; idling runs them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun TelbeRo.results() =
        listOf(text(R.id.VerbrauchValuelkm), text(R.id.VerbrauchValueco2), text(R.id.VerbrauchValuempg))

    @Test
    fun mainScreenBindsLabelsByUnitsSetting() {
        val activity = launch()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(root.tag is ActivityTelberoBindingImpl)
        assertEquals("Kilometer", activity.text(R.id.textViewKilometer))
        assertEquals("Liter", activity.text(R.id.textViewLiter))

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("units", "1").commit()
        val miles = launch()
        assertEquals("Meilen", miles.text(R.id.textViewKilometer))
        assertEquals("Gallonen", miles.text(R.id.textViewLiter))
    }

    @Test
    fun typedDistanceAndAmountGiveConsumption() {
        val activity = launch()
        activity.type("500", "40")
        // 40 over 500 is 8 per 100; 8 × 23.2 = 185.6, the fuel-type-0 factor from the view model
        // test; output uses decimal commas.
        assertEquals(listOf("8", "185,6", "29,4"), activity.results())

        activity.type("", "40")
        assertEquals("0", activity.text(R.id.VerbrauchValuelkm))
        assertEquals("0", activity.text(R.id.VerbrauchValueco2))

        // 40,5 over 500 gives 8,1, so a typed comma is read as the decimal separator.
        activity.type("500", "40,5")
        assertEquals("8,1", activity.text(R.id.VerbrauchValuelkm))
        activity.type(".", "40")
        assertEquals("0", activity.text(R.id.VerbrauchValuelkm))
    }

    @Test
    fun settingsItemStartsSettings() {
        val activity = launch()
        // A MenuBuilder lets the test inflate the options menu and select the settings item
        // without a toolbar.
        val menu = MenuBuilder(activity)
        activity.onCreateOptionsMenu(menu)
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)))
        assertEquals(SettingsActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun chosenSettingsReachMainScreenAtOnceAndAfterRestart() {
        val main = launch()
        main.type("300", "10")
        val petrolCo2 = main.text(R.id.VerbrauchValueco2).replace(',', '.').toFloat()

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager
            .findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        // Setting a ListPreference value persists it to the default SharedPreferences; the main
        // screen already open must pick it up without a relaunch.
        fragment.findPreference<ListPreference>("gastype")!!.value = "1"
        shadowOf(Looper.getMainLooper()).idle()
        val dieselCo2 = main.text(R.id.VerbrauchValueco2).replace(',', '.').toFloat()
        // Only the fuel factor differs between the two readings, so their ratio is 26.2 / 23.2
        // (209.6 and 185.6 at 8 per 100).
        assertEquals(26.2f / 23.2f, dieselCo2 / petrolCo2, 0.001f)

        fragment.findPreference<ListPreference>("units")!!.value = "1"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Meilen", main.text(R.id.textViewKilometer))
        // The same 300 and 10 are now read as miles and gallons: 10 US gallons, about 37.85 l,
        // over 300 mi, about 482.8 km, matches 7.84 per 100 km.
        assertEquals("7,84", main.text(R.id.VerbrauchValuelkm))

        val restarted = launch()
        restarted.type("300", "10")
        assertEquals("Gallonen", restarted.text(R.id.textViewLiter))
        // 7.84 × 26.2 ≈ 205.4, so the new screen keeps both fuel type 1 and units 1 from the
        // stored settings.
        assertEquals("205,41", restarted.text(R.id.VerbrauchValueco2))
    }
}
