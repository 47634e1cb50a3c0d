/*
 * Shows a card where the user picks a default payment method from a horizontally scrolling row of
 * icons. DefaultPaymentScreen draws a title row with a close button and a LazyRow that passes each
 * PaymentMethodModel to DefaultPaymentIcon. Each icon draws a circular image, a label from
 * getLabel and, when the model's isDefault flag is set, a CheckMark. A tap reports the model
 * through onDefaultPaymentClicked, and no selection state is kept here, so the caller decides what
 * changes. The two previews render samplePayments and differ only in the boolean passed to
 * AppTheme3.
 */
package com.eldezo.driverApp.paymentmethods.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.getAbbreviatedPaymentMethod
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.extensions.isEnterpriseCard
import com.eldezo.driverApp.core.util.extensions.isGooglePay
import com.eldezo.driverApp.paymentmethods.R

/**
 * The checkmark follows only each model's isDefault flag. After a click, the caller must recompose
 * with an updated list for the check to move.
 */
@Composable
fun DefaultPaymentScreen(
    paymentMethods: List<PaymentMethodModel>,
    onClose: () -> Unit,
    onDefaultPaymentClicked: (PaymentMethodModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    CustomCard(
        modifier = modifier
            .fillMaxWidth(),
        elevation = 10.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // weight(1f) gives the title all the width the close button leaves. That pushes
                // the button to the end even though the row's arrangement is Center.
                Text(
                    text = stringResource(R.string.action_selectDefault).uppercase(),
                    modifier = Modifier.weight(1f),
                    style = AppTheme3.typography.title_xs,
                    color = AppTheme3.colors.textPrimary
                )
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, contentDescription = "Close")
                }
            }
            // Remembering the list state keeps the scroll position when the list recomposes, for
            // example after the default changes.
            val listState = rememberLazyListState()
            LazyRow(
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items are built by index, so a list of three methods yields indices 0, 1 and 2.
                // An empty list gives an empty row, while the header and bottom spacer still show.
                items(paymentMethods.size) {
                    val paymentMethod = paymentMethods[it]
                    DefaultPaymentIcon(paymentMethod, onDefaultPaymentClicked)
                }
            }
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
private fun DefaultPaymentIcon(
    paymentMethod: PaymentMethodModel,
    onDefaultPaymentClicked: (PaymentMethodModel) -> Unit
) {
    val context = LocalContext.current
    // Because clickable comes before width and padding, the whole 100dp cell, padding included,
    // reacts to taps. The test tag adds the model id to a shared prefix, so two models with the
    // same id get the same tag.
    val modifier = Modifier
        .clickable(
            onClick = { onDefaultPaymentClicked(paymentMethod) })
        .width(100.dp)
        .padding(6.dp)
        .testTag(stringResource(R.string.default_payment_icon_test_tag) + paymentMethod.id)
    // The icon card is pinned to the top and centred horizontally, the label sits 16dp below it,
    // and the optional checkmark overlaps the circle.
    ConstraintLayout(
        modifier = modifier,
        content = {
            val (iconParent, title, selected) = createRefs()

            CustomCard(
                modifier = Modifier
                    .size(60.dp)
                    .constrainAs(iconParent) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .shadow(8.dp, shape = CircleShape),
                shape = CircleShape,
                containerColor = AppTheme3.colors.surface,
                elevation = 10.dp,
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The drawable and its content description both come from the payment-method
                    // helpers, so a new payment type needs handling there to show the right image.
                    val image = painterResource(id = paymentMethod.getListItemImageRes())
                    val description = paymentMethod.getAbbreviatedPaymentMethod(LocalContext.current)
                    Image(
                        image,
                        contentDescription = description,
                        modifier = Modifier.size(25.dp, 20.dp),
                    )
                }
            }
            val label = paymentMethod.getLabel(context).uppercase()
            Text(
                text = label,
                modifier = Modifier
                    .constrainAs(title) {
                        // The label has only a top constraint. fillMaxWidth plus centred text
                        // still centres it under the icon across the cell's width.
                        top.linkTo(iconParent.bottom, margin = 16.dp)
                    }
                    .fillMaxWidth(),
                color = AppTheme3.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.title_xs
            )
            if (paymentMethod.isDefault) {
                // One check is drawn per model whose isDefault is true, so a list with several
                // flagged models shows several checks. With no vertical link, the check sits at
                // the top, 4dp in from the icon's start.
                CheckMark(
                    modifier = Modifier
                        .size(15.dp)
                        .constrainAs(selected) {
                            start.linkTo(iconParent.start, margin = 4.dp)
                        }
                        .testTag(stringResource(R.string.selected_checkmark_test_tag)),
                )
            }
        }
    )
}

/**
 * The drawable is tinted with the theme's secondary colour, and the caller sets size and position
 * through the modifier.
 */
@Composable
fun CheckMark(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_circle_check_24dp),
        contentDescription = stringResource(R.string.accessibility_checkmark),
        modifier = modifier,
        colorFilter = ColorFilter.tint(AppTheme3.colors.secondary)
    )
}

@Preview
@Composable
fun PreviewDefaultPaymentBP() {
    AppTheme3(false) {
        DefaultPaymentScreen(
            paymentMethods = samplePayments,
            {}, {})
    }
}

@Preview
@Composable
fun PreviewDefaultPaymentPW() {
    AppTheme3(true) {
        DefaultPaymentScreen(
            paymentMethods = samplePayments,
            onClose = {},
            onDefaultPaymentClicked = {},
        )
    }
}

// Text under the payment icon: Google Pay title, enterprise account name or the card's last four digits.
private fun PaymentMethodModel.getLabel(context: Context): String {
    // Order matters: a model matching both checks gets the Google Pay title. requireNotNull throws
    // IllegalArgumentException when the needed account or card is null, so any other model must
    // carry a credit card.
    return when {
        isGooglePay -> context.getString(R.string.title_googlePay)
        isEnterpriseCard -> requireNotNull(enterpriseAccount).name
        else -> requireNotNull(creditCard).lastFour
    }
}
