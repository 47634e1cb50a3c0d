/*
 * Renders the sections of a parking pass detail screen in Jetpack Compose, each as a composable
 * that takes a model object plus click callbacks and draws themed rows, columns or constraint
 * layouts. The callers own all actions: these functions only forward taps to the lambdas they
 * receive, and the only local state is the thumbnail selection and full-screen flag kept by
 * HowToFindItSection. Several public sections delegate to private helpers: the header stacks an
 * optional new-pass banner over the location header, the entry/exit block hands its two time items
 * to TimeViewItem and then TimeObjectView, and the pass info block reuses LicensePlateSection and
 * the print link text. Colors and text styles come from AppTheme3 unless a caller passes explicit
 * colors.
 */
package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.seltenex.android.sdk.common.Amenity
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.CancellableStatusUI
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.parkingpass.model.EntryAndExit
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.eldezo.driverApp.baseapp.compose.components.FullScreenImageCarouselLocation
import com.eldezo.driverApp.parkingpass.model.HowToFindIt
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldezo.driverApp.parkingpass.model.ParkingPassHeader
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.constraintlayout.compose.Dimension
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.eldezo.driverApp.baseapp.compose.components.OpenUrlText
import com.eldezo.driverApp.baseapp.R as BaseR
import androidx.compose.foundation.Image
import androidx.compose.ui.semantics.contentDescription
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.EnableBannerModel
import com.eldezo.driverApp.baseapp.compose.components.EnablePermissionsBanner
import com.eldezo.driverApp.baseapp.compose.components.QRScanCodeViewer
import com.eldezo.driverApp.parkingpass.model.ParkingPassInfo
import androidx.compose.ui.text.style.TextOverflow
import com.eldezo.driverApp.parkingpass.model.TimeObject
import androidx.compose.ui.text.ExperimentalTextApi
import com.eldezo.driverApp.parkingpass.model.TimeItem
import timber.log.Timber
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import com.eldezo.driverApp.baseapp.compose.components.CustomOutlinedButton
import com.eldezo.driverApp.parkingpass.model.ApplyCouponUI
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import com.eldezo.driverApp.baseapp.compose.components.RemoteImage

/**
 * Shows a fixed amenities title followed by one line of text per amenity, using each Amenity's
 * description. An empty list, which is the default, still draws the title and the padding with no
 * rows beneath it.
 */
@Composable
fun AmenitiesSection(
    amenities: List<Amenity> = listOf()
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.title_amenities),
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary),
            )
            // Padding on a Spacer with no size adds 4dp on every side, so this leaves an 8dp by
            // 8dp gap below the title.
            Spacer(Modifier.padding(4.dp))

            for (amenity in amenities) {
                // Keyed so each amenity keeps its own composition state when the list changes
                key(amenity) {
                    Text(
                        text = amenity.description,
                        textAlign = TextAlign.Left,
                        style = AppTheme3.typography.body_m.copy(color = AppTheme3.colors.textPrimary),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun CancellableStatusPreview() {
    AppTheme3 {
        CancellableStatusSection(cancellableStatusUI = CancellableStatusUI(true, "#000000", null))
    }
}

/**
 * Draws a cancellation-policy row: one of two icons chosen by isCancellableStatus, followed by an
 * optional message, both tinted with the same color. The test tags on the section and on the icon
 * let UI tests find the row and tell which state was rendered.
 */
@Composable
fun CancellableStatusSection(cancellableStatusUI: CancellableStatusUI) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.background)
            .testTag(stringResource(id = R.string.cancellable_status_section_tag)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start)
        ) {
            // A non-null, non-empty fontValue is turned into a color with getColorFromString,
            // while null or "" falls back to the theme's secondary text color. The result tints
            // both the icon and the message so they always match; the preview passes "#000000",
            // which takes the parsing branch.
            val color = if (!cancellableStatusUI.fontValue.isNullOrEmpty()) {
                cancellableStatusUI.fontValue.getColorFromString()
            } else {
                AppTheme3.colors.textSecondary
            }

            // Only an explicit true counts as cancellable, so false and null both pick the
            // no-cancellation string here and the no-cancellation drawable below. The icon has no
            // content description, so this string serves only as its test tag.
            val iconDescription =
                if (cancellableStatusUI.isCancellableStatus == true)
                    stringResource(id = R.string.cancellable_status_true_section_tag)
                else
                    stringResource(id = R.string.cancellable_status_false_section_tag)

            Icon(
                painter = if (cancellableStatusUI.isCancellableStatus == true)
                    painterResource(id = R.drawable.ic_cancellations_allowed)
                else
                    painterResource(id = R.drawable.ic_no_cancellation),
                contentDescription = null,
                modifier = Modifier.testTag(iconDescription),
                tint = color
            )
            // A null message leaves the row with just the icon.
            cancellableStatusUI.message?.let {
                Text(
                    text = it,
                    textAlign = TextAlign.Left,
                    style = AppTheme3.typography.body_m.copy(color = color)
                )
            }

        }
    }
}

