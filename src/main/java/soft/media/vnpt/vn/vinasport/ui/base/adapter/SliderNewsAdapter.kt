/*
 * Pages a list of banner ContentItems in a ViewPager and moves through them on a timer. The
 * constructor starts a java.util.Timer that, after 5 seconds and then every 5 seconds, posts to
 * the UI thread of the pager's Activity to move one page forward. From the last page it wraps back
 * to the first. Each page is inflated fresh in instantiateItem. Tapping a page cancels the timer
 * and reports the item through onContentSelected, and stopTimer cancels the timer from outside.
 * The timer's background thread runs until one of these cancels it.
 */
package soft.media.vnpt.vn.vinasport.ui.base.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.utils.SingleClickListener
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

open class SliderNewsAdapter (viewPager: ViewPager, private val bannerList: List<ContentItem>) : PagerAdapter() {

    var onContentSelected: ((ContentItem) -> Unit)? = null

    /**
     * A cancelled Timer cannot schedule again, so once a tap or stopTimer cancels it, auto-sliding
     * stays off for the rest of this adapter's life.
     */
    private var slideTimer = Timer()
    /**
     * A weak reference, so the background timer task does not keep the pager and its Activity from
     * being collected.
     */
    private var viewPagerWeakReference: WeakReference<ViewPager>? = WeakReference(viewPager)

    init {
        slideTimer.schedule(SliderTimer(), 5000, 5000)
    }

    private fun onItemClicked(contentSelected: ContentItem) {
        onContentSelected?.invoke(contentSelected)
    }

    override fun getCount(): Int {
        return bannerList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, then added at index 0 below. The same view is returned as the
        // page key.
        val view = LayoutInflater.from(container.context).inflate(R.layout.slider_news_item, null)
        val bannerItem = bannerList[position]
        val imageView = view.findViewById<RoundedImageView>(R.id.news_slider_item_img)
        if (!TextUtils.isEmpty(bannerItem.image)) {
            Glide.with(container.context.applicationContext)
                .load(bannerItem.image)
                .fitCenter()
                .placeholder(R.drawable.ic_news_default_thumbnail)
                .into(imageView)
            imageView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the image keeps its space in the layout.
            imageView.visibility = View.INVISIBLE
        }
        if (!TextUtils.isEmpty(bannerItem.title)) {
            val titleText = view.findViewById<TextView>(R.id.news_slider_item_title)
            titleText.text = bannerItem.title
        }
        view.setOnClickListener(object : SingleClickListener(){
            override fun performClick(v: View) {
                slideTimer.cancel()
                onItemClicked(bannerItem)
            }
        })
        container.addView(view, 0)
        return view
    }

    fun stopTimer() {
        slideTimer.cancel()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }


    interface PageSlideItemClick {
        fun itemClicked(newsInfo: ContentItem)
    }

    inner class SliderTimer : TimerTask() {
        override fun run() {
            // This runs on the Timer thread, so the page change is posted to the UI thread through
            // the pager's Activity.
            val viewPager = viewPagerWeakReference?.get()
            (viewPager?.context as Activity).runOnUiThread { // increase current item position
                if (!bannerList.isEmpty()) {
                    val currentPosition = viewPager.currentItem
                    // With 3 banners, the pages go 0 → 1 → 2 → 0.
                    if (currentPosition < bannerList.size - 1) {
                        viewPager.currentItem = currentPosition + 1
                    } else {
                        viewPager.currentItem = 0
                    }
                }
            }
        }
    }
}
