/*
 * Draws the rows of the payment-methods list in Compose. CreditCardContainer lays out one row: an
 * optional selection circle, the method's image, and the text from CardContent. CardContent picks
 * CreditCard or UnLabeledCard by PaymentType. For credit card, enterprise and business profile
 * rows that are not selectable, a three-dot icon opens a dropdown whose open flag lives in
 * remembered local state. Each menu item calls a caller-supplied callback and then closes the
 * menu. EmptyPaymentMethodsContainer shows the empty state, and OptionsContainer draws one
 * tappable option row from a PaymentOptionItem.
 */
package com.eldezo.driverApp.paymentmethods.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.components.SuccessBadge
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.getFormattedLabel
import com.eldezo.driverApp.baseapp.utils.getIconContentDescription
import com.eldezo.driverApp.baseapp.utils.getLabel
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.PaymentType
import com.eldezo.driverApp.core.util.extensions.getFormattedExpirationDate
import com.eldezo.driverApp.core.util.extensions.isBusinessProfile
import com.eldezo.driverApp.core.util.extensions.isCB
import com.eldezo.driverApp.paymentmethods.R

/**
 * Sends GOOGLE_PAY to UnLabeledCard, the only branch here without an expiration line. Every other
 * type goes to CreditCard, so enterprise and business profile entries share the credit-card
 * layout.
 */
@Composable
fun CardContent(paymentMethod: PaymentMethodModel) {
    when (paymentMethod.type) {
        PaymentType.CREDIT_CARD -> {
            CreditCard(paymentMethod)
        }

        PaymentType.NEW_CREDIT_CARD -> {
            CreditCard(paymentMethod)
        }

        PaymentType.GOOGLE_PAY -> {
            UnLabeledCard(paymentMethod)
        }

        PaymentType.ENTERPRISE -> {
            CreditCard(paymentMethod = paymentMethod)
        }

        PaymentType.BUSINESS_PROFILE -> CreditCard(paymentMethod = paymentMethod)
    }
}

/**
 * isCommuterBenefits defaults to whether the method has a non-null address, and callers may
 * override it. The title is chosen by precedence: the commuter-benefits title, then the
 * business-profile title, then the method's own label. For example, a business-profile method that
 * also has an address gets the commuter title, because the first matching when branch wins.
 */
@Composable
fun CreditCard(paymentMethod: PaymentMethodModel, isCommuterBenefits: Boolean = paymentMethod.address != null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The order of these branches sets the precedence; reordering them changes which title
            // a method that matches both conditions shows.
            when {
                isCommuterBenefits -> {
                    stringResource(id = com.eldezo.driverApp.paymentmethods.R.string.title_commuter_benefits_card)
                }

                paymentMethod.isBusinessProfile -> {
                    stringResource(id = R.string.title_businessProfile)
                }

                else -> {
                    // The when result goes through ?.let, so if the label comes back null, no
                    // title Text is drawn and only the badge, if any, remains in the row.
                    paymentMethod.getLabel(LocalContext.current)
                }
            }?.let {
                Text(
                    it,
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.label_m
                )
            }
            // The badge sits beside the title in the same row, so a default method is marked even
            // when its title is skipped.
            if (paymentMethod.isDefault) {
                SuccessBadge(text = stringResource(com.eldezo.driverApp.paymentmethods.R.string.msg_default))
            }
        }
        // Builds a spoken version of the expiration line from the same formatted date that the
        // visible text uses, so the two stay in step.
        val expirationAccessibilityText = stringResource(
            com.eldezo.driverApp.paymentmethods.R.string.card_item_expiration_accessibility,
            paymentMethod.getFormattedExpirationDate()
        )
        Text(
            text = stringResource(
                com.eldezo.driverApp.paymentmethods.R.string.card_item_expiration,
                paymentMethod.getFormattedExpirationDate()
            ),
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Replaces the text semantics of the visible expiration string, so screen readers
                // announce this phrasing instead of the short on-screen form.
                this.text = AnnotatedString(expirationAccessibilityText)
            },
            color = AppTheme3.colors.textSecondary,
            style = AppTheme3.typography.body_m,
        )
    }
}

