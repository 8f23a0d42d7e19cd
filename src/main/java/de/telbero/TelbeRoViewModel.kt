/*
 * Turns two typed inputs, distance and fuel amount, into fuel consumption in litres per 100 km,
 * then derives CO2 and mpg and exposes each as a locale-formatted string. Data flows from the raw
 * string LiveData through parsing maps into the verbrauchValuelkm mediator, which feeds the CO2
 * and mpg mediators. The unit and fuel-type codes come from default SharedPreferences: they are
 * read once in init and then kept current by the change listener, which is registered in init and
 * removed in onCleared.
 */
package de.telbero

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.preference.PreferenceManager
import android.content.SharedPreferences
import java.text.NumberFormat

class TelbeRoViewModel(app: Application) : AndroidViewModel(app),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Both hold preference string codes and start as "0" until init reads the stored values.
     */
    private var gasType = MutableLiveData("0")
    private var unit = MutableLiveData("0")
    /**
     * Code "1" picks the miles label and any other code picks kilometres; textViewLiter below
     * follows the same rule.
     */
    val textViewKilometer = Transformations.map(unit) {
        when (it) {
            "1" -> R.string.meilen
            else -> R.string.kilometer
        }
    }

    val textViewLiter = Transformations.map(unit) {
        when (it) {
            "1" -> R.string.gallon
            else -> R.string.liter
        }
    }

    /**
     * Raw text written from outside; parsing happens in the map below.
     */
    var distanceString = MutableLiveData<String?>()
    private val distance = Transformations.map(distanceString) {
        // Null or empty input counts as 0, a comma is read as the decimal separator, and text
        // that is still no number (such as a lone separator) counts as 0.
        if (!it.isNullOrEmpty()) it.replace(',', '.').toFloatOrNull() ?: 0.0f else 0.0f
    }

    var amountString = MutableLiveData<String?>()
    /**
     * Same parsing as distance, so "12,5" becomes 12.5f and "" becomes 0.0f.
     */
    private val amount = Transformations.map(amountString) {
        if (!it.isNullOrEmpty()) it.replace(',', '.').toFloatOrNull() ?: 0.0f else 0.0f
    }

    private val verbrauchValuelkm = MediatorLiveData<Float>().apply {

        // These closure locals stay null until each source first emits, which lets updateLkm wait
        // for both inputs.
        var localDistance: Float? = null
        var localAmount: Float? = null
        var localUnit: String? = null

        fun updateLkm() {
            // Erst rechnen, wenn Strecke und Menge bekannt sind
            if (localDistance != null && localAmount != null) {
                // A zero or negative value in either input gives 0 instead of a division by zero
                // or a negative result.
                if (localDistance!! > 0 && localAmount!! > 0) {
                    var factorDistance = 1.0f
                    var factorAmount = 1.0f
                    if (localUnit != null) {
                        when (localUnit) {
                            "1" -> { // Meilen und Gallonen
                                // With code "1", inputs are converted before the calculation, for
                                // example 310.685 / 0.62137 ≈ 500 and 10.567 * 3.7853 ≈ 40, giving
                                // 8.0.
                                factorDistance = 0.62137f
                                factorAmount = 3.7853f
                            }
                        }
                    }
                    // The result is stored in litres per 100 km whatever the unit setting is.
                    value = calcLkm(localDistance!! / factorDistance, localAmount!! * factorAmount)
                } else {
                    value = 0.0f
                }
            }
        }

        addSource(distance) {
            localDistance = it
            updateLkm()
        }
        addSource(amount) {
            localAmount = it
            updateLkm()
        }
        addSource(unit) {
            localUnit = it
            updateLkm()
        }
    }

    val verbrauchValuelkmString = Transformations.map(verbrauchValuelkm) {
        buildString(it)
    }

    private val verbrauchValueco2 = MediatorLiveData<Float>().apply {

        var localLkm: Float? = null
        // Used until gasType emits; a fuel-type change that comes before any consumption value
        // produces no output.
        var localGasType = "0" // Benzin als default

        fun updateCo2() {
            // Nothing is emitted until a consumption value exists.
            localLkm?.let {
                this.value = convertLkm2Co2(it, localGasType)
            }
        }

        addSource(verbrauchValuelkm) {
            localLkm = it
            updateCo2()
        }
        addSource(gasType) {
            localGasType = it
            updateCo2()
        }
    }

    val verbrauchValueco2String = Transformations.map(verbrauchValueco2) {
        buildString(it)
    }

    private val verbrauchValuempg = MediatorLiveData<Float>().apply {

        var localLkm: Float? = null

        fun updateMpg() {
            localLkm?.let {
                this.value = convertLkm2Mpg(it)
            }
        }

        addSource(verbrauchValuelkm) {
            localLkm = it
            updateMpg()
        }
    }

    val verbrauchValuempgString = Transformations.map(verbrauchValuempg) {
        buildString(it)
    }

    /**
     * Seeds the codes at construction; the listener registered here must be unregistered in
     * onCleared.
     */
    init {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.registerOnSharedPreferenceChangeListener(this)
        gasType.value = prefs.getString("gastype", "0")
        unit.value = prefs.getString("units", "0")
    }

    /**
     * Verbrauch in Liter pro 100 Kilometer
     * @param dist gefahrene Kilometer
     * @param am getankte Liter
     */
    fun calcLkm(dist: Float, am: Float): Float {
        // For example, 40 litres over 500 km gives 100 * 40 / 500 = 8.0. It is only reached with
        // positive arguments from updateLkm.
        return 100 * am / dist
    }


    fun convertLkm2Mpg(lkm: Float): Float {
        // For example, 8.0 gives about 29.4; zero or a negative input gives 0.
        return if (lkm > 0) 235.21458f / lkm else 0.0f
    }

    fun convertLkm2Co2(lkm: Float, gas: String): Float {

        // An unknown fuel code returns 0 at once.
        val co2Per100km = when (gas) {
            "0" -> 23.2f // Benzin
            "1" -> 26.2f // Diesel
            else -> return 0.0f
        }

        // For example, 8.0 * 23.2 = 185.6.
        return lkm * co2Per100km

    }

    private fun buildString(value: Float) : String {
        // Uses the default locale, so the decimal separator and grouping follow the device, and
        // the value is rounded to at most two fraction digits.
        val format: NumberFormat = NumberFormat.getInstance()
        format.maximumFractionDigits = 2
        return format.format(value)
    }

    override fun onCleared() {
        PreferenceManager.getDefaultSharedPreferences(getApplication())
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    private fun convertMpg2Lkm(mpg: Float): Float {
        return 235.21458f / mpg
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when {
            // postValue hands the new code to the main thread, so the mediators recompute there.
            key.equals("gastype") && sharedPreferences != null -> sharedPreferences.getString("gastype", "0")
                ?.also { gasType.postValue(it) }
            key.equals("units") && sharedPreferences != null -> sharedPreferences.getString("units", "0")
                ?.also { unit.postValue(it) }
        }
    }

}
