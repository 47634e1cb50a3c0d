/*
 * A card-style search field that switches between a read-only text display and an editable input.
 * Every edit is passed to inputListener and copied into the display view, which shows a hint
 * string when the text is empty. isInputMode chooses which of the two views is visible, and a
 * progress bar is shown or hidden separately through showLoading and hideLoading.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.utils.extensions.setInputClickListener
import com.eldezo.driverApp.baseapp.utils.extensions.showKeyboard
import com.eldezo.driverApp.databinding.SearchBarBinding

class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this card
     * during construction.
     */
    private val binding: SearchBarBinding =
        SearchBarBinding.inflate(LayoutInflater.from(context), this, true)
    var inputClickListener: ((view: View) -> Unit)? = null
    var inputListener: ((text: String) -> Unit)? = null

    init {
        // The listener is read at click time, so it can be assigned after construction.
        binding.searchEditText.setInputClickListener {
            inputClickListener?.invoke(it)
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // inputListener gets the new text before the display view is updated.
            override fun afterTextChanged(s: Editable) {
                s.toString().apply {
                    inputListener?.invoke(this)

                    if (isEmpty()) {
                        binding.searchTextView.setText(R.string.hint_enterAddressOrPlace)
                    } else {
                        binding.searchTextView.text = this
                    }
                }
            }
        })
    }

    /**
     * The initial false doesn't run the setter, so the layout's own visibility applies until the
     * first assignment.
     */
    var isInputMode: Boolean = false
        set(value) {
            field = value

            if (value) {
                binding.searchTextView.visibility = View.GONE
                binding.searchEditText.visibility = View.VISIBLE
            } else {
                binding.searchEditText.visibility = View.GONE
                binding.searchTextView.visibility = View.VISIBLE
            }
        }

    var inputText: String
        get() = binding.searchEditText.text.toString()
        set(value) {
            // setText fires the TextWatcher, so assigning inputText also calls inputListener and
            // updates the display view.
            binding.searchEditText.setText(value)
        }

    fun showKeyboard() {
        binding.searchEditText.showKeyboard()
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }
}
