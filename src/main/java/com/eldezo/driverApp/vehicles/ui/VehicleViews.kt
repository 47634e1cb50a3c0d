/*
 * Builds the Compose UI for a driver's saved vehicles: an empty placeholder with an add button,
 * and one row per vehicle with an optional selection indicator, a label with badges, a plate line,
 * a missing-detail error and an overflow menu. VehicleContainer unpacks a VehicleContainerUiState
 * into VehicleCard, which works out the plate's spoken description and hands it to VehicleLabel.
 * VehicleLabel holds the only local state, the menu's open flag. Every user action goes back up
 * through the lambdas carried by the UI state. The flag named isDefault on VehicleCard means
 * selection mode (hasAuthorizedVehicles), while the vehicle's own isDefault only drives the
 * Default badge and the menu items.
 */
package com.eldezo.driverApp.vehicles.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.NeutralBadge
import com.eldezo.driverApp.baseapp.compose.components.SuccessBadge
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.getFullStateName
import com.eldezo.driverApp.baseapp.utils.toSpacedString
import com.eldezo.driverApp.core.model.VehicleModel

/**
 * Sample state used by the previews below; subLabel joins plate and state the way the real list
 * shows them, and every callback does nothing.
 */
val vehicleContainerPreview = VehicleContainerUiState(
    vehicle = VehicleModel(
        id = 1L,
        label = "My main ride",
        isDefault = false,
        licensePlateNumber = "ABC123",
        licensePlateState = "FL",
        expressPayAuthorized = false,
    ),
    position = 0,
    label = "My main ride",
    subLabel = "ABC123 - FL ",
    showMissingStateError = false,
    hasValidLabel = false,
    isEditable = false,
    onMenuShow = {},
    onEditVehicleClick = {},
    onDeleteVehicleClick = {},
    onSelectDefaultVehicleClick = {},
    onUnenrollInExpressPayClick = {},
    onVehicleClick = {},
)

/**
 * Placeholder shown in place of the list: an illustration, a title, a secondary message and a
 * full-width add button, stacked and centred with 8dp gaps.
 */
@Composable
internal fun EmptyVehicles(
    onAddVehicleClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(
            modifier = Modifier.padding(bottom = 8.dp),
            painter = painterResource(id = R.drawable.saved_vehicles_image),
            contentDescription = "saved vehicles image",
        )

        Text(
            text = stringResource(id = R.string.empty_vehicles_title),
            textAlign = TextAlign.Center,
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_l,
        )
        Text(
            text = stringResource(id = R.string.empty_vehicles_msg),
            textAlign = TextAlign.Center,
            color = AppTheme3.colors.textSecondary,
            style = AppTheme3.typography.body_l,
        )

        // The button is always enabled; only onClick reaches the caller, and isEnabledClick is
        // given a no-op.
        CustomThrottleButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            textRes = R.string.title_addVehicle,
            onClick = { onAddVehicleClick() },
            enabled = true,
            isEnabledClick = {},
        )
    }
}

/**
 * Stacks five variants of one state to check layout at a given screen size: no nickname (plate as
 * label), selection mode off and on, and a long label alone and with both badges. Because
 * defaultVehicleId is null here, rows in selection mode show the empty circle rather than the
 * check.
 */
@Composable
fun PreviewVehicleItemScreenSize(
    containerState: VehicleContainerUiState,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Mimics a vehicle without a nickname: the plate becomes the label, there is no sub line,
        // and with isDefault and isEditable set the Default badge and the Edit item appear while
        // the set-default item is hidden.
        VehicleContainer(
            containerState = containerState.copy(
                vehicle = containerState.vehicle.copy(
                    label = null,
                    isDefault = true,
                    licensePlateState = null,
                ),
                label = "ABC123",
                subLabel = null,
                hasValidLabel = true,
                isEditable = true,
            ),
            defaultVehicleId = null,
            hasAuthorizedVehicles = false,
        )
        VehicleContainer(
            containerState,
            null,
            hasAuthorizedVehicles = false,
        )
        VehicleContainer(
            containerState,
            null,
            hasAuthorizedVehicles = true,
        )
        VehicleContainer(
            containerState = containerState.copy(
                label = "My main ride is a long name that has no edn so we can test and longer longer",
            ),
            defaultVehicleId = null,
            hasAuthorizedVehicles = false,
        )
        VehicleContainer(
            containerState = containerState.copy(
                vehicle = containerState.vehicle.copy(
                    isDefault = true,
                    expressPayAuthorized = true
                ),
                label = "My main ride is a long name that has no edn so we can test and longer longer",
            ),
            defaultVehicleId = null,
            hasAuthorizedVehicles = true,
        )
    }

}