// Stacks an optional title and an optional body text on a themed background.
@Composable
fun ColumnInfoSection(
    modifier: Modifier = Modifier,
    title: String? = "",
    body: String? = "",
    spacing: Dp = 0.dp
) {
    // The theme background is applied before the caller's modifier, so any padding the caller
    // passes insets the text while the background still covers the padded area. spacedBy puts the
    // spacing only between children that are actually emitted, so with a single text there is no
    // extra gap.
    Column(
        modifier = Modifier.background(AppTheme3.colors.background).then(modifier),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Null and empty strings are both skipped, so with the "" defaults neither text is drawn
        // and the column is empty.
        title?.takeIf {
            it.isNotEmpty()
        }?.let {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.title_m.copy(
                    color = AppTheme3.colors.textPrimary
                )
            )
        }
        body?.takeIf {
            it.isNotEmpty()
        }?.let {
            Text(
                text = it,
                textAlign = TextAlign.Left,
                style = AppTheme3.typography.body_m.copy(
                    color = AppTheme3.colors.textPrimary
                )
            )
        }
    }
}

@Preview
@Composable
private fun EntryAndExitPreview() {
    AppTheme3 {
        EntryAndExitSection(
            EntryAndExit(minString = "28 hours 3 minutes", isExtendable = true)
        )
    }
}

/**
 * Lays out the entry/exit block in a ConstraintLayout: the two time columns sit in the top half,
 * the add-to-calendar button sits at the bottom, and an extend button shares the bottom row when
 * the pass is extendable. Both buttons only forward to the callbacks, which default to no-ops.
 */
@Composable
fun EntryAndExitSection(
    entryAndExit: EntryAndExit,
    onCalendarClick: () -> Unit = {},
    onExtendClick: () -> Unit = {}
) {
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .background(color = AppTheme3.colors.background)
            .testTag(
                stringResource(
                    R.string.entry_exit_section_tag
                )
            )
    ) {
        // minRef is bound to a composable only when minString is non-null, and btnExtendRef only
        // when isExtendable is true.
        val (timeViewRef, minRef, btnAddCalendarRef, btnExtendRef) = createRefs()
        // Guidelines splitting the section into halves
        val verticalGuideline = createGuidelineFromStart(0.5f)
        val horizontalGuideline = createGuidelineFromTop(0.5f)

        // Linking the top to the parent and the bottom to the horizontal guideline centers the
        // time row vertically within the upper half of the layout. isTimeTBD is forwarded so the
        // row can show the TBD text instead of times.
        TimeViewItem(
            modifier = Modifier.constrainAs(timeViewRef) {
                top.linkTo(parent.top)
                bottom.linkTo(horizontalGuideline)
            },
            entryAndExit.timeItems,
            entryAndExit.isTimeTBD
        )

        val minString = entryAndExit.minString
        if (minString != null) {
            // The duration text starts at the calendar button's end edge with its top on the
            // horizontal guideline, and it has no end or bottom link, so its width is just its own
            // text width.
            Text(
                modifier = Modifier.constrainAs(minRef) {
                    top.linkTo(horizontalGuideline)
                    start.linkTo(btnAddCalendarRef.end)
                },
                text = minString,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.body_s_bold,
                color = AppTheme3.colors.textPrimary
            )
        }

        CustomTextButton(
            modifier = Modifier.constrainAs(btnAddCalendarRef) {
                start.linkTo(parent.start)
                // With both horizontal sides linked, ConstraintLayout centers the wrap-content
                // button between them. When isExtendable is true it is centered in the left half,
                // from the parent start to the 50% guideline; otherwise, including null, it is
                // centered across the full width.
                if (entryAndExit.isExtendable == true) {
                    end.linkTo(verticalGuideline)
                } else {
                    end.linkTo(parent.end)
                }
                bottom.linkTo(parent.bottom)
            },
            textRes = R.string.action_addToCalendar,
            iconRes = R.drawable.ic_calendar_add_on,
            onClick = onCalendarClick
        )

        // The extend button mirrors the calendar button in the right half, from the guideline to
        // the parent end. It is emitted only for an explicit true, matching the branch above.
        if (entryAndExit.isExtendable == true) {
            CustomTextButton(
                modifier = Modifier.constrainAs(btnExtendRef) {
                    start.linkTo(verticalGuideline)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                textRes = R.string.action_extendTime,
                iconRes = R.drawable.ic_menu_clock,
                onClick = onExtendClick
            )
        }
    }
}

@Composable
@Preview
private fun HeaderSectionExistingPassPreview() {
    AppTheme3 {
        ParkingPassHeaderSection(
            ParkingPassHeader(
                locationName = "Sample Center Parking - Main Garage",
                address = "100 example st, springfield, st 00000",
            )
        )
    }
}

@Composable
@Preview
private fun HeaderSectionExistingPassLocationColorPreview() {
    AppTheme3 {
        ParkingPassHeaderSection(
            ParkingPassHeader(
                locationName = "Sample Center Parking - Main Garage",
                address = "100 example st, springfield, st 00000",
            )
        )
    }
}

@Preview
@Composable
private fun HeaderSectionNewPassLocationColorPreview() {
    AppTheme3 {
        ParkingPassHeaderSection(ParkingPassHeader(isNewPass = true, locationName = "Sample Center Parking"))
    }
}

@Preview
@Composable
private fun HeaderSectionNewPassPreview() {
    AppTheme3 {
        ParkingPassHeaderSection(ParkingPassHeader(isNewPass = true))
    }
}

/**
 * Shows the how-to-find title and description, a horizontal row of location thumbnails, and a
 * full-screen photo carousel opened by tapping a thumbnail. A tap records the thumbnail's index
 * and raises the flag, and the carousel's dismiss callback lowers it again.
 */
