/*
 * Shows the premium offer screen: it fills both price labels from userSession, lets the user pick
 * a one-time or a yearly plan, and turns a buy tap into a CREATE_PURCHASE Proclamation posted to
 * proclamationTransporter. The two plan views flip currentTypeIsForever, and the buy listener
 * reads it. isBuyDialogActive blocks repeat buy taps until onResume clears it. Analytics events
 * mark the screen opening and each accepted buy tap.
 */
package filemanager.fileexplorer.fileorganizer.files.content.premium

import android.os.Bundle
import android.view.View
import android.widget.Toast

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.Proclamation
import filemanager.fileexplorer.fileorganizer.files.common.proclamation.ProclamationList
import filemanager.fileexplorer.fileorganizer.files.common.view.BaseFragment
import filemanager.fileexplorer.fileorganizer.files.common.view.viewBinding
import filemanager.fileexplorer.fileorganizer.files.databinding.FragmentPremiumBinding

class PremiumFragment : BaseFragment(R.layout.fragment_premium) {
    val binding by viewBinding(FragmentPremiumBinding::bind)
    /**
     * Starts false, so a buy tap before any plan tap requests the yearly option and sends the
     * subscribe event.
     */
    private var currentTypeIsForever = false
    /**
     * Set after a buy request is posted and cleared in onResume, when the screen returns to the
     * foreground, so each foreground stay posts at most one request.
     */
    private var isBuyDialogActive = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lets()
    }

    private fun lets() {
        setupPriceInformation()
        setupListeners()
        sendAnalyticEvent("premium_screen_open")
    }

    private fun setupPriceInformation() {
        binding.oneTimePrice.text = userSession.localTempPriceForever
        binding.yearlyPrice.text = userSession.localTempPriceYearly
    }

    override fun onResume() {
        isBuyDialogActive = false
        super.onResume()
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.buyNowBnt.setOnClickListener {
            if (!isBuyDialogActive) {
                sendAnalyticEvent(if (currentTypeIsForever) "premium_screen_onetime_buy_tap" else "premium_screen_subscribe_buy_tap")
                Toast.makeText(requireContext(), "Please wait...", Toast.LENGTH_SHORT).show()
                // The Boolean carries the chosen plan: true for one-time, false for yearly.
                proclamationTransporter.proclamation.postValue(Proclamation(ProclamationList.CREATE_PURCHASE, currentTypeIsForever))
                isBuyDialogActive = true
            }
        }
        // Shows a fixed toast only; no purchase lookup runs here.
        binding.restore.setOnClickListener {
            Toast.makeText(requireContext(), "You are haven't actual purchase", Toast.LENGTH_SHORT)
                .show()
        }
        // After either plan tap, the tapped view shows prem_selected and the other shows
        // prem_unselected, matching the flag just set.
        binding.oneTimeView.setOnClickListener {
            currentTypeIsForever = true
            binding.oneTimeView.setBackgroundDrawable(
                requireActivity().getDrawable(R.drawable.prem_selected))
            binding.yearlyView.setBackgroundDrawable(
                requireActivity().getDrawable(R.drawable.prem_unselected))
        }
        binding.yearlyView.setOnClickListener {
            currentTypeIsForever = false
            binding.yearlyView.setBackgroundDrawable(
                requireActivity().getDrawable(R.drawable.prem_selected))
            binding.oneTimeView.setBackgroundDrawable(
                requireActivity().getDrawable(R.drawable.prem_unselected))

        }
    }
}
