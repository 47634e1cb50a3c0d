package com.eldezo.driverApp.core.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.core.ui.span.CurrencySpan
import driverapp.eldezo.com.core.util.Money

class CurrencyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {


    /**
     * -1 stays when the attribute is absent.
     */
    private var symbolSize: Float = -1F
    private var centsSize: Float = -1F
    private var centsScale: Float = 0.3F

    var money: Money = Money.create("USD")
        set(value) {
            field = value
            applyFormatting()
        }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CurrencyTextView, defStyleAttr, 0).apply {
                symbolSize = getDimension(R.styleable.CurrencyTextView_symbolSize, symbolSize)
                centsSize = getDimension(R.styleable.CurrencyTextView_centsSize, centsSize)
                centsScale = getFloat(R.styleable.CurrencyTextView_centsScale, centsScale)
                recycle()
            }
        }
        // Runs after the attributes are read, because the money setter formats with symbolSize,
        // centsSize and centsScale. The XML text is parsed and replaced by its formatted form.
        money = Money.fromString("USD", text.toString())
    }

    private fun applyFormatting() {
        // The symbol and the fractional part get their own sizes; the integer part keeps the view's size
        SpannableStringBuilder()
            .apply {
                append("${money.currencySymbol()}${money.integerPart()}${money.fractionalPart()}")
                // The symbol spans cover the range from 0 up to the symbol's length.
                setSpan(symbolSize, 0, money.currencySymbol().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    CurrencySpan(centsScale,symbolSize),
                    0,
                    money.currencySymbol().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // With symbol "$" and integer part "12", middleIndex is 3, so the cents spans
                // cover everything after "$12" up to the end.
                val middleIndex = "${money.currencySymbol()}${money.integerPart()}".length
                setSpan(centsSize, middleIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    CurrencySpan(centsScale,centsSize),
                    middleIndex,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = this
            }
    }
}