@Composable
fun HowToFindItSection(howToFindItItem: HowToFindIt) {
    // Both values are held with plain remember, so they persist across recompositions but not
    // across a configuration change. They are also not reset when a different howToFindItItem is
    // passed in.
    val showFullScreen = remember { mutableStateOf(false) }
    var selectedThumb by remember { mutableStateOf(0) }
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(AppTheme3.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .background(AppTheme3.colors.background)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null description becomes "", which ColumnInfoSection skips, leaving only the
            // title.
            ColumnInfoSection(
                title = stringResource(id = R.string.title_howToFindIt),
                body = howToFindItItem.description ?: "",
                spacing = 10.dp,
            )

            // A null thumbs list draws no row at all, while an empty list creates the LazyRow with
            // no items.
            howToFindItItem.thumbs?.let {
                // clearAndSetSemantics with an empty block removes the row and every thumbnail
                // inside it from the accessibility tree, so screen readers do not reach these
                // clickable images.
                LazyRow(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clearAndSetSemantics { },
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                ) {
                    // The index of the tapped thumbnail is passed unchanged to the carousel as its
                    // starting position in photos. For example, tapping the third thumbnail opens
                    // the carousel at index 2.
                    itemsIndexed(it) { index, url ->
                        CompositionLocalProvider(
                            LocalContentColor provides AppTheme3.colors.neutralIcon,
                            LocalTextStyle provides AppTheme3.typography.body_s,
                        ) {
                            Box {
                                // Modifier order matters here. The border and the clip use the
                                // same medium shape so the rounded corners line up, and the image
                                // is limited to at most 180dp wide and 100dp tall. clickable comes
                                // after clip, so the press indication is clipped to the rounded
                                // shape as well.
                                RemoteImage(
                                    imageUrl = url,
                                    placeholderRes = R.drawable.ic_summary_location_thumb_loading,
                                    fallbackRes = R.drawable.ic_summary_location_thumb,
                                    modifier =
                                        Modifier
                                            .border(
                                                1.dp,
                                                AppTheme3.colors.neutralBorder,
                                                MaterialTheme.shapes.medium,
                                            ).heightIn(max = 100.dp)
                                            .widthIn(max = 180.dp)
                                            .clip(MaterialTheme.shapes.medium)
                                            .clickable {
                                                selectedThumb = index
                                                showFullScreen.value = true
                                            },
                                )
                            }
                        }
                    }
                }
            }

            // The carousel is composed inline in this column for as long as the flag is true, and
            // its trailing lambda is the only place that clears the flag.
            if (showFullScreen.value) {
                FullScreenImageCarouselLocation(howToFindItItem.photos, selectedThumb) {
                    showFullScreen.value = false
                }
            }
        }
    }
}

/**
 * Draws the location header: a solid background color, an optional remote image scaled to the box,
 * and a translucent overlay column holding the location name, address and operator.
 */
@Composable
private fun InfoHeaderSection(
    header: ParkingPassHeader,
    backgroundColor: Color = AppTheme3.colors.primary,
    textColor: Color = AppTheme3.colors.onPrimary,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {

        // An empty imageUrl skips the image and leaves the plain background. matchParentSize lets
        // the image take the box's size without affecting it, so the column below decides the
        // height and the image, scaled with FillWidth, fills whatever that turns out to be.
        if (header.facilityColors.imageUrl.isNotEmpty()) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(header.facilityColors.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillWidth
            )
        }

        // The overlay is always the theme's primary color at 40% alpha, independent of the
        // backgroundColor argument, and lets the image show through. mergeDescendants groups the
        // texts into one accessibility node so they are read together.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme3.colors.primary.copy(alpha = 0.4f))
                .padding(vertical = 20.dp)
                .semantics(mergeDescendants = true) { },
            Arrangement.spacedBy(8.dp, alignment = Alignment.Bottom),
            Alignment.CenterHorizontally
        ) {
            // locationName and operatedBy are optional and skipped when null, while the address
            // text is always drawn.
            header.locationName?.let {
                Text(
                    text = it,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_s_bold
                )
            }
            Text(
                text = (header.address),
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.body_s_bold.copy(color = textColor)
            )
            header.operatedBy?.let {
                Text(
                    text = (it),
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_s_bold.copy(color = textColor)
                )
            }
        }
    }
}

/**
 * Shows the license plate label with the vehicle text and, when centered, an edit button wired to
 * onEditClick. plate.first is an optional string resource id and plate.second is the raw plate
 * text.
 */
@Composable
private fun LicensePlateSection(centered: Boolean, plate: Pair<Int?, String?>, onEditClick: () -> Unit = {}) {
    // Anything other than the fallback requires a non-empty plate.second, and when it is present a
    // non-null resource id in plate.first wins over the raw text. For example, (null, "ABC123")
    // gives the label plus "ABC123", and (someId, "ABC123") gives the label plus that resource's
    // text. (someId, "") gives the label plus "No Vehicle", because the id is ignored when the
    // text is empty.
    val vehicle =
        if (!plate.second.isNullOrEmpty()) {
            if (plate.first != null) {
                stringResource(R.string.msg_licensePlate) + " " + stringResource(plate.first!!)
            } else stringResource(R.string.msg_licensePlate) + " " + plate.second
        } else stringResource(R.string.msg_licensePlate) + " " + "No Vehicle"
    // The second positional argument is the horizontal arrangement. Centered mode centers the
    // label and adds the edit button; otherwise the label is start-aligned and has no button.
    Row(
        modifier = Modifier,
        if (centered) Arrangement.Center else Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.testTag(stringResource(R.string.vehicle_edit_text_tag)),
            text = vehicle,
            textAlign = TextAlign.Right,
            style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary)
        )
        // A 2dp padding on every side makes this Spacer 4dp wide between the label and the button.
        Spacer(Modifier.padding(2.dp))
        if (centered) {
            CustomTextButton(
                modifier = Modifier.testTag(stringResource(R.string.edit_vehicle_button_tag)),
                textRes = R.string.action_edit,
                iconRes = R.drawable.ic_pencil_10dp,
                onClick = onEditClick
            )
        }
    }
}

