/*
 * Shows the league list in a bottom sheet, reports the tapped league to a listener and then
 * closes. newInstance packs the list and the optional saved id into the arguments. onCreate reads
 * them back, onViewCreated builds the adapter, and onActivityCreated attaches the click handler,
 * so the adapter exists by the time the handler is set. The caller must call setListener before a
 * tap for the choice to be delivered. A tap with no listener still dismisses the sheet.
 */
package soft.media.vnpt.vn.vinasport.ui.ordertable.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.Serializable

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.FragmentTournamentsDialogBinding
import soft.media.vnpt.vn.vinsport.response.sport.LeaguesItem

class TournamentsDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The key string differs from the constant's name, but newInstance and onCreate both use
         * the constant, so the two stay in step.
         */
        const val LIST_LEAGUES = "SELECTED_CONTENT"
        const val SAVED_LEAGUES_ID = "SAVED_LEAGUES_ID"
        fun newInstance(
            leagues: List<LeaguesItem>,
            savedID : Long?
        ): TournamentsDialogFragment {
            val fragment = TournamentsDialogFragment()
            val bundle = Bundle()
            // The cast needs the passed list to be a Serializable implementation such as
            // ArrayList; otherwise it throws ClassCastException.
            bundle.putSerializable(LIST_LEAGUES, leagues as Serializable)
            // When savedID is null the key is left out of the bundle.
            if (savedID != null) {
                bundle.putLong(SAVED_LEAGUES_ID, savedID)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var binding: FragmentTournamentsDialogBinding? = null
    private var leaguesList: List<LeaguesItem>? = null
    private var listener: OnSelectTournamentsListener? = null
    private var savedID: Long? = null
    private var tournamentAdapter: TournamentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // as? yields null if the entry is missing or is not a list, and then no adapter is
            // created.
            leaguesList = getSerializable(LIST_LEAGUES) as? List<LeaguesItem>
            // With no saved id the key is absent and getLong returns 0, so savedID becomes 0, not
            // null, and only a league with id 0 would be checked.
            savedID = this.getLong(SAVED_LEAGUES_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tournaments_dialog,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tournamentAdapter = leaguesList?.let { TournamentAdapter(it, savedID) }
        tournamentAdapter?.notifyDataSetChanged()
        binding?.recyclerNewsProvince?.adapter = tournamentAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so the adapter is already built; if leaguesList was null,
        // no handler is attached. The position argument is ignored.
        tournamentAdapter?.onTournamentClicked = { _, tournamentInfo ->
            listener?.onTournamentSelected(tournamentInfo)
            dismiss()
        }
    }

    fun setListener(listener: OnSelectTournamentsListener) {
        this.listener = listener
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so this cast matches the dialog
        // passed in.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Keep the bottom sheet from being hidden by dragging it down
        bottomSheetDialog.setOnShowListener {
            // The bottom sheet container is looked up by the Material id once the dialog is shown,
            // and its behavior is then made non-hideable.
            val bottomSheet =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.run {
                BottomSheetBehavior.from(this).setHideable(false)
            }
        }

    }

    /**
     * The caller implements this; it is called once per tap, just before the sheet dismisses.
     */
    interface OnSelectTournamentsListener {
        fun onTournamentSelected(tournamentInfo: LeaguesItem)
    }
}
