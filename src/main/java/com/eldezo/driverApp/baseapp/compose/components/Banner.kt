/*
 * Renders a themed message card and announces its text to accessibility services. The public
 * Banner turns a BannerType into an icon and a background, text and icon colour. It builds a
 * spoken message from the type, title and body, then passes everything to a private overload that
 * only lays out the card. The private overload knows nothing of BannerType, so all type-specific
 * choices live in the public one. The preview functions render each type across the four
 * combinations of showIcon and showClose, plus cases with a null body or a custom content slot.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Entry point for callers. body is drawn under the title when non-null, and content, when given,
 * is drawn below that, so both can appear together. onClose is wired straight to the close button
 * and only reachable when showClose is true; the banner keeps no visibility state, so the caller
 * must remove it in onClose. showIcon only hides the leading icon and does not change the colours.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    title: String,
    body: String?,
    content: @Composable (() -> Unit)? = null,
    bodyContentA11yMessage: String? = null,
    type: BannerType = BannerType.CriticalBanner,
    onClose: () -> Unit = {},
    showIcon: Boolean = true,
    showClose: Boolean = true
) {
    // Spoken text is the simple class name of type, a space and the title, followed by ". body"
    // only when body has a non-whitespace character. For example, title "Route saved" with body "
    // " gives the class name plus " Route saved", with no period. title and body are the remember
    // keys, so the text is rebuilt only when one of those two changes.
    val a11yMessage = remember(title, body) {
        "${type.javaClass.simpleName} $title${
            if (body?.isNotBlank() == true) ". $body" else ""
        }"
    }

    // The hosting Android View, needed because announceForAccessibility is a View method.
    val view = LocalView.current

    // Announce the banner to accessibility services whenever its message changes
    LaunchedEffect(a11yMessage) {
        // Runs on first composition and again only when a11yMessage changes; a change to
        // bodyContentA11yMessage alone does not trigger a new announcement. When
        // bodyContentA11yMessage is set it is appended after one space, which is the only way text
        // drawn by the content slot gets spoken, since content is not part of a11yMessage.
        view.announceForAccessibility(
            if (bodyContentA11yMessage == null) a11yMessage else "$a11yMessage $bodyContentA11yMessage"
        )
    }

    // Both when blocks are used as values, so each must cover every BannerType; adding a type
    // means adding a branch to each. Informational and Neutral share the Info icon and differ only
    // in colour.
    val icon = when (type) {
        BannerType.CriticalBanner -> Icons.Default.Error
        BannerType.InformationalBanner -> Icons.Default.Info
        BannerType.SuccessBanner -> Icons.Default.CheckCircle
        BannerType.WarningBanner -> Icons.Default.Warning
        BannerType.NeutralBanner -> Icons.Default.Info
    }
    // Destructured as background, text and icon colour, in that order. textColor is applied only
    // to the title; the body always uses textSecondary whatever the type.
    val (backgroundColor, textColor, iconColor) = when (type) {
        BannerType.CriticalBanner -> Triple(
            AppTheme3.colors.criticalBackground, AppTheme3.colors.criticalText, AppTheme3.colors.criticalIcon
        )
        // Informational has no separate icon colour: its icon is tinted with informationText, the
        // same colour as its title.
        BannerType.InformationalBanner -> Triple(
            AppTheme3.colors.informationBackground, AppTheme3.colors.informationText, AppTheme3.colors.informationText
        )
        BannerType.SuccessBanner -> Triple(
            AppTheme3.colors.successBackground, AppTheme3.colors.successText, AppTheme3.colors.successIcon
        )
        BannerType.WarningBanner -> Triple(
            AppTheme3.colors.warningBackground, AppTheme3.colors.warningText, AppTheme3.colors.warningIcon
        )
        BannerType.NeutralBanner -> Triple(
            AppTheme3.colors.neutralBackground, AppTheme3.colors.neutralText, AppTheme3.colors.neutralIcon
        )
    }

    // Icon visibility is resolved here by passing null, which the private overload treats as no
    // icon.
    Banner(
        modifier = modifier,
        icon = if (showIcon) icon else null,
        title = title,
        body = body,
        content = content,
        backgroundColor = backgroundColor,
        textColor = textColor,
        iconColor = iconColor,
        showClose = showClose,
        onClose = onClose
    )
}

/**
 * Pure layout: a 4dp-rounded card filled with backgroundColor, holding a header row, then the
 * optional body, then the optional content slot.
 */
