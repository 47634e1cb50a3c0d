/*
 * Text view that shows a Money value as symbol, integer digits and fractional digits, and gives
 * the symbol and the fractional part their own size and top-aligned superscript spans. Sizes and
 * shift are read from XML attributes in init. The initial amount is parsed from the view's XML
 * text. Every later assignment to money rebuilds the spanned text.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.eldezo.driverApp.baseapp.core.ui.span.TopAlignSuperscriptSpan
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.frictionfree.R

class CurrencyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * -1 marks a size that was not given in XML.
     */
    private var symbolTextSize = NO_TEXT_SIZE
    private var decimalTextSize = NO_TEXT_SIZE
    private var superscriptShift = 0.3f

    /**
     * The initializer writes the field directly and does not run this setter; only later
     * assignments rebuild the text.
     */
    var money: Money = Money.from("USD")
        set(value) {
            field = value
            updateAmountText()
        }

    init {
        // Without attributes, sizes stay -1 and the shift stays 0.3.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CurrencyTextView, defStyleAttr, 0)
            symbolTextSize =
                typedArray.getDimension(R.styleable.CurrencyTextView_symbolTextSize, NO_TEXT_SIZE)
            decimalTextSize =
                typedArray.getDimension(R.styleable.CurrencyTextView_decimalTextSize, NO_TEXT_SIZE)
            superscriptShift =
                typedArray.getFloat(R.styleable.CurrencyTextView_superscriptShift, superscriptShift)
            typedArray.recycle()
        }
        // This runs after the attributes are read, so the setter builds spans with them. It
        // replaces the plain XML text with the formatted spannable.
        money = Money.from("USD", text.toString())
    }

    private fun updateAmountText() {
        val spannable = SpannableStringBuilder().apply {
            append(money.symbol() + money.integerDigits() + money.fractionalDigits())
            // Symbol spans cover indices 0 until the symbol length, e.g. 0..1 for "$".
            setSpan(symbolTextSize, 0, money.symbol().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                TopAlignSuperscriptSpan(superscriptShift, symbolTextSize),
                0,
                money.symbol().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // With symbol "$" and integer digits "12", this is 3, so the spans from 3 to the end
            // cover only the fractional digits.
            val decimalStartIndex = (money.symbol() + money.integerDigits()).length
            setSpan(
                decimalTextSize,
                decimalStartIndex,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                TopAlignSuperscriptSpan(
                    superscriptShift,
                    decimalTextSize
                ),
                decimalStartIndex,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        text = spannable
    }

    companion object {
        private const val NO_TEXT_SIZE = -1f
    }
}
