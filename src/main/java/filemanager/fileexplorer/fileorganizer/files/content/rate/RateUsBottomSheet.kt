/*
 * Shows a bottom sheet that asks for a one-to-five star rating and routes the answer: marks 1 to 3
 * open an email to support, and marks 4 and 5 open the app's Play Store page. Setup follows the
 * fragment lifecycle: onCreate sets the theme, onCreateDialog builds the dialog and captures its
 * BottomSheetBehavior, onCreateView creates the binding, onActivityCreated wires the listeners and
 * onStart expands the sheet. Each star tap stores its number in mark, which submit reads, and
 * passes the matching Rate to changeRate, which redraws all five stars.
 */
package filemanager.fileexplorer.fileorganizer.files.content.rate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.content.FoundationActivity
import filemanager.fileexplorer.fileorganizer.files.databinding.BottomSheetRateUsBinding

/**
 * callback is used only as the Context for loading star drawables in changeRate.
 */
class RateUsBottomSheet(private val callback: FoundationActivity = FoundationActivity()) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetRateUsBinding
    /**
     * Starts at 4 without a call to changeRate, so the stars first show whatever the layout draws,
     * and a submit with no tap takes the store branch.
     */
    private var mark = 4
    /**
     * Assigned in onCreateDialog and read in onStart; the dialog is created before onStart, so the
     * lateinit is set by then.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be set here because onActivityCreated, which runs later, attaches the
        // listeners to its views; reading it earlier would throw for an unset lateinit.
        binding =
            BottomSheetRateUsBinding.bind(
                inflater.inflate(
                    R.layout.bottom_sheet_rate_us,
                    container
                )
            )
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults above serve only the system, when it recreates a shown sheet after a
        // rotation or a restore; the screen it was opened for is gone by then, so it closes.
        if (savedInstanceState != null) dismiss()
        // setStyle only takes effect when called before the dialog is created, and onCreate runs
        // before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lets()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment.onCreateDialog returns a
        // BottomSheetDialog.
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.bottom_sheet_rate_us, null)
        dialog.setContentView(contentView)
        // BottomSheetDialog.setContentView wraps the view in its sheet container, so the parent is
        // the view that carries the BottomSheetBehavior; from() throws IllegalArgumentException
        // for a view without one.
        mBehavior = BottomSheetBehavior.from((contentView.parent as View))
        return dialog
    }

    private fun lets() {
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Expands the sheet fully when it becomes visible, instead of stopping at its peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Each star listener sets mark and the Rate of the same number together; submit uses mark and
     * the drawing uses the Rate, so the two must stay in step.
     */
    private fun setupListeners() {
        binding.mark1.setOnClickListener {
            mark = 1
            changeRate(Rate.ONE)
        }
        binding.mark2.setOnClickListener {
            mark = 2
            changeRate(Rate.TWO)
        }
        binding.mark3.setOnClickListener {
            mark = 3
            changeRate(Rate.THREE)
        }
        // This sets the same value mark starts with, so it only redraws the stars and does not
        // change where submit goes.
        binding.mark4.setOnClickListener {
            mark = 4
            changeRate(Rate.FOUR)
        }
        binding.mark5.setOnClickListener {
            mark = 5
            changeRate(Rate.FIVE)
        }
        // Closes without sending anything; the chosen mark is dropped.
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener {
            // For example, mark 3 goes to the mailto address, while mark 4, the default, opens the
            // store page.
            if (mark in 1..3) {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a mailto URI limits the handlers to apps that send email.
                    data = Uri.parse("mailto: support@files-app.example")
                }
                // A device may have no app for mailto; the error toast then says so.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    FoundationActivity.toast(requireContext(), R.string.error)
                }
            } else {
                // The store link names this app's package id, so it opens the app's own listing.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("https://play.google.com/store/apps/details?id=filemanager.fileexplorer.fileorganizer.files")
                }
                startActivity(intent)
            }
        }

    }

    /**
     * For rating n, this draws stars 1 to n enabled and the rest disabled; for example, Rate.TWO
     * enables mark1 and mark2 and disables mark3 to mark5, while Rate.FIVE enables all five. Every
     * branch sets all five images, so the result never depends on the previous rating.
     */
    private fun changeRate(rate: Rate) {
        when (rate) {
            Rate.ONE -> {
                binding.mark1.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark2.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
                binding.mark3.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
                binding.mark4.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
                binding.mark5.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
            }
            Rate.TWO -> {
                binding.mark1.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark2.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark3.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
                binding.mark4.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
                binding.mark5.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
            }
            Rate.THREE -> {
                binding.mark1.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark2.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark3.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark4.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
                binding.mark5.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
            }
            Rate.FOUR -> {
                binding.mark1.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark2.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark3.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark4.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark5.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_disable
                    )
                )
            }
            Rate.FIVE -> {
                binding.mark1.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark2.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark3.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark4.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
                binding.mark5.setImageDrawable(
                    ContextCompat.getDrawable(
                        callback,
                        R.drawable.ic_start_enable
                    )
                )
            }
        }
    }

}
