/*
 * Draws the payment-method area of a Compose screen. CreditCardSection picks one of three looks.
 * If there is no model, or model.isGooglePay holds, and showCard is true, it shows either a
 * secondary add-method button or a placeholder card that prompts sign-in. Otherwise it shows a
 * card with an optional icon, a title and a subtitle. Both card looks are built by the private
 * CreditCardContainer, and every clickable element calls the same onSelectPaymentMethod callback.
 * The preview renders fixed sample data inside AppTheme3.
 */
package com.eldezo.driverApp.frictionfree.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.PaymentType
import com.eldezo.driverApp.core.util.extensions.isGooglePay

/**
 * Wraps the given content in a full-width clickable CustomCard with an arrow icon at the end. The
 * weighted inner row lets content take the free width, so the arrow keeps its place however wide
 * the content is.
 */
@Composable
private fun CreditCardContainer(
    stroke: BorderStroke? = null,
    elevation: Dp = 0.dp,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // defaultMinSize keeps the card at least 48dp tall when the content is short. The test tag
    // comes from a string resource, so tests can find the card through that same resource.
    val cardModifier = Modifier
        .fillMaxWidth()
        .then(Modifier.defaultMinSize(minHeight = 48.dp))
        .testTag(stringResource(R.string.credit_card_container_tag))

    CustomCard(
        modifier = cardModifier,
        border = stroke,
        elevation = elevation,
        onClick = onClick,
    ) {
        // Inner row gives all its remaining width to "content"
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),              // fill remaining space
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                content()
            }

            // The arrow has a null contentDescription, so accessibility services skip it, and the
            // whole card acts as the one click target.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.padding(4.dp)
            )
        }
    }
}

/**
 * The stroke and elevation parameters reach only the placeholder card. The card for a saved method
 * always uses the container's defaults: no border and zero elevation. The default stroke is a
 * white border of zero width.
 */
@Composable
fun CreditCardSection(
    modifier: Modifier = Modifier,
    stroke: BorderStroke? = BorderStroke(0.dp, Color.White),
    elevation: Dp = 0.dp,
    showCard: Boolean,
    model: PaymentMethodModel?,
    showAddButton: Boolean,
    title: String?,
    subtitle: String?,
    @DrawableRes iconRes: Int?,
    onSelectPaymentMethod: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Show CTA / label
        if (model == null || model.isGooglePay) {
            // When showCard is false in this branch, nothing is drawn and only the empty Column
            // remains.
            if (showCard) {
                if (showAddButton) {
                    CustomSecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(stringResource(R.string.test_tag_add_payment_method)),
                        onClick = { onSelectPaymentMethod() }
                    ) { addPaymentMethodLabel() }
                } else {
                    // Shows the placeholder card, and tapping it opens the same payment-method
                    // selection as the add button.
                    CreditCardContainer(stroke = stroke, elevation = elevation, onClick = onSelectPaymentMethod) {
                        cardPlaceholderContent()
                    }
                }
            }
        } else {
            // Only onClick is passed here, so this card has no stroke and zero elevation whatever
            // the caller supplied.
            CreditCardContainer(onClick = onSelectPaymentMethod) {
                // A null iconRes gives no painter, so the image is skipped. The 8dp spacer still
                // comes before the text, which leaves the text indented by 8dp.
                val postPayButtonIcon = iconRes?.let { painterResource(it) }
                if (postPayButtonIcon != null) {
                    Image(
                        painter = postPayButtonIcon,
                        contentDescription = stringResource(R.string.credit_card_icon),
                        modifier = Modifier.size(52.dp, 32.dp)
                    )
                }
                Spacer(Modifier.size(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title and subtitle are each left out when null. The title uses the same
                    // test tag as the add button and its label, so tests can reach either state
                    // through one tag.
                    title?.let {
                        Text(
                            text = it,
                            modifier = Modifier.testTag(stringResource(R.string.test_tag_add_payment_method)),
                            color = AppTheme3.colors.textPrimary,
                            style = AppTheme3.typography.body_m_bold
                        )
                    }
                    subtitle?.let {
                        Text(
                            text = it,
                            color = AppTheme3.colors.textPrimary,
                            style = AppTheme3.typography.body_s
                        )
                    }
                }
            }
        }
    }
}

/**
 * AppTheme3 must wrap the preview because the composables read AppTheme3.colors and
 * AppTheme3.typography.
 */
@Preview
@Composable
private fun CreditCardSectionPreview() {
    AppTheme3 {
        previewContent()
    }
}

/**
 * The link-coloured label for the add button. It repeats the add-method test tag, so that tag sits
 * on both the button and its text.
 */
@Composable
private fun addPaymentMethodLabel() {
    Text(
        text = stringResource(R.string.action_addMethod),
        color = AppTheme3.colors.textLink,
        style = AppTheme3.typography.body_m,
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_add_payment_method))
    )
}

/**
 * Fills the placeholder card's slot as a centred column.
 */
@Composable
private fun cardPlaceholderContent() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Builds one Text from two spans split by a newline: the call to action at 16sp above the
        // sign-in hint at 12sp, with both lines centred. Only the font style (normal or italic) is
        // taken from body_s_bold; the colour and sizes are set here.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = AppTheme3.colors.onSecondary,
                        fontSize = 16.sp,
                        fontStyle = AppTheme3.typography.body_s_bold.fontStyle,
                    )
                ) {
                    append(stringResource(R.string.action_addPaymentMethod))
                }
                append("\n")
                withStyle(
                    style = SpanStyle(
                        color = AppTheme3.colors.onSecondary,
                        fontSize = 12.sp,
                        fontStyle = AppTheme3.typography.body_s_bold.fontStyle,
                    )
                ) {
                    append(stringResource(R.string.action_signInOrUpFirst))
                }
            },
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Renders CreditCardSection with fixed sample data: a card ending "0004", no add button.
 */
@Composable
private fun previewContent() {
    // The model is non-null with type CREDIT_CARD. This means showCard and showAddButton matter
    // only if isGooglePay holds for that model; otherwise the title, subtitle and icon card is
    // shown.
    CreditCardSection(
        showCard = true,
        model = PaymentMethodModel(id = "o", isDefault = false, PaymentType.CREDIT_CARD),
        showAddButton = false,
        title = "Pat test",
        subtitle = "0004",
        iconRes = R.drawable.ic_car_front,
        onSelectPaymentMethod = {},
    )
}