/**
 * Shows the "more" title, a contact button that is always present, and a cancel-booking button.
 * The cancel button's visibility and enabled state come from the two nullable flags.
 */
@Composable
fun MoreSection(
    isCancelEnabled: Boolean?,
    showCancelBooking: Boolean?,
    onContactClick: () -> Unit = {},
    onCancelBookingClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.background)
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 8.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.title_more),
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary)
            )

            CustomTextButton(
                textRes = R.string.action_menu_option_contact_eldezo,
                onClick = onContactClick
            )

            // The cancel option is only shown when requested; its enabled state must be known
            if (showCancelBooking == true) {
                Spacer(modifier = Modifier.padding(2.dp))
                // When showCancelBooking is true but isCancelEnabled is null, the spacer above is
                // still emitted while the button is not. A non-null value sets enabled, and the
                // error color is passed as the enabled color.
                isCancelEnabled?.let { enabled ->
                    CustomTextButton(
                        modifier = Modifier.padding(0.dp),
                        textRes = R.string.action_menu_option_cancel_booking,
                        enabledColor = AppTheme3.colors.error,
                        enabled = enabled,
                        onClick = onCancelBookingClick
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun MoreSectionPreview() {
    AppTheme3 {
        MoreSection(
            isCancelEnabled = true,
            showCancelBooking = true
        )
    }
}

/**
 * Builds a card about the name attached to the pass: a title, the name itself, a body paragraph, a
 * divider, and an action button that calls onNameOnPassInfoClick.
 */
@Composable
fun NameOnPassSection(
    linkedName: String,
    onNameOnPassInfoClick: () -> Unit = {}
) {

    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.background)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .background(AppTheme3.colors.background)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // Each element's top is linked to the bottom of the one before it, forming a single
            // vertical chain. Only the divider has horizontal links, so everything else sits at
            // the start edge. The spacers supply the gaps: 8dp above the title and 16dp after each
            // of the title, the name and the body.
            val (spacer1, title, spacer2, text, spacer3, description, spacer4, divider, action) = createRefs()

            Spacer(modifier = Modifier
                .height(8.dp)
                .constrainAs(spacer1) {
                    top.linkTo(parent.top)
                })

            Text(
                text = stringResource(id = R.string.parking_pass_details_name_on_pass_title),
                textAlign = TextAlign.Start,
                style = AppTheme3.typography.label_l,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(spacer1.bottom)
                }
            )

            Spacer(modifier = Modifier
                .height(16.dp)
                .constrainAs(spacer2) {
                    top.linkTo(title.bottom)
                })

            // An empty linkedName falls back to the name_unknown_th string resource.
            Text(
                text = linkedName.ifEmpty { stringResource(id = R.string.name_unknown_th) },
                style = AppTheme3.typography.headline_s,
                modifier = Modifier.constrainAs(text) {
                    top.linkTo(spacer2.bottom)
                }
            )

            Spacer(modifier = Modifier
                .height(16.dp)
                .constrainAs(spacer3) {
                    top.linkTo(text.bottom)
                })

            Text(
                text = stringResource(id = R.string.parking_pass_details_name_on_pass_body),
                style = AppTheme3.typography.body_m,
                modifier = Modifier.constrainAs(description) {
                    top.linkTo(spacer3.bottom)
                }
            )

            Spacer(modifier = Modifier
                .height(16.dp)
                .constrainAs(spacer4) {
                    top.linkTo(description.bottom)
                })

            HorizontalDivider(
                modifier = Modifier.constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(spacer4.bottom)
                    // fillToConstraints stretches the divider from parent start to parent end,
                    // making it as wide as the padded layout.
                    width = Dimension.fillToConstraints
                },
                thickness = 1.dp,
                color = AppTheme3.colors.textTertiary
            )

            // The button is wrapped in a Column so an 8dp spacer can follow it inside the same
            // constrained element, which keeps space below the button.
            Column(modifier = Modifier.constrainAs(action) {
                top.linkTo(divider.bottom)
            }) {
                CustomTextButton(
                    textRes = R.string.parking_pass_details_name_on_pass_action,
                    onClick = onNameOnPassInfoClick,
                )

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Draws the new-booking banner: a fixed "space is booked" title, then the optional extended and
 * space-booked messages, and a print note when printing is required. All of it is centered in
 * textColor on backgroundColor.
 */
@Composable
private fun NewPassSection(
    header: ParkingPassHeader,
    backgroundColor: Color = AppTheme3.colors.secondary,
    textColor: Color = AppTheme3.colors.onSecondary
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is applied before the vertical padding, so the 16dp above and below the
        // text is colored as well.
        Column(
            modifier = Modifier
                .background(color = backgroundColor)
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.Bottom)

        ) {
            Text(
                text = stringResource(id = R.string.msg_yourSpaceIsBooked),
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.title_l.copy(color = textColor)
            )
            // This spacer is 8dp tall and spacedBy adds 8dp on each side of it, so the title is
            // separated from the next visible line by 24dp in total.
            Spacer(modifier = Modifier.padding(top = 8.dp))
            // extendedMessage holds a string resource id, not text, and the id is resolved here.
            header.extendedMessage?.let {
                Text(
                    text = stringResource(id = it),
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_s_bold.copy(color = textColor)
                )
            }
            // The space-booked line needs both a resource id and a description, because the
            // description is the format argument. If either one is null, the line is omitted.
            header.spaceBookedMessage?.let {
                it.stringId?.let { resId ->
                    if (it.description != null) {
                        Text(
                            text = stringResource(
                                id = resId,
                                it.description
                            ),
                            textAlign = TextAlign.Center,
                            style = AppTheme3.typography.body_s_bold.copy(color = textColor)
                        )
                    }
                }
            }
            // isPrintRequired adds a small label telling the user to open and print the pass in a
            // browser.
            if (header.isPrintRequired) {
                Text(
                    text = stringResource(id = R.string.msg_openAndPrintInBrowser),
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.label_xs.copy(color = textColor)
                )
            }
        }
    }
}

