package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Composable that displays the application's Terms and Conditions disclaimer with clickable links.
 *
 * This component renders a formatted text string that includes standard body text and
 * embedded links to legal documents such as the Terms of Service, Privacy Policy, and Legal Terms.
 * The links are styled according to the provided [linkStyle] and [textStyle] and each click
 * is reported via the [onLinkClick] callback.
 *
 * The component automatically handles opening the URLs via [LocalUriHandler].
 *
 * @param modifier Modifier to be applied to the text.
 * @param onLinkClick Optional callback invoked when a link is clicked, providing the URL string.
 * Defaults to an empty lambda.
 * @param linkStyle The [TextStyle] applied to the clickable links.
 * Defaults to [AppTheme3.typography.body_s_link] with [AppTheme3.colors.textLink].
 * @param textStyle The [TextStyle] applied to the standard descriptive text.
 * Defaults to [AppTheme3.typography.body_s] with [AppTheme3.colors.textPrimary].
 */
@Composable
fun NewTermsAndConditionsSection(
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit = {},
    linkStyle: TextStyle = AppTheme3.typography.body_s_link.copy(color = AppTheme3.colors.textLink),
    textStyle: TextStyle = AppTheme3.typography.body_s.copy(color = AppTheme3.colors.textPrimary)
) {
    val uriHandler = LocalUriHandler.current
    // Converted once and shared by every link below, so all links share one style.
    val annotatedSpanStyle = linkStyle.toSpanStyle()
    val linkStyles = TextLinkStyles(style = annotatedSpanStyle)

    // Segments are appended in order (body, link, body, link, body, link, body); the sentence
    // reads correctly only if the string resources are written to be joined in this order,
    // including their own spacing.
    val annotatedString = buildAnnotatedString {
        // Each body segment is wrapped in the text style explicitly so that it, and not the link
        // style, decides its look inside the annotated string.
        withStyle(textStyle.toSpanStyle()) {
            append(stringResource(R.string.tc_body))
        }

        val link1Url = stringResource(id = R.string.tc_url_motorists_terms)
        // Remembered per link so the listener keeps its identity across recompositions; the keys
        // rebuild it when the URI handler, the resolved URL or the callback changes.
        val link1 = remember(uriHandler, link1Url, onLinkClick) {
            // Supplying a listener replaces the default URL handling of LinkAnnotation.Url, so
            // this lambda must open the URI itself before reporting the click.
            LinkInteractionListener {
                uriHandler.openUri(link1Url)
                onLinkClick(link1Url)
            }
        }
        // The URL is still carried in the annotation for accessibility and tests, but the click is
        // handled only by link1.
        withLink(LinkAnnotation.Url(link1Url, linkStyles, link1)) {
            append(stringResource(R.string.tc_link1))
        }

        withStyle(textStyle.toSpanStyle()) {
            append(stringResource(id = R.string.tc_body2))
        }

        val link2Url = stringResource(id = R.string.tc_url_privacy_policy)
        val link2 = remember(uriHandler, link2Url, onLinkClick) {
            LinkInteractionListener {
                uriHandler.openUri(link2Url)
                onLinkClick(link2Url)
            }
        }
        withLink(LinkAnnotation.Url(link2Url, linkStyles, link2)) {
            append(stringResource(R.string.tc_link2))
        }

        withStyle(textStyle.toSpanStyle()) {
            append(stringResource(id = R.string.tc_body3))
        }

        val link3Url = stringResource(id = R.string.tc_url_legal)
        val link3 = remember(uriHandler, link3Url, onLinkClick) {
            LinkInteractionListener {
                uriHandler.openUri(link3Url)
                onLinkClick(link3Url)
            }
        }
        withLink(LinkAnnotation.Url(link3Url, linkStyles, link3)) {
            append(stringResource(R.string.tc_link3))
        }

        withStyle(textStyle.toSpanStyle()) {
            append(stringResource(id = R.string.tc_body4))
        }
    }

    // The base style is textStyle; spans within the annotated string override it for the links.
    Text(
        text = annotatedString,
        style = textStyle,
        modifier = modifier
            .testTag(stringResource(id = com.eldezo.driverApp.baseapp.R.string.tacc_section_test_tag))
    )
}

