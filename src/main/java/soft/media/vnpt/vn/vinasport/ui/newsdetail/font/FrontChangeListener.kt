/*
 * The callback through which FontSizeDialog reports the chosen size's offset from the middle.
 */
package soft.media.vnpt.vn.vinasport.ui.newsdetail.font

interface FrontChangeListener {
    fun onFontSizeChange(valueChange: Int)
}