@Preview
@Composable
private fun NameSectionPreview() {
    AppTheme3 {
        Column {
            NameOnPassSection(
                onNameOnPassInfoClick = {

                },
                linkedName = "Name of person"
            )
        }
    }
}

/**
 * Builds a bold, error-colored label whose whole text carries the url as a string annotation, and
 * hands it to OpenUrlText with the same tag. The tag value is read once from the url_tag resource
 * and used in both places, so the annotation and the lookup key match.
 */
@Composable
private fun OpenAndPrintInBrowserText(url: String) {
    val type = stringResource(id = BaseR.string.url_tag)
    val openInBrowserText = buildAnnotatedString {
        // The annotation is pushed before the styled text is appended and popped after it, so it
        // covers every character of the label.
        pushStringAnnotation(
            tag = type,
            annotation = url
        )

        withStyle(
            style = SpanStyle(
                color = AppTheme3.colors.error,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(id = R.string.action_openAndPrintInBrowser))
        }

        pop()
    }

    OpenUrlText(
        modifier = Modifier
            .testTag(stringResource(id = R.string.open_and_print_in_browser_tag)),
        annotatedText = openInBrowserText,
        tag = type,
        style = AppTheme3.typography.title_m
    )
}

/**
 * Stacks the new-pass banner, shown only for a new pass, above the location header, with both
 * filling the width. primaryColor is the background of both parts. The banner's text always uses
 * the theme's onSecondary color, and only the location header uses onPrimaryColor.
 */