/**
 * Composable that displays the Google reCAPTCHA disclaimer with clickable links to legal documents.
 *
 * This component renders the reCAPTCHA disclaimer message followed by standard descriptive text
 * interleaved with clickable links to the Google Privacy Policy and Terms of Service.
 * The links are styled according to the provided [linkStyle] and [textStyle].
 *
 * Both links open their respective URLs via [LocalUriHandler] and then invoke the [onLinkClick] callback.
 *
 * @param modifier Modifier to be applied to the text.
 * @param onLinkClick Optional callback invoked when any link is clicked, providing the corresponding URL string.
 * Defaults to an empty lambda.
 * @param linkStyle The [TextStyle] applied to the clickable links.
 * Defaults to [AppTheme3.typography.body_s_link] with [AppTheme3.colors.textLink] and bold weight.
 * @param textStyle The [TextStyle] applied to the standard descriptive text.
 * Defaults to [AppTheme3.typography.body_s] with [AppTheme3.colors.textPrimary].
 */
@Composable
fun ReCaptchaDisclaimerSection(
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit = {},
    linkStyle: TextStyle = AppTheme3.typography.body_s_link.copy(
        color = AppTheme3.colors.textLink,
        fontWeight = FontWeight.Bold
    ),
    textStyle: TextStyle = AppTheme3.typography.body_s.copy(color = AppTheme3.colors.textPrimary)
) {
    val uriHandler = LocalUriHandler.current
    val annotatedSpanStyle = linkStyle.toSpanStyle()
    val linkStyles = TextLinkStyles(style = annotatedSpanStyle)

    // Reads as disclaimer message, privacy link, "and" text, terms link, "apply" text; reordering
    // these appends breaks the sentence.
    val annotatedString = buildAnnotatedString {
        withStyle(textStyle.toSpanStyle()) {
            append(stringResource(R.string.reCaptcha_disclaimer_msg))
        }

        val privacyPolicyUrl = stringResource(R.string.google_policies_url)
        // Same keyed remember pattern as the terms section, so a new onLinkClick lambda yields a
        // fresh listener instead of a stale captured one.
        val privacyPolicyLink = remember(uriHandler, privacyPolicyUrl, onLinkClick) {
            LinkInteractionListener {
                // Opening happens before the callback, so the callback runs only after openUri
                // returns; if openUri throws, the callback is skipped.
                uriHandler.openUri(privacyPolicyUrl)
                onLinkClick(privacyPolicyUrl)
            }
        }
        withLink(LinkAnnotation.Url(privacyPolicyUrl, linkStyles, privacyPolicyLink)) {
            append(stringResource(R.string.google_privacy_policy_text))
        }

        withStyle(textStyle.toSpanStyle()) {
            append(stringResource(R.string.and_text))
        }

        val termsOfServiceUrl = stringResource(R.string.google_terms_url)
        val termsOfServiceLink = remember(uriHandler, termsOfServiceUrl, onLinkClick) {
            LinkInteractionListener {
                uriHandler.openUri(termsOfServiceUrl)
                onLinkClick(termsOfServiceUrl)
            }
        }
        withLink(LinkAnnotation.Url(termsOfServiceUrl, linkStyles, termsOfServiceLink)) {
            append(stringResource(R.string.terms_of_service_text))
        }

        withStyle(textStyle.toSpanStyle()) {
            append(stringResource(R.string.apply_text))
        }
    }

    Text(
        text = annotatedString,
        style = textStyle,
        modifier = modifier
            .testTag(stringResource(id = R.string.recaptcha_disclaimer_section_test_tag))
    )
}

@Preview(showBackground = true)
@Composable
fun TermsAndConditionsPreview() {
    // Renders an empty theme scope, so this preview shows no disclaimer content.
    AppTheme3 {}
}

/**
 * Composable that displays a single "visit help center" link which opens the help URL
 * via [LocalUriHandler] and then reports it through [onLinkClick].
 */
@Composable
fun VisitHelpCenterSection(
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit = {}
) {
    val uriHandler = LocalUriHandler.current
    // Built inline from theme values because this section takes no style parameters.
    val linkStyles =
        TextLinkStyles(style = AppTheme3.typography.body_s_link.copy(color = AppTheme3.colors.textLink).toSpanStyle())

    // The whole text is a single link with no surrounding body text.
    val annotatedString = buildAnnotatedString {
        val helpCenterUrl = stringResource(R.string.url_flashMonthlyAccountHelp)
        val helpCenterLink = remember(uriHandler, helpCenterUrl, onLinkClick) {
            LinkInteractionListener {
                uriHandler.openUri(helpCenterUrl)
                onLinkClick(helpCenterUrl)
            }
        }
        withLink(LinkAnnotation.Url(helpCenterUrl, linkStyles, helpCenterLink)) {
            append(stringResource(R.string.action_visitHelpCenter))
        }
    }

    Text(
        text = annotatedString,
        style = AppTheme3.typography.body_s_link,
        modifier = modifier
            .testTag(stringResource(id = R.string.help_center_test_tag))
    )
}
