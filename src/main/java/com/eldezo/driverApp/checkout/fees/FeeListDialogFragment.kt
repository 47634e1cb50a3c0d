/*
 * Shows the fees of one ParentFeeModel, which newInstance stores in the fragment arguments and
 * onViewCreated reads back. With exactly one fee it shows that fee's label and description as
 * text; otherwise it shows the category as the title and fills a RecyclerView through the inner
 * FeeAdapter and ViewHolder. The view binding is held only between onCreateView and onDestroyView.
 */
package com.eldezo.driverApp.checkout.fees

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.checkout.databinding.FragmentItemListDialogListDialogBinding
import com.eldezo.driverApp.checkout.databinding.FragmentItemListDialogListDialogItemBinding
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PreviewFeeModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Key under which newInstance stores the fee model and onViewCreated reads it back.
 */
const val ARG_FEE = "fee"

@AndroidEntryPoint
class FeeListDialogFragment : Hilt_FeeListDialogFragment() {

  private var _binding: FragmentItemListDialogListDialogBinding? = null

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  private lateinit var parentFeeModel: ParentFeeModel

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentItemListDialogListDialogBinding.inflate(inflater, container, false)
    return binding.root

  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment holds no reference to the destroyed view.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Throws if the argument is missing, so the fragment must be built through newInstance.
    parentFeeModel = requireNotNull(requireArguments().getParcelable<Parcelable>(ARG_FEE)) as ParentFeeModel

    // One fee puts its label in the title and hides the list; two fees, or none, take the else
    // branch, where an empty list gives an adapter with zero rows under the category title.
    if (parentFeeModel.individualFees.size == 1) {
      val feeModel = parentFeeModel.individualFees[0]
      binding.title.text = feeModel.label
      binding.description.visibility = View.VISIBLE
      binding.description.text = feeModel.description
      binding.list.visibility = View.GONE
    } else {
      binding.list.layoutManager = LinearLayoutManager(context)
      binding.list.adapter = FeeAdapter(parentFeeModel.individualFees)
      binding.title.text = parentFeeModel.category
    }
  }

  /**
   * Caches the three row views once per holder, so binding a row does not look them up again.
   */
  private inner class ViewHolder(binding: FragmentItemListDialogListDialogItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val label = binding.label
    val description = binding.description
    val fee = binding.fee
  }

  private inner class FeeAdapter(
    private val fees: List<PreviewFeeModel>
  ) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
        FragmentItemListDialogListDialogItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val item = fees[position]
      holder.label.text = item.label
      holder.description.text = item.description
      holder.fee.text = item.fee.format()
    }

    override fun getItemCount(): Int = fees.size
  }

  companion object {
    /**
     * Puts the model in the arguments Bundle rather than a field, because the framework restores
     * arguments when it recreates the fragment.
     */
    fun newInstance(fee: ParentFeeModel): FeeListDialogFragment {
      return FeeListDialogFragment().apply {
        arguments = Bundle().apply {
          putParcelable(ARG_FEE, fee)
        }
      }
    }
  }
}