@Composable
fun ParkingPassHeaderSection(
    header: ParkingPassHeader,
    primaryColor: Color = AppTheme3.colors.primary,
    onPrimaryColor: Color = AppTheme3.colors.onPrimary
) = Column(
    modifier = Modifier.fillMaxWidth()
        .wrapContentHeight()
        .testTag(stringResource(id = R.string.title_parking_pass)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Only an explicit true shows the banner; false and null leave just the location header.
    if (header.isNewPass == true) {
        NewPassSection(
            header = header,
            backgroundColor = primaryColor,
            textColor = AppTheme3.colors.onSecondary
        )
    }
    InfoHeaderSection(
        header = header,
        backgroundColor = primaryColor,
        textColor = onPrimaryColor
    )
}

/**
 * This is the main Composable function to display a user's Parking Pass details.
 *
 * @param parkingPassInfo The view state of the Parking Pass. Look at [ParkingPassInfo]
 * @param onOpenGateClick a Function to define your Open Gate Click Action
 * @param onShowScanCodeClick a Function Callback for Show Scan Code
 * @param onEditVehicleClick a Function to trigger the Edit Vehicle Click
 * @param onQrClick a Function to trigger a QR Click
 * @param onBluetoothEnable a Function Callback for Enable Bluetooth button click
 * @param onLocationEnable a Function Callback for Enable Location button click
 * @param backgroundColor The color for controlling Background of the Parking Pass screen
 */
@Composable
fun ParkingPassInfoSection(
    parkingPassInfo: ParkingPassInfo,
    onOpenGateClick: () -> Unit = remember { {} },
    onShowScanCodeClick: () -> Unit = remember { {} },
    onEditVehicleClick: () -> Unit = remember { {} },
    onQrClick: () -> Unit = remember { {} },
    onBluetoothEnable: () -> Unit = remember { {} },
    onLocationEnable: () -> Unit = remember { {} },
    backgroundColor: Color = Color(0xFFEEF2F4),
) {
    // The theme colors and typography are read once into locals for the many texts below.
    val colors = AppTheme3.colors
    val typography = AppTheme3.typography

    val pTitle = stringResource(id = R.string.title_parking_pass)
    // The pass number is split into characters joined by spaces so a screen reader reads it one
    // character at a time. For example, "A12" becomes "A 1 2" and the description becomes "<title>
    // A 1 2". The remember is keyed on the number, so the text is rebuilt only when the number
    // changes.
    val contentDescriptionText = remember(parkingPassInfo.parkingPassNumber) {
        parkingPassInfo.parkingPassNumber?.toCharArray()?.joinToString(" ")
            .let { spacedPrNumber -> "$pTitle $spacedPrNumber" }
    }

    Column(
        modifier =
            Modifier
                .background(color = backgroundColor)
                .testTag(stringResource(R.string.parking_pass_info_section_tag)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The Bluetooth and Location banners are independent: either, both or neither may show.
        // Each sits above the pass card and is wired to its own enable callback.
        if (parkingPassInfo.bleGateInfo.showBluetoothBanner) {
            EnablePermissionsBanner(
                model = EnableBannerModel(
                    iconRes = R.drawable.ic_bluetooth,
                    title = R.string.title_turnOnBluetooth,
                    description = R.string.msg_requiredToOpenGate,
                    onEnableClick = onBluetoothEnable
                )
            )
        }

        if (parkingPassInfo.bleGateInfo.showLocationBanner) {
            EnablePermissionsBanner(
                model = EnableBannerModel(
                    iconRes = R.drawable.ic_location,
                    title = R.string.title_turnOnLocation,
                    description = R.string.msg_requiredToDetectGate,
                    onEnableClick = onLocationEnable
                )
            )
        }

        Box(
            modifier = Modifier
                .background(color = colors.background)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The card content is inset 24dp at the top, 16dp at the bottom and 40dp on each side,
            // with 12dp between items, all centered horizontally.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .padding(horizontal = 40.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The visible text shows "<title> #<number>", while the semantics modifier
                // replaces what accessibility services read with the spaced-out description built
                // above.
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = contentDescriptionText
                    },
                    text = "${stringResource(id = R.string.title_parking_pass)} #${parkingPassInfo.parkingPassNumber}",
                    textAlign = TextAlign.Center,
                    style = typography.title_m.copy(color = colors.textPrimary)
                )

                /**
                 * Bluetooth Options to Open Gate
                 */
                if (parkingPassInfo.bleGateInfo.showOpenGateButton) {
                    // The open-gate button appears only when showOpenGateButton is set, and
                    // isGateEnabled decides whether it is enabled. Taps go to onOpenGateClick, and
                    // the isEnabledClick lambda is empty.
                    CustomThrottleButton(
                        modifier = Modifier.fillMaxWidth(),
                        textRes = R.string.action_openGate,
                        onClick = onOpenGateClick,
                        enabled = parkingPassInfo.bleGateInfo.isGateEnabled,
                        isEnabledClick = { }
                    )
                }

                /**
                 * QR Code if its available
                 */
                parkingPassInfo.tokenString?.let { tokenString ->
                    if (tokenString.isNotEmpty()) {
                        // The QR code is drawn only for a non-null, non-empty token, and its
                        // accessibility text reuses the spaced pass description prefixed with
                        // "QR". Tapping it calls onQrClick, and the code is drawn 180dp square.
                        val contentDescription = "QR $contentDescriptionText"
                        QRScanCodeViewer(
                            content = tokenString,
                            modifier = Modifier
                                .testTag(stringResource(R.string.test_tag_qr))
                                .clickable { onQrClick() },
                            contentDescription = contentDescription,
                            width = 180.dp,
                            height = 180.dp
                        )
                    }
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_pass_logo),
                    contentDescription = null,
                    modifier = Modifier.size(width = 150.dp, height = 35.dp),
                    contentScale = ContentScale.Fit
                )

                // The confirmation text requires a titleId. A non-empty descriptionString is
                // passed as the format argument to that resource, and an empty one shows the
                // resource unformatted.
                parkingPassInfo.confirmationMessage?.let { confirmationMessageModel ->
                    confirmationMessageModel.titleId?.let { titleId ->
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 40.dp)
                                .wrapContentHeight(),
                            text = if (confirmationMessageModel.descriptionString.isNotEmpty()) {
                                stringResource(
                                    id = titleId,
                                    confirmationMessageModel.descriptionString
                                )
                            } else stringResource(id = titleId),
                            textAlign = TextAlign.Center,
                            style = typography.body_l
                        )
                    }
                }

                // showEditVehicle both centers the plate row and adds its edit button. The same
                // onEditVehicleClick also serves the add-vehicle button below.
                LicensePlateSection(
                    centered = parkingPassInfo.showEditVehicle,
                    plate = parkingPassInfo.licensePlate,
                    onEditClick = onEditVehicleClick
                )

                if (parkingPassInfo.showAddVehicle) {
                    // The enabled state comes from isVehicleLoading, so this button
                    // is clickable only while that flag is false.
                    CustomThrottleButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(stringResource(R.string.add_vehicle_button_tag)),
                        textRes = R.string.action_add_vehicle,
                        onClick = onEditVehicleClick,
                        enabled = !parkingPassInfo.isVehicleLoading,
                        isEnabledClick = { }
                    )
                }

                // showAttendantNote shows a fixed note in the error color.
                if (parkingPassInfo.showAttendantNote) {
                    Text(
                        text = stringResource(id = R.string.msg_noteForAttendant),
                        textAlign = TextAlign.Center,
                        style = typography.body_s_bold.copy(color = colors.error)
                    )
                }

                // The space number and the pricing code each follow a localized label and are
                // skipped when null.
                parkingPassInfo.spaceIdentifier?.let {
                    Text(
                        text = "${stringResource(id = R.string.space_number_msg)} $it",
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.textPrimary)
                    )
                }
                parkingPassInfo.pricingCode?.let {
                    Text(
                        text = "${stringResource(id = R.string.pricing_code_msg)} $it",
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.textPrimary)
                    )
                }
                // The pass value line is drawn only when passValue is non-empty.
                if (parkingPassInfo.passValue.isNotEmpty()) {
                    val passValue = "Pass Values: "
                    Text(
                        text = "$passValue " + parkingPassInfo.passValue,
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.textPrimary)
                    )
                }
                // When showScanCodeButton is set, a clickable text in the error color calls
                // onShowScanCodeClick.
                if (parkingPassInfo.showScanCodeButton) {
                    val scanCodeText = stringResource(R.string.action_showScanCode)
                    Text(
                        modifier = Modifier.clickable { onShowScanCodeClick() },
                        text = scanCodeText,
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.error)
                    )
                }
                // A pass that must be printed shows the warning text followed by the link built
                // from openAndPrintInBrowserUrl.
                if (parkingPassInfo.isPrintRequired) {
                    Text(
                        text = stringResource(id = R.string.msg_thisPassMustBePrinted),
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.error)
                    )
                    OpenAndPrintInBrowserText(parkingPassInfo.openAndPrintInBrowserUrl)
                }
                // The pass type row needs both lotType and parkingType. Each is a string resource
                // id, and they are joined as "<lot>, <parking>" after the title label.
                parkingPassInfo.parkingDescriptors?.lotType?.let { lotType ->
                    parkingPassInfo.parkingDescriptors?.parkingType?.let { parkingType ->
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.padding(end = 4.dp),
                                text = stringResource(id = R.string.title_passType),
                                textAlign = TextAlign.Center,
                                style = typography.title_m.copy(color = colors.textPrimary)
                            )
                            Text(
                                text = "${stringResource(id = lotType)}, ${
                                    stringResource(
                                        id = parkingType
                                    )
                                }",
                                textAlign = TextAlign.Center,
                                style = typography.body_l.copy(color = colors.textPrimary)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ParkingPassInfoSectionPreview() {
    AppTheme3 {

    }
}

@Preview
@Composable
private fun RevokeKnowAndHowSectionsPreview() {
    AppTheme3 {

    }
}

/**
 * Renders one time value: the TBD text when isTbd is true, otherwise a formatted date string built
 * from the TimeObject. Nothing is drawn when the pieces for that string are missing.
 */
@Composable
private fun TimeObjectView(
    modifier: Modifier = Modifier,
    timeObject: TimeObject,
    isTbd: Boolean?
) {
    if (isTbd == true) {
        Text(
            text = stringResource(id = R.string.msg_tbd),
            modifier = modifier,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            maxLines = 3,
            style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary)
        )
    } else {
        // The prefix is a string resource when preFix.first is set, otherwise the literal text in
        // preFix.second. If both are null, the prefix is null and no date text is produced.
        val preFix = timeObject.preFix.first?.let {
            stringResource(id = it)
        } ?: timeObject.preFix.second
        // The branch depends on which time is missing, and every branch uses the same stringId. No
        // endTime formats (prefix, startTime), no startTime formats (prefix, endTime), and both
        // present formats (prefix, startTime, endTime). For example, startTime "9:00" with no
        // endTime passes two arguments. If both times are null, the first branch sees a null
        // startTime and yields null.
        val dateText = if (timeObject.endTime == null) {
            if (timeObject.stringId != null && preFix != null && timeObject.startTime != null) {
                stringResource(
                    id = timeObject.stringId,
                    preFix,
                    timeObject.startTime
                )
            } else {
                null
            }
        } else if (timeObject.startTime == null) {
            if (timeObject.stringId != null && preFix != null && timeObject.endTime != null) {
                stringResource(
                    id = timeObject.stringId,
                    preFix,
                    timeObject.endTime
                )
            } else {
                null
            }
        } else {
            if (timeObject.stringId != null && preFix != null && timeObject.startTime != null && timeObject.endTime != null) {
                stringResource(
                    id = timeObject.stringId,
                    preFix,
                    timeObject.startTime,
                    timeObject.endTime
                )
            } else {
                null
            }
        }
        // A null dateText renders nothing rather than an empty line, so the column keeps only its
        // descriptor.
        if (dateText != null) {
            Text(
                text = dateText,
                modifier = modifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
                maxLines = 3,
                style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary)
            )
        }
    }
}

