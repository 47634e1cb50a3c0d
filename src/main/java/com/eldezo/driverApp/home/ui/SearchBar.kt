/*
 * A search card that switches between a read-only text line and an editable field. Text typed into
 * the field is passed to inputListener and mirrored into the text line, which falls back to a hint
 * when empty. Taps on the field go to inputClickListener. isInputMode chooses which of the two
 * views is visible, and a progress bar can be shown while results load.
 */
package com.eldezo.driverApp.home.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.utils.extensions.gone
import com.eldezo.driverApp.utils.extensions.setInputClickListener
import com.eldezo.driverApp.utils.extensions.visible
import kotlinx.android.synthetic.main.search_bar.view.*

class SearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.search_bar, this)

        // These lambdas read the listener properties when the event fires, so listeners assigned
        // after construction still take effect.
        searchEditText.setInputClickListener {
            inputClickListener?.invoke(it)
        }

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                inputListener?.invoke(text)
                // An empty field, for example after clearing, shows the hint instead of a blank
                // line.
                if (text.isEmpty()) {
                    searchTextView.setText(com.eldezo.driverApp.R.string.hint_enterAddressOrPlace)
                } else {
                    searchTextView.text = text
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    var inputListener: ((String) -> Unit)? = null
    var inputClickListener: ((View) -> Unit)? = null

    // The initial false does not run the setter, so until the first assignment the visibility
    // comes from the layout.
    var isInputMode: Boolean = false
        set(value) {
            field = value
            if (field) {
                searchTextView.gone()
                searchEditText.visible()
            } else {
                searchEditText.gone()
                searchTextView.visible()
            }
        }

    fun showKeyboard() {
        // Focus comes first because showSoftInput attaches the keyboard to the focused view.
        searchEditText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchEditText, 0)
    }

    fun getInputText(): String {
        return searchEditText.text.toString()
    }

    // This goes through the text watcher, so inputListener fires and the display line updates as
    // if the text were typed.
    fun setInputText(text: String) {
        searchEditText.setText(text)
    }

    fun showLoading() = progressBar.visible()

    fun hideLoading() = progressBar.gone()
}
