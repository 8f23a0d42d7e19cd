/*
 * Shows the app's settings screen, built from the preferences XML resource and filling the
 * activity's whole content area.
 */
package de.telbero

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment writes "gastype" and "units" into the default SharedPreferences.
        if (savedInstanceState == null) {
            // Only on first creation: after recreation the fragment manager restores the fragment
            // itself, and adding another here would stack a second copy.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment())
                .commit()
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences, rootKey)
        }
    }
}