/**
 * Lays out two time columns side by side: entry from list[0] on the left and exit from list[1] on
 * the right, each with an optional descriptor above its time. list must hold at least two items,
 * since both indexes are read directly and the empty default would fail. shouldBlur is forwarded
 * as TimeObjectView's isTbd, so true shows the TBD text in both columns instead of times.
 */
@Composable
internal fun TimeViewItem(
    modifier: Modifier = Modifier,
    list: List<TimeItem> = emptyList(),
    shouldBlur: Boolean? = false
) {
    // The box fills the width first and then applies the caller's modifier, which in
    // EntryAndExitSection carries the ConstraintLayout links.
    Box(modifier = Modifier.fillMaxWidth().then(modifier), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            // Entry column, merged into a single accessibility node
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.semantics(true) {},
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // descriptor is an optional string resource id; when it is null only the time is
                // shown.
                list[0].descriptor?.let {
                    Text(
                        text = stringResource(it),
                        style = AppTheme3.typography.body_m,
                        color = AppTheme3.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier,
                        overflow = TextOverflow.Visible,
                        maxLines = 3,
                    )
                }
                // The entry and exit TimeObjectViews get separate test tags so tests can check
                // each time on its own.
                TimeObjectView(
                    Modifier.testTag(stringResource(id = R.string.entry_time_item_tag)),
                    list[0].timeObject,
                    shouldBlur
                )
            }

            // Exit column, merged into a single accessibility node
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.semantics(true) {},
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                list[1].descriptor?.let {
                    Text(
                        text = stringResource(it),
                        style = AppTheme3.typography.body_m,
                        color = AppTheme3.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier,
                        overflow = TextOverflow.Visible,
                        maxLines = 3,
                    )
                }
                TimeObjectView(
                    Modifier.testTag(stringResource(id = R.string.exit_time_item_tag)),
                    list[1].timeObject,
                    shouldBlur
                )
            }
        }
    }
}

