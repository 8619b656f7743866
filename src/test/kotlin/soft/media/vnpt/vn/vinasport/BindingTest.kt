/*
 * Inflates two layouts through DataBindingUtil under the app theme. It checks that each layout
 * gets its own binding class, with plain child views and an included toolbar's views bound. It
 * also checks that certain ids keep fixed integer values and resolve to the same views the package
 * row's binding holds. Both tests use one inflater that is built once per test instance.
 */
package soft.media.vnpt.vn.vinasport

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import soft.media.vnpt.vn.vinasport.databinding.FragmentHomeBinding
import soft.media.vnpt.vn.vinasport.databinding.RvPackageItemBinding

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    /**
     * The application context is wrapped in AppTheme so that theme attributes used by the inflated
     * layouts have a theme to resolve against.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    /** The mappers give each layout its binding, with views and includes bound. */
    @Test
    fun inflatesThroughDataBindingUtil() {
        val home = DataBindingUtil.inflate<FragmentHomeBinding>(inflater, R.layout.fragment_home, null, false)
        assertNotNull(home.newsRecycleView)
        assertNotNull(home.homeToolBar.btnSearch)
        // getBinding returns the binding that inflation attached to the root view. Equality
        // therefore shows that this root was bound through the mapper path.
        assertEquals(home, DataBindingUtil.getBinding<FragmentHomeBinding>(home.root))
    }

    /** The pinned ids keep their numeric values and are the views that the package row's binding maps. */
    @Test
    fun numericIdsKeepTheirValues() {
        val item = DataBindingUtil.inflate<RvPackageItemBinding>(inflater, R.layout.rv_package_item, null, false)
        assertEquals(2131296831, R.id.package_command)
        // The view found by the pinned literal ids must be the very instance the binding's fields
        // point to, not just a view of the same type.
        assertEquals(item.packageCommand, item.root.findViewById(R.id.package_command))
        assertEquals(item.registerPackageBtn, item.root.findViewById(2131296878))
        assertEquals(item.unregisterPackageBtn, item.root.findViewById(2131297079))
        assertEquals(2131297112, R.id.video_title)
    }
}
