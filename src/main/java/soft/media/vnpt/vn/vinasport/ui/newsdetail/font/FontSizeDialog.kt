/*
 * A bottom sheet with a SeekBar that lets the user shift the article font size around a middle
 * value and keeps that choice in the user preferences store. The bar spans 0..300 with 150 as the
 * neutral point. As the bar moves, the offset from 150 goes to the FrontChangeListener set through
 * setFrontChangeListener, and the raw progress is saved when the user lets go. When the view is
 * created, the saved progress is read back into the bar. Both the read and the write run in
 * coroutineScope, whose job onDestroyView cancels.
 */
package soft.media.vnpt.vn.vinasport.ui.newsdetail.font

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.FragmentFontSizeBinding
import soft.media.vnpt.vn.vinasport.repository.datastore.UserPreferencesRepository
import soft.media.vnpt.vn.vinsport.facilities.Constant

open class FontSizeDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * The neutral progress: the middle of the bar, meaning no change from the default size.
         */
        private const val BALANCE_VALUE = 150
        /**
         * The bar runs from 0 to 300, so the reported offsets range from -150 to +150.
         */
        private const val MAX_VALUE = BALANCE_VALUE * 2
        private const val STEP_VALUE = 10

        @JvmStatic
        fun newInstance(): FontSizeDialog {
            return FontSizeDialog()
        }
    }

    /**
     * Null until onCreateView finds a context; while it is null, nothing is read or saved.
     */
    private var baseDataStore: UserPreferencesRepository? = null

    private lateinit var binding: FragmentFontSizeBinding
    /**
     * The last progress seen by the listener. saveSettingTextSize stores this value, and
     * onDestroyView resets it to 0.
     */
    private var seekBarProgress: Int = 0

    private var fontChangeListener: FrontChangeListener? = null

    private var job: Job = Job()
    /**
     * Writes run on IO (the read sets the SeekBar on main) and stop when job is cancelled in onDestroyView.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_font_size, container, false)
        baseDataStore = context?.let {
            UserPreferencesRepository.getInstance(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the progress that initView sets directly is applied before
        // the listener exists and is not reported.
        initActions()
    }

    private fun initView() {
        if (dialog?.window != null) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        binding.seekBar.max = MAX_VALUE
        binding.seekBar.progress = BALANCE_VALUE
        binding.seekBar.incrementProgressBy(STEP_VALUE)
        initPreviousSeekBarValue()
    }

    protected fun initActions() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                seekBarProgress = progress
                // For example, progress 180 sends +30, 150 sends 0 and 0 sends -150.
                val valueChange = seekBarProgress - BALANCE_VALUE
                fontChangeListener?.onFontSizeChange(valueChange)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Saving only when the finger lifts writes once per drag instead of once per step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                saveSettingTextSize()
            }
        })
    }

    private fun initPreviousSeekBarValue() {
        coroutineScope.launch(Dispatchers.Main) {
            // Each value the stored preference emits moves the bar, and a missing or non-Int value
            // falls back to 150. Once initActions has attached the listener, this change is
            // reported to fontChangeListener like a drag.
            baseDataStore?.getSavedPrefs(
                Constant.DataStoreKey.TEXT_SIZE.name,
                Int::class
            )?.collect {
                binding.seekBar.progress = it as? Int ?: BALANCE_VALUE
            }
        }
    }

    private fun saveSettingTextSize() {
        coroutineScope.launch {
            // Stores the raw 0..300 progress, not the offset, which is the form the read in
            // initPreviousSeekBarValue expects.
            baseDataStore?.putDataIntoPrefs(Constant.DataStoreKey.TEXT_SIZE.name, seekBarProgress)
        }
    }

    /**
     * Size changes reach the reader only after this is called; without a listener, the bar still
     * saves its value.
     */
    fun setFrontChangeListener(listener: FrontChangeListener) {
        this.fontChangeListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending read or write, so collection no longer updates the SeekBar of a
        // destroyed view.
        job.cancel()
        seekBarProgress = 0
    }
}