@OptIn(ExperimentalTextApi::class)
@Preview(showBackground = true)
@Composable
private fun TransferAndDirectionSectionApplyCouponPreview() {
    AppTheme3 {
        var couponApplied by remember { mutableStateOf(true) }
        TransferAndDirectionsSection(
            transferAvailable = true,
            applyCouponUi = ApplyCouponUI(
                hasCouponApplied = couponApplied,
                onShowScannerClick = { couponApplied = true }
            )
        )
    }
}

@OptIn(ExperimentalTextApi::class)
@Preview(showBackground = true)
@Composable
private fun TransferAndDirectionSectionCouponAppliedPreview() {
    AppTheme3 {
        TransferAndDirectionsSection(
            transferAvailable = false,
            applyCouponUi = ApplyCouponUI(hasCouponApplied = true)
        )
    }
}

/**
 * Shows two equal halves. The left half holds either the coupon validation UI or the transfer
 * option, and the right half always holds a get-directions button. All actions go to the passed
 * callbacks or to applyCouponUi's scanner callback.
 */
@Composable
fun TransferAndDirectionsSection(
    transferAvailable: Boolean?,
    onGetDirectionsClick: () -> Unit = {},
    onTransferClick: () -> Unit = {},
    applyCouponUi: ApplyCouponUI? = null
) {
    Row(
        modifier = Modifier
            .background(color = AppTheme3.colors.background)
            .fillMaxWidth()
            .padding(16.dp)
            .testTag(stringResource(id = R.string.transfer_direction_section_tag)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both boxes use weight 0.5f, so they split the width left after the 16dp padding evenly
        // and center their content.
        Box(
            modifier = Modifier.weight(0.5f),
            contentAlignment = Alignment.Center
        ) {
            // A non-null applyCouponUi takes over the left half entirely, and transferAvailable is
            // then ignored.
            if (applyCouponUi != null) {
                // When a coupon is already applied, a check icon and the "applied" text replace
                // the button. Otherwise the outlined button calls onShowScannerClick with true.
                if (applyCouponUi.hasCouponApplied) {
                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // size(20.dp) followed by end padding leaves a 16dp-wide area for the icon
                        // and a 4dp gap before the text.
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .padding(end = 4.dp),
                            tint = AppTheme3.colors.successIcon
                        )
                        Text(
                            text = stringResource(id = R.string.action_validation_applied),
                            color = AppTheme3.colors.successText,
                            textAlign = TextAlign.Center,
                            style = AppTheme3.typography.body_m
                        )
                    }
                } else {
                    CustomOutlinedButton(
                        iconRes = R.drawable.ic_scan_icon,
                        textRes = R.string.actioh_apply_validation,
                        textStyle = AppTheme3.typography.label_s.copy(
                            color = AppTheme3.colors.textPrimary
                        ),
                        onClick = { applyCouponUi.onShowScannerClick(true) }
                    )
                }
            } else {
                // Only an explicit true shows the transfer button; false and null show the
                // unavailable message instead.
                if (transferAvailable == true) {
                    CustomOutlinedButton(
                        iconRes = R.drawable.ic_transfer,
                        textRes = R.string.action_transferPass,
                        textStyle = AppTheme3.typography.label_s.copy(
                            color = AppTheme3.colors.textPrimary
                        ),
                        onClick = onTransferClick
                    )
                } else {
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = stringResource(id = R.string.msg_transferUnavailable),
                        color = AppTheme3.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = AppTheme3.typography.body_m
                    )
                }
            }
        }
        Box(
            modifier = Modifier.weight(0.5f),
            contentAlignment = Alignment.Center
        ) {
            // The directions button depends on no argument other than its callback, so it is
            // always shown.
            CustomOutlinedButton(
                iconRes = R.drawable.ic_directions_18dp,
                textRes = R.string.action_getGpsDirections,
                textStyle = AppTheme3.typography.label_s.copy(
                    color = AppTheme3.colors.textPrimary
                ),
                onClick = onGetDirectionsClick
            )
        }
    }
}

@Composable
@Preview
private fun TransferAvailableAndDirectionSectionPreview() {
    AppTheme3 {
        TransferAndDirectionsSection(transferAvailable = true)
    }
}

@Composable
@Preview
private fun TransferUnavailableAndDirectionSectionPreview() {
    AppTheme3 {
        TransferAndDirectionsSection(transferAvailable = false)
    }
}