/**
 * Renders the sample at a 411dp-wide phone size.
 */
@Preview(device = "spec:width=411dp,height=891dp", name = "Phone", showBackground = true)
@Composable
private fun PreviewVehicleItemScreenSizePhone() {
    PreviewVehicleItemScreenSize(vehicleContainerPreview)
}

/**
 * Same sample at 360dp wide, to catch labels and badges that crowd a narrow row.
 */
@Preview(device = "spec:width=360dp,height=640dp", name = "Small Phone", showBackground = true)
@Composable
private fun PreviewVehicleItemScreenSizeSmallPhone() {
    PreviewVehicleItemScreenSize(vehicleContainerPreview)
}

/**
 * One list row for a vehicle. hasAuthorizedVehicles switches the row between selection mode (row
 * click, indicator circle, no menu) and management mode (overflow menu). A row counts as selected
 * when its vehicle id equals defaultVehicleId, so with a default id of 1 the vehicle with id 1
 * shows the check and id 2 shows the empty circle.
 */
@Composable
internal fun VehicleContainer(
    containerState: VehicleContainerUiState,
    defaultVehicleId: Long?,
    hasAuthorizedVehicles: Boolean,
) {
    // The row is clickable only in selection mode; otherwise a plain Modifier leaves taps to the
    // overflow menu. The clickable is applied before padding so the touch area includes the 8dp
    // margin.
    val clickModifier = if (hasAuthorizedVehicles) {
        Modifier
            .clickable { containerState.onVehicleClick() }
    } else {
        Modifier
    }
    // The test tag joins the localized My Vehicles text with the vehicle id, giving each row its
    // own tag, for example that text followed by 1.
    Row(
        modifier = clickModifier
            .padding(vertical = 8.dp)
            .wrapContentHeight()
            .defaultMinSize(minHeight = 42.dp)
            .testTag(stringResource(R.string.title_myVehicles) + containerState.vehicle.id),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // hasAuthorizedVehicles is passed as VehicleCard's isDefault, meaning selection mode,
            // and disableDefault is fixed at false, so the menu always starts closed.
            VehicleCard(
                model = containerState.vehicle,
                label = containerState.label,
                subLabel = containerState.subLabel,
                showDetailError = containerState.showMissingStateError,
                isEditable = containerState.isEditable,
                onMenuShow = containerState.onMenuShow,
                onEditVehicleClick = containerState.onEditVehicleClick,
                onDeleteVehicleClick = containerState.onDeleteVehicleClick,
                onSelectDefaultVehicleClick = containerState.onSelectDefaultVehicleClick,
                onUnenrollInExpressPayClick = containerState.onUnenrollInExpressPayClick,
                isSelected = containerState.vehicle.id == defaultVehicleId,
                isDefault = hasAuthorizedVehicles,
                disableDefault = false,
                hasValidLabel = containerState.hasValidLabel
            )
        }
    }
}

/**
 * Lays out one vehicle: the optional selection indicator, then a column with the label row, an
 * uppercased plate line and an optional error line.
 */
