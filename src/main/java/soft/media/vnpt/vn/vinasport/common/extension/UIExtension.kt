/*
 * Helpers for tab strips and pager dots: building tabs from subject titles, rebuilding them with
 * one tab reselected, toggling a tab label's weight, and wiring a ViewPager so its dot images
 * follow the selected page.
 */
package soft.media.vnpt.vn.vinasport.common.extension

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem

/**
 * Appends one tab per item in list order without removing tabs already present.
 */
fun TabLayout.createTab(listCategory: List<SubjectItem>) {
    for (item in listCategory) {
        this.addTab(
            this.newTab().setText(item.title)
        )
    }
}

/**
 * Clears all tabs first. Only the tab whose index equals resumeTabPosition is added with true, so
 * a null or out-of-range position passes true for no tab.
 */
fun TabLayout.resumeTab(listCategory: List<SubjectItem>, resumeTabPosition: Int?) {
    this.removeAllTabs()
    for ((index, item: SubjectItem) in listCategory.withIndex()) {
        val tab = this.newTab().setText(item.title)
        if (resumeTabPosition != null && index == resumeTabPosition) {
            this.addTab(tab, true)
        } else {
            this.addTab(tab, false);
        }
    }
}

fun TabLayout.Tab.changeTextStyle(isSelected: Boolean) {
    // Assumes the tab view's second child is its label TextView, so a different layout makes this
    // cast throw.
    val tabTextView = (this.view.getChildAt(1) as TextView)
    if (isSelected) {
        tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
    } else {
        tabTextView.setTypeface(null, Typeface.NORMAL)
    }
}


fun ViewPager.updateSliderDotsTransition(
    dots: List<ImageView>,
    numberItem: Int,
    context: Context
) {
    this.currentItem = 0
    dots[0].setImageDrawable(
        ContextCompat.getDrawable(
            context,
            R.drawable.active_dot
        )
    )
    // Removes every listener on the pager, including ones added elsewhere, so repeated calls do
    // not stack dot updaters.
    this.clearOnPageChangeListeners()
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {

            // Resets the first numberItem dots, so numberItem must not exceed dots.size. The
            // guarded line below then marks the selected page's dot active.
            for (i in 0 until numberItem) {
                dots[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.nonactive_dot
                    )
                )
            }
            if (dots.size > position)
                dots[position].setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.active_dot
                    )
                )
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    })
}