@Composable
private fun Banner(
    modifier: Modifier = Modifier,
    icon: ImageVector?,
    title: String,
    body: String?,
    content: @Composable (() -> Unit)? = null,
    backgroundColor: Color,
    textColor: Color,
    iconColor: Color,
    showClose: Boolean = true,
    onClose: () -> Unit = {}
) {
    CustomCard(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        containerColor = backgroundColor
    ) {
        // The 16dp inner padding applies to every child, including caller-supplied content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row: title block on the left, optional close button on the right, 8dp apart.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) makes the title block take all the width the close button leaves,
                // which keeps the button pinned to the end and lets long titles wrap instead of
                // pushing it out.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        if (icon != null) {
                            // Hidden from screen readers (null description); the type is spoken
                            // through the announcement instead. The testTag is the vector's name,
                            // so UI tests can tell which icon a type produced.
                            Icon(
                                imageVector = icon,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp)
                                    .testTag(icon.name),
                                tint = iconColor
                            )
                        }
                        Text(
                            text = title,
                            color = textColor,
                            style = AppTheme3.typography.body_m_bold
                        )
                    }
                }

                // The close button is fixed at 20dp, the same size as the leading icon, and its
                // icon fills it.
                if (showClose) {
                    IconButton(
                        onClick = onClose,
                        modifier = Modifier.size(20.dp)
                    ) {
                        // Unlike the leading icon, this one has a description so screen readers
                        // can label the button.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "Close Banner",
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }

            // The 4dp gap is drawn even when body and content are both null, so a title-only
            // banner still has it below the header.
            Spacer(modifier = Modifier.size(4.dp))

            body?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    color = AppTheme3.colors.textSecondary,
                    style = AppTheme3.typography.body_s
                )
            }

            // Caller content is placed last, inside the padded column, after body when both are
            // given.
            content?.invoke()
        }
    }
}

/**
 * Critical previews use the default type; the last one has a null body and a two-line content
 * slot, showing content rendered where body would be.
 */
@Preview(name = "Critical Banner (Default)")
@Composable
private fun PreviewCriticalBanner() {
    Column {
        Banner(
            title = "Critical message title but large so we can see the whole banner being updated",
            body = "Body Content"
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Critical message title but large so we can see the whole banner being updated",
            body = "Body Content",
            showIcon = false,
            showClose = true
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Critical message title but large so we can see the whole banner being updated",
            body = "Body Content",
            showIcon = true,
            showClose = false
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Critical message title but large so we can see the whole banner being updated",
            body = "Body Content",
            showIcon = false,
            showClose = false
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Critical message title but large so we can see the whole banner being updated",
            body = null,
            content = {
                Text(
                    text = "Body Content",
                    style = AppTheme3.typography.body_m_bold
                )
                Text(
                    text = "Body Content large",
                    style = AppTheme3.typography.body_l
                )
            },
            showIcon = false,
            showClose = false
        )
    }
}

/**
 * Informational previews: the four showIcon and showClose combinations, then a long title with no
 * body to check wrapping beside the icon.
 */
@Preview(name = "Informational Banner")
@Composable
private fun PreviewInformationalBanner() {
    val banner: BannerType = BannerType.InformationalBanner
    Column {
        Banner(
            title = "Informational message title",
            body = "Body Content",
            type = banner
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Informational message title",
            body = "Body Content",
            type = banner,
            showIcon = false,
            showClose = true
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Informational message title",
            body = "Body Content",
            type = banner,
            showIcon = true,
            showClose = false
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Informational message title",
            body = "Body Content",
            type = banner,
            showIcon = false,
            showClose = false
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Warning message title that is very long to test how a long sole title looks like",
            body = null,
            type = banner,
            showIcon = true,
            showClose = false
        )
    }
}

/**
 * Neutral previews mirror the informational set, so the two types that share the Info icon can be
 * compared.
 */
@Preview(name = "Neutral Banner")
@Composable
private fun PreviewNeutralBanner() {
    val banner: BannerType = BannerType.NeutralBanner
    Column {
        Banner(
            title = "Neutral message title",
            body = "Body Content",
            type = banner
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Neutral message title",
            body = "Body Content",
            type = banner,
            showIcon = false,
            showClose = true
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Neutral message title",
            body = "Body Content",
            type = banner,
            showIcon = true,
            showClose = false
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Neutral message title",
            body = "Body Content",
            type = banner,
            showIcon = false,
            showClose = false
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Warning message title that is very long to test how a long sole title looks like",
            body = null,
            type = banner,
            showIcon = true,
            showClose = false
        )
    }
}

/**
 * Success previews cover only the four showIcon and showClose combinations.
 */
@Preview(name = "Success Banner")
@Composable
private fun PreviewSuccessBanner() {
    val banner: BannerType = BannerType.SuccessBanner
    Column {
        Banner(
            title = "Success message title",
            body = "Body Content",
            type = banner
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Success message title",
            body = "Body Content",
            type = banner,
            showIcon = false,
            showClose = true
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Success message title",
            body = "Body Content",
            type = banner,
            showIcon = true,
            showClose = false
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Success message title",
            body = "Body Content",
            type = banner,
            showIcon = false,
            showClose = false
        )
    }
}

/**
 * Warning previews; the last one is the barest banner, with a title only, no icon and no close
 * button.
 */
@Preview(name = "Warning Banner")
@Composable
private fun PreviewWarningBanner() {
    val banner: BannerType = BannerType.WarningBanner
    Column {
        Banner(
            title = "Warning message title",
            body = "Body Content",
            type = banner
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Warning message title",
            body = "Body Content",
            type = banner,
            showIcon = false,
            showClose = true
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Warning message title",
            body = "Body Content",
            type = banner,
            showIcon = true,
            showClose = false
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Warning message title",
            body = "Body Content",
            type = banner,
            showIcon = false,
            showClose = false
        )
        Spacer(modifier = Modifier.size(6.dp))
        Banner(
            title = "Warning message title",
            body = null,
            type = banner,
            showIcon = false,
            showClose = false
        )
    }
}