@Composable
private fun VehicleCard(
    model: VehicleModel,
    label: String,
    subLabel: String?,
    showDetailError: Boolean,
    isEditable: Boolean,
    onMenuShow: () -> Unit = {},
    onEditVehicleClick: () -> Unit = {},
    onDeleteVehicleClick: () -> Unit = {},
    onSelectDefaultVehicleClick: () -> Unit = {},
    onUnenrollInExpressPayClick: () -> Unit = {},
    isSelected: Boolean = true,
    isDefault: Boolean = false,
    disableDefault: Boolean = false,
    hasValidLabel: Boolean = true
) {
    // Read here because stringResource is composable and cannot be called inside the semantics
    // lambda below.
    val vehicleCardDescription =
        stringResource(R.string.select_vehicle_content_descriptor)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                this.contentDescription = vehicleCardDescription
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Selection indicator: checked icon for the selected vehicle, empty circle otherwise
        if (isDefault) {
            // Both branches occupy 20dp, so labels line up whether or not the row is the selected
            // one.
            if (isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.ic_circle_check_24dp),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppTheme3.colors.secondary),
                    modifier = Modifier.size(20.dp)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(color = Color.Transparent, shape = CircleShape)
                        .border(1.dp, AppTheme3.colors.secondary, CircleShape)
                )
            }
        }

        // Spoken plate text: the plate alone when no state is stored, or plate plus the full state
        // name from getFullStateName. The elvis only satisfies the type, since that branch runs
        // with a non-null state.
        val licensePlateContentDescription  =
            if (model.licensePlateState == null)
                stringResource(
                    R.string.license_plate_content_description,
                    toSpacedString(model.licensePlateNumber)
                )
            else
                stringResource(
                    R.string.license_plate_and_state_content_description,
                    toSpacedString(model.licensePlateNumber),
                    getFullStateName(model.licensePlateState ?: "")
                )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The plate description is passed down so the label can be spoken as the plate when it
            // has no valid nickname.
            VehicleLabel(
                label = label,
                hasValidLabel = hasValidLabel,
                onMenuShow = onMenuShow,
                onEditClick = onEditVehicleClick,
                onDeleteClick = onDeleteVehicleClick,
                onSelectDefaultClick = onSelectDefaultVehicleClick,
                onUnenrollClick = onUnenrollInExpressPayClick,
                isEditable = isEditable,
                isExpressPay = model.expressPayAuthorized,
                isDefault = model.isDefault,
                isSelectionMode = isDefault,
                disableDefault = disableDefault,
                contentDescription = licensePlateContentDescription
            )
            // Shown uppercased; its semantics replace the raw text with the plate description, so
            // screen readers hear the plate in the same form as the label fallback.
            if (subLabel != null) {
                Text(
                    modifier = Modifier.semantics {
                        this.contentDescription = licensePlateContentDescription
                    },
                    text = subLabel.uppercase(),
                    color = AppTheme3.colors.textSecondary,
                    style = AppTheme3.typography.body_m
                )
            }

            // Driven by showMissingStateError in the container state; the icon has no description
            // because the text beside it carries the message.
            if (showDetailError) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_error_badge),
                        tint = AppTheme3.colors.criticalIcon,
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(R.string.vehicle_error),
                        style = AppTheme3.typography.body_s,
                        color = AppTheme3.colors.criticalText
                    )
                }
            }
        }
    }
}

/**
 * The label line of a vehicle: nickname or plate text, Default and Express Pay badges, and in
 * management mode a three-dot menu whose items depend on isEditable, isDefault and isExpressPay.
 */
