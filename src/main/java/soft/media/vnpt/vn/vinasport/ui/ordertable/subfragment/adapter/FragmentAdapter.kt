/*
 * Serves a caller-built list of page fragments to a ViewPager and gives tab titles to the first
 * two positions. Pages are appended with addFragment, and the order in which they are added is
 * their page position.
 */
package soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import soft.media.vnpt.vn.vinasport.R

/**
 * Only the current page is resumed; the other pages stay STARTED.
 */
class FragmentAdapter(fragmentManager: FragmentManager, context: Context) :
    FragmentPagerAdapter(
        fragmentManager,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    private var listFragment: MutableList<Fragment> = arrayListOf()
    var context: Context
    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

    override fun getCount(): Int {
        return listFragment.size
    }

    /**
     * Position 0 gets the schedule tab string and position 1 the result tab string; any other
     * position, such as a third added page, gets a null title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> {
                return context.getString(R.string.order_schedule_tab)
            }
            1 -> {
                return context.getString(R.string.order_result_tab)
            }
            else -> {
                return null
            }
        }
    }

    fun addFragment(fragment: Fragment) {
        listFragment.add(fragment)
    }

    init {
        this.context = context
    }
}
