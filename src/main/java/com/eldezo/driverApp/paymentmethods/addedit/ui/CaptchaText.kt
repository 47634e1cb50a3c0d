/*
 * Renders a reCAPTCHA notice sentence in which the privacy policy and terms of service phrases are
 * underlined, link-coloured and clickable. The text is built as an annotated string whose two link
 * spans carry string annotations with fixed tags. ClickableText maps a tap offset back to those
 * tags and invokes the matching caller callback. Two previews show the text under AppTheme3 with
 * each value of its boolean argument.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.paymentmethods.R

@Preview
@Composable
private fun PreviewReCaptchaBP() {
    AppTheme3(false) {
        ReCaptchaText(
            onPrivacyPolicyClicked = {},
            onTermsOfServiceClicked = {}
        )
    }
}

@Preview
@Composable
private fun PreviewReCaptchaPW() {
    AppTheme3(true) {
        ReCaptchaText(
            onPrivacyPolicyClicked = {},
            onTermsOfServiceClicked = {}
        )
    }
}

@Composable
fun ReCaptchaText(
    onPrivacyPolicyClicked: () -> Unit,
    onTermsOfServiceClicked: () -> Unit,
) {
    val recaptchaText = buildAnnotatedString {
        append(stringResource(R.string.msg_thisSiteIsProtectedByRecpatcha))
        append(" ")
        val privacyPolicyTag = "privacy_policy"
        // The annotation range runs from here to the matching pop, so it covers only the styled
        // link text; the click handler reads only the tag, never the annotation value.
        pushStringAnnotation(
            tag = privacyPolicyTag,
            annotation = stringResource(R.string.action_googlePrivacyPolicy)
        )
        withStyle(
            style = SpanStyle(
                color = AppTheme3.colors.textLink,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.action_googlePrivacyPolicy))
        }
        // Without this pop the annotation would stay open over the rest of the sentence, so taps
        // on the trailing words would also trigger the privacy policy callback.
        pop()
        append(" ")
        append(stringResource(R.string.msg_and))
        append(" ")
        val termsOfServiceTag = "terms_of_service"
        pushStringAnnotation(
            tag = termsOfServiceTag,
            annotation = stringResource(R.string.action_termsOfService)
        )
        withStyle(
            style = SpanStyle(
                color = AppTheme3.colors.textLink,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.action_termsOfService))
        }
        pop()

        append(" ")
        append(stringResource(R.string.msg_apply))
        append(".")
    }

    // A tap at offset N looks up annotations spanning N..N for each tag, so a tap outside both
    // links matches neither and does nothing. The tags are repeated here as literals and must stay
    // equal to the ones pushed above.
    ClickableText(
        text = recaptchaText,
        style = AppTheme3.typography.body_m.copy(AppTheme3.colors.textPrimary),
        onClick = { offset ->
            val annotation = recaptchaText.getStringAnnotations(
                tag = "privacy_policy",
                start = offset,
                end = offset,
            ).firstOrNull()
            if (annotation != null) {
                // Both lookups run on every tap, but the two spans do not overlap, so at most one
                // callback fires.
                onPrivacyPolicyClicked()
            }

            val annotation2 = recaptchaText.getStringAnnotations(
                tag = "terms_of_service",
                start = offset,
                end = offset,
            ).firstOrNull()
            if (annotation2 != null) {
                onTermsOfServiceClicked()
            }
        },
    )
}