@Composable
private fun VehicleLabel(
    label: String,
    hasValidLabel: Boolean = true,
    onMenuShow: () -> Unit = {},
    onEditClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onSelectDefaultClick: () -> Unit = {},
    onUnenrollClick: () -> Unit = {},
    isEditable: Boolean,
    isExpressPay: Boolean,
    isDefault: Boolean,
    isSelectionMode: Boolean = false,
    disableDefault: Boolean = false,
    contentDescription: String = ""
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Open flag for the menu, kept for the life of this composable. Its first value comes
            // from disableDefault, and remember has no key, so later changes to disableDefault do
            // not reset it.
            var expanded by remember { mutableStateOf(disableDefault) }

            // Weight 1 gives this row all width left after the menu icon, keeping the icon at the
            // end. The Text's weight with fill = false lets a long label shrink and wrap instead
            // of pushing the badges off screen.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a valid nickname the label is spoken through the nickname template;
                // otherwise the label holds the plate, so the plate description is used. Either
                // result is uppercased for semantics.
                val labelDescription = if (hasValidLabel)
                    stringResource(R.string.vehicle_nickname_postfix, label) else contentDescription
                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .semantics {
                            this.contentDescription = labelDescription.uppercase()
                        },
                    text = label,
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.label_m
                )
                // Follows the vehicle's stored default flag, independent of selection mode, so
                // both modes can show the badge.
                if (isDefault) {
                    SuccessBadge(
                        text = stringResource(R.string.msg_default),
                        modifier = Modifier.testTag(stringResource(R.string.test_tag_success_badge))
                    )
                }
                // Shown for vehicles enrolled in Express Pay; the same flag adds the unenroll item
                // to the menu.
                if (isExpressPay) {
                    NeutralBadge(
                        text = stringResource(R.string.msg_express_pay),
                        modifier = Modifier.testTag(stringResource(R.string.test_tag_neutral_badge))
                    )
                }
            }

            // The menu exists only outside selection mode; in selection mode the whole row click
            // stands in for it.
            if (!isSelectionMode) {
                // Built outside the semantics lambda for the same composable-call reason as above,
                // naming the vehicle the menu belongs to.
                val combinedContentDescription = stringResource(
                    R.string.dropdown_content_description, label
                )
                Box(
                    modifier = Modifier.padding(start = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Clip comes before clickable so the ripple stays circular. A tap first
                    // notifies the caller through onMenuShow and then opens the menu. The test tag
                    // appends the label so each row's icon can be found.
                    Icon(
                        modifier = Modifier
                            .testTag(stringResource(R.string.dropdown_test_tag) + label)
                            .clip(CircleShape)
                            .semantics {
                                this.contentDescription = combinedContentDescription
                            }
                            .clickable {
                                onMenuShow()
                                expanded = true
                            },
                        painter = painterResource(id = R.drawable.ic_more_vert),
                        tint = AppTheme3.colors.neutralIcon,
                        contentDescription = null
                    )
                    // Tapping outside sets the flag back to false; every item below runs its
                    // callback and then closes the menu the same way.
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier
                            .wrapContentWidth()
                            .background(AppTheme3.colors.surface)
                            .testTag(stringResource(R.string.drop_down_test_tag))
                            .semantics {
                                role = Role.DropdownList
                            }
                    ) {
                        // Remove is the one item present for every vehicle.
                        DropdownMenuItem(text = {
                            Text(
                                text = stringResource(R.string.title_remove_from_account),
                                color = AppTheme3.colors.criticalText,
                                style = AppTheme3.typography.body_l,
                            )
                        }, onClick = {
                            onDeleteClick()
                            expanded = false
                        })

                        // Edit only appears for vehicles the state marks as editable.
                        if (isEditable) {
                            DropdownMenuItem(text = {
                                Text(
                                    text = stringResource(R.string.title_editVehicle),
                                    color = AppTheme3.colors.onSurface,
                                    style = AppTheme3.typography.body_l,
                                )
                            }, onClick = {
                                onEditClick()
                                expanded = false
                            })
                        }
                        // Set-as-default is hidden for the vehicle that is already the default.
                        if (!isDefault) {
                            DropdownMenuItem(text = {
                                Text(
                                    text = stringResource(R.string.set_card_as_default_action),
                                    color = AppTheme3.colors.onSurface,
                                    style = AppTheme3.typography.body_l,
                                )
                            }, onClick = {
                                onSelectDefaultClick()
                                expanded = false
                            })
                        }
                        // Unenroll only appears for vehicles currently enrolled in Express Pay.
                        if (isExpressPay) {
                            DropdownMenuItem(text = {
                                Text(
                                    text = stringResource(R.string.unenroll_from_express_pay_action),
                                    color = AppTheme3.colors.onSurface,
                                    style = AppTheme3.typography.body_l,
                                )
                            }, onClick = {
                                onUnenrollClick()
                                expanded = false
                            })
                        }
                    }
                }
            }
        }
    }
}
