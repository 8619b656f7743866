package soft.media.vnpt.vn.vinasport.ui.usersetting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SpinnerAdapter(context: Context, resource: Int, objects: Array<String>) : ArrayAdapter<String>(context, resource, objects) {
    // The first item is the hint and is hidden in the drop-down list
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (position == 0) {
            TextView(context).apply { visibility = View.GONE }
        } else {
            // convertView is never reused, because the recycled view may be the hidden position-0
            // TextView and would show as a blank row.
            super.getDropDownView(position, null, parent)
        }
    }
}