/**
 * isSelectable switches between two modes. When true, tapping the row calls onSelect and a
 * selection circle shows, and no menu is offered. When false, the row is not clickable, and
 * eligible types get the overflow menu. All menu callbacks default to no-ops, but onMenuShow and
 * hideDelete must be supplied.
 */
@Composable
fun CreditCardContainer(
    paymentMethod: PaymentMethodModel,
    selectedPaymentMethod: PaymentMethodModel?,
    isSelectable: Boolean,
    onMenuShow: () -> Unit,
    hideDelete: Boolean,
    onSelect: () -> Unit = {},
    onEditNickname: () -> Unit = {},
    onMakeDefault: () -> Unit = {},
    onDelete: () -> Unit = {}
) {
    // Keeps the menu's open or closed flag across recompositions of this row. It is local, so
    // callers cannot open or close the menu directly.
    val menuExpanded = remember { mutableStateOf(false) }
    // In selectable mode the click handler comes first in the chain, so the tap area includes the
    // padding added after it.
    val selectableModifier = if (isSelectable) {
        Modifier.clickable { onSelect() }
    } else {
        Modifier
    }
    Row(
        modifier = selectableModifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .wrapContentHeight()
            .testTag(stringResource(R.string.title_paymentMethods) + paymentMethod.id),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the image and text all the width that is left, so the trailing menu
        // icon keeps its natural size.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            if (isSelectable) {
                // The check uses ==, so selection follows PaymentMethodModel's equals. A null
                // selectedPaymentMethod leaves every circle unchecked.
                CircleCheckbox(selectedPaymentMethod == paymentMethod)
            }
            Image(
                painter = painterResource(id = paymentMethod.getListItemImageRes()),
                contentDescription = paymentMethod.getIconContentDescription(LocalContext.current),
                modifier = Modifier.size(35.dp, 24.dp)
            )
            Column(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CardContent(paymentMethod)
            }
        }
        // Only these three types get a menu. NEW_CREDIT_CARD and GOOGLE_PAY fall to the empty else
        // branch and show nothing on the trailing side.
        when (paymentMethod.type) {
            PaymentType.CREDIT_CARD,
            PaymentType.ENTERPRISE,
            PaymentType.BUSINESS_PROFILE -> {
                // A selectable row never shows the menu, so selecting and editing do not compete
                // on the same row.
                if (!isSelectable) {
                    Box(contentAlignment = Alignment.TopStart) {
                        // The label feeds the menu button's content description. A null label
                        // becomes an empty format argument rather than being passed as null.
                        val cardLabel = paymentMethod.getLabel(LocalContext.current)
                        Icon(
                            painter = painterResource(id = R.drawable.ic_more_vert),
                            contentDescription = stringResource(
                                R.string.payment_options_menu_button,
                                cardLabel ?: ""
                            ),
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable {
                                    // onMenuShow runs before the flag is set, so the caller is
                                    // told before the menu appears.
                                    onMenuShow()
                                    menuExpanded.value = true
                                },
                            tint = AppTheme3.colors.neutralIcon
                        )
                        // The menu is anchored to the enclosing Box. Dismissing it, for example by
                        // tapping outside, resets the flag so the next icon tap opens it again.
                        DropdownMenu(
                            modifier = Modifier
                                .wrapContentWidth()
                                .background(AppTheme3.colors.surface)
                                .testTag(stringResource(id = R.string.drop_down_test_tag))
                                .semantics(mergeDescendants = false) {
                                    // Marking the menu as a traversal group with a dropdown-list
                                    // role keeps accessibility focus moving through its items
                                    // together.
                                    isTraversalGroup = true
                                    role = Role.DropdownList
                                },
                            expanded = menuExpanded.value,
                            onDismissRequest = { menuExpanded.value = false }
                        ) {
                            // The make-default item is always listed, even for a method that is
                            // already the default. It closes the menu after calling onMakeDefault.
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        stringResource(com.eldezo.driverApp.paymentmethods.R.string.set_default_card_action),
                                        color = AppTheme3.colors.onSurface,
                                        style = AppTheme3.typography.body_l
                                    )
                                },
                                onClick = {
                                    onMakeDefault()
                                    menuExpanded.value = false
                                }
                            )
                            // The nickname item is shown only when the method is not commuter
                            // benefits.
                            if (!paymentMethod.isCB) {
                                // Business profiles get the profile nickname wording, and any
                                // other method gets the card nickname wording. Both call the same
                                // onEditNickname callback.
                                val label = when {
                                    paymentMethod.isBusinessProfile -> {
                                        stringResource(id = R.string.edit_profile_nickname_action)
                                    }

                                    else -> {
                                        stringResource(com.eldezo.driverApp.paymentmethods.R.string.edit_card_nickname_action)
                                    }
                                }
                                DropdownMenuItem(
                                    text = {
                                        Text(
                                            label,
                                            color = AppTheme3.colors.onSurface,
                                            style = AppTheme3.typography.body_l
                                        )
                                    },
                                    onClick = {
                                        onEditNickname()
                                        menuExpanded.value = false
                                    }
                                )
                            }
                            // With hideDelete set, the delete item is left out entirely rather
                            // than shown disabled.
                            if (!hideDelete) {
                                DropdownMenuItem(
                                    text = {
                                        Text(
                                            stringResource(com.eldezo.driverApp.paymentmethods.R.string.delete_card_action),
                                            color = AppTheme3.colors.onSurface,
                                            style = AppTheme3.typography.body_l
                                        )
                                    },
                                    onClick = {
                                        onDelete()
                                        menuExpanded.value = false
                                    }
                                )
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Shown in place of the list when there are no payment methods: a centered image, then a title,
 * then a description, spaced 8dp apart.
 */
@Composable
fun EmptyPaymentMethodsContainer() {
    Column(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.payment_methods_image),
            contentDescription = "payment method image"
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.no_payment_methods_title),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_l,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(id = R.string.no_payment_methods_description),
            color = AppTheme3.colors.textSecondary,
            style = AppTheme3.typography.body_l,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The index is appended to the test tag so each option row can be found on its own. The clickable
 * is placed before the padding, so the whole padded row responds to taps.
 */
@Composable
fun OptionsContainer(item: PaymentOptionItem, index: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(stringResource(com.eldezo.driverApp.paymentmethods.R.string.option_container_test_tag) + index)
            .clickable {
                item.onClick()
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so accessibility services rely on the title and
            // description text.
            Image(painter = painterResource(id = item.iconResId), contentDescription = null)
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    stringResource(id = item.titleResId),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.label_m
                )
                // The description line is optional. A null descriptionResId leaves only the title.
                item.descriptionResId?.let {
                    Text(
                        stringResource(id = it),
                        color = AppTheme3.colors.textSecondary,
                        style = AppTheme3.typography.body_m,
                    )
                }
            }
        }
        // The chevron is decorative and only suggests navigation, so it is not announced.
        Icon(
            painter = painterResource(id = com.eldezo.driverApp.baseapp.R.drawable.ic_thin_chevron_end),
            contentDescription = null,
            tint = AppTheme3.colors.neutralIcon
        )
    }
}

/**
 * Shows the formatted label and an optional default badge. Unlike CreditCard, it has no expiration
 * line and no merged semantics.
 */
@Composable
fun UnLabeledCard(paymentMethod: PaymentMethodModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = paymentMethod.getFormattedLabel(LocalContext.current),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.label_m
            )
            if (paymentMethod.isDefault) {
                SuccessBadge(text = stringResource(com.eldezo.driverApp.paymentmethods.R.string.msg_default))
            }
        }
    }
}
