/*
 * Shows the main screen through a data-binding layout backed by a TelbeRoViewModel, and adds an
 * options menu whose settings item opens SettingsActivity. The view model is bound to the layout
 * before the screen is used, and the settings screen is started for a result under the PREFS
 * request code.
 */
package de.telbero

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import de.telbero.databinding.ActivityTelberoBinding

class TelbeRo : AppCompatActivity() {
    private lateinit var binding: ActivityTelberoBinding
    /**
     * Request code that tags the settings launch.
     */
    private val PREFS = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm: TelbeRoViewModel by viewModels()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_telbero)
        binding.viewData = vm
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Returns true once the settings item is handled; any other item gets the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_settings -> startSettingsActivity()
        else -> super.onOptionsItemSelected(item)
    }

    private fun startSettingsActivity(): Boolean {
        startActivityForResult(Intent(this, SettingsActivity::class.java), PREFS)
        return true
    }
}
