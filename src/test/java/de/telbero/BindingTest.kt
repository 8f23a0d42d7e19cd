/*
 * Checks the generated binding for the main layout and the app's merged mapper, with good,
 * untagged, wrongly tagged and unknown input. A set-up main activity supplies the context, the
 * inflater and the lifecycle owner.
 */
package de.telbero

import android.view.View
import android.widget.FrameLayout
import de.telbero.databinding.ActivityTelberoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The binding API that a caller uses: ActivityTelberoBinding and the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {

    private val activity = Robolectric.buildActivity(TelbeRo::class.java).setup().get()

    @Test
    fun inflateAndBindGiveTheLayoutsViews() {
        val parent = FrameLayout(activity)
        // Attached inflation: the binding must wrap the child just added to parent, which is its
        // first and only child.
        val inflated = ActivityTelberoBinding.inflate(activity.layoutInflater, parent, true)
        assertSame(parent.getChildAt(0), inflated.root)
        inflated.viewData = TelbeRoViewModel(activity.application)
        inflated.lifecycleOwner = activity
        // Runs the bindings now rather than waiting for the posted rebind, so the label text is
        // current on the next line.
        inflated.executePendingBindings()
        assertEquals("Liter", inflated.textViewLiter.text.toString())

        val view = activity.layoutInflater.inflate(R.layout.activity_telbero, null)
        val bound = ActivityTelberoBinding.bind(view)
        assertSame(view.findViewById<View>(R.id.kilometer), bound.kilometer)
        assertSame(view.findViewById<View>(R.id.VerbrauchValuempg), bound.VerbrauchValuempg)
        assertSame(view.findViewById<View>(R.id.tvHello), bound.tvHello)
    }

    @Test
    fun mapperRejectsMissingOrWrongTagsAndKnowsOnlyItsLayout() {
        val untagged = View(activity)
        assertEquals("view must have a tag",
            assertThrows(RuntimeException::class.java) { ActivityTelberoBinding.bind(untagged) }.message)
        // The mapper knows the tag ending in _0 (checked below); one ending in _1 is refused with
        // IllegalArgumentException.
        val wrong = View(activity).apply { tag = "layout/activity_telbero_1" }
        assertThrows(IllegalArgumentException::class.java) { ActivityTelberoBinding.bind(wrong) }

        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.activity_telbero, mapper.getLayoutId("layout/activity_telbero_0"))
        // Unknown or null tags give 0, the merged mapper's answer when no added mapper knows the
        // tag.
        assertEquals(0, mapper.getLayoutId("layout/activity_other_0"))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals("_all", mapper.convertBrIdToString(BR._all))
        assertEquals("viewData", mapper.convertBrIdToString(BR.viewData))
        assertNull(mapper.convertBrIdToString(2))
        // A layout id that no mapper handles, a menu resource here, gives null instead of
        // throwing, even for a wrongly tagged view.
        assertNull(mapper.getDataBinder(null, wrong, R.menu.menu_main))
        val root = View(activity).apply { tag = "layout/activity_telbero_0" }
        // The array overload gives null for this layout even with a correctly tagged root, yet
        // throws for an untagged view.
        assertNull(mapper.getDataBinder(null, arrayOf(root), R.layout.activity_telbero))
        assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, arrayOf(untagged), R.layout.activity_telbero)
        }
        assertTrue(mapper.collectDependencies().single()
            is androidx.databinding.library.baseAdapters.DataBinderMapperImpl)
    }
}
