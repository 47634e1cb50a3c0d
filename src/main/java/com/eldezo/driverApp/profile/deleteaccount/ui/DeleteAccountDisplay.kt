package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.compose.components.CheckboxItem
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.DestructiveButton
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.OpenUrlText
import com.eldezo.driverApp.baseapp.compose.components.PrimaryButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.profile.R
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModelContract

@Composable
fun DeleteAccountDisplay(
    viewModel: DeleteAccountViewModelContract
) {
    // The state is collected only while the lifecycle is at least STARTED, so updates that arrive
    // while the screen is in the background are not drawn until it returns.
    val deleteAccountState: DeleteAccountState by viewModel.deleteAccountState.collectAsStateWithLifecycle()
    // The white surface sits behind every state, so EmptyState still shows a blank white screen
    // rather than nothing.
    Surface(
        color = Color.White){
        // The state is read through a delegated property, so Kotlin cannot smart-cast it inside
        // the branches. That is why the DeleteAccount branch casts explicitly.
        when (deleteAccountState) {
            is DeleteAccountState.DeleteAccount -> {
                // Only this branch passes the back, delete and confirm callbacks. SuccessScreen
                // gets just the done callback.
                DeleteAccountScreen(
                    deleteAccount = (deleteAccountState as DeleteAccountState.DeleteAccount).deleteAccountUiModel,
                    onBackIconClicked = viewModel::onBackIconClicked,
                    onDeleteAccountClicked = viewModel::onDeleteAccountClicked,
                    onConfirmClicked = viewModel::onConfirmClicked
                )
            }
            // Nothing is drawn here beyond the surrounding white Surface.
            DeleteAccountState.EmptyState -> {
                // no-op utilizing screen as base
            }
            DeleteAccountState.LoadingState -> {
                FullscreenCircularProgressIndicator()
            }
            DeleteAccountState.SuccessState -> {
                SuccessScreen(
                    onDoneClick = viewModel::onDoneClick
                )
            }
        }
    }
}

@Composable
fun DeleteAccountScreen(
    deleteAccount: DeleteAccountUiModel,
    onBackIconClicked: () -> Unit = {},
    onDeleteAccountClicked: () -> Unit = {},
    onConfirmClicked: () -> Unit = {},
) {
    Scaffold (
        topBar = {
            CustomCenteredTopAppBar(
                title = R.string.profile_delete_delete_action,
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                iconDescription = stringResource(R.string.content_desc_back_icon),
                onNavigationIconPress = onBackIconClicked
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(paddingValues)
                    .padding(16.dp)
            ) {
                // The acknowledgement group's apply block brings titleTextId, titleText,
                // descriptionText and checkboxGroupItems into scope, so those bare names come from
                // that model and not from the screen.
                ConstraintLayout(
                    modifier = Modifier.fillMaxHeight(),
                    content = {
                        val (errorText,
                            title,
                            checkboxGroup,
                            deleteAccountBtn,
                            titleReview,
                            description) = createRefs()

                        deleteAccount.acknowledgementCheckBoxGroupUiModel.apply {

                            // The error text is composed only when an error model is present. Its
                            // reference is still created, so the title's anchor must follow the
                            // same null check.
                            deleteAccount.errorMessageUiModel?.let { errorMessage ->
                                Text(
                                    modifier = Modifier
                                        .padding(top = DeleteAccountLayoutDimensions.ParentPadding)
                                        .constrainAs(errorText) {
                                            top.linkTo(parent.top)
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                            width = Dimension.preferredWrapContent
                                        },
                                    text = stringResource(id = errorMessage.resId),
                                    style = AppTheme3.typography.body2.copy(
                                        color = AppTheme3.colors.error
                                    )
                                )
                            }

                            Text(
                                modifier = Modifier
                                    .padding(top = DeleteAccountLayoutDimensions.ParentPadding)
                                    .constrainAs(title) {
                                        // This condition has to match the null check above. When
                                        // there is no error, the title anchors to the parent top,
                                        // because the error text was never placed.
                                        top.linkTo(
                                            if (deleteAccount
                                                    .errorMessageUiModel != null
                                            ) errorText.bottom
                                            else parent.top
                                        )
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        width = Dimension.preferredWrapContent
                                    },
                                text = stringResource(id = titleTextId),
                                style = AppTheme3.typography.subtitle1.copy(
                                    color = AppTheme3.colors.textPrimary
                                )
                            )

                            Column(
                                modifier = Modifier
                                    .padding(top = DeleteAccountLayoutDimensions.VerticalMargin)
                                    .constrainAs(checkboxGroup){
                                        // The constraint margin and the top padding add together.
                                        // The gap below the title is Margin plus VerticalMargin.
                                        top.linkTo(title.bottom, margin = DeleteAccountLayoutDimensions.Margin)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        width = Dimension.preferredWrapContent
                                    },
                                verticalArrangement = Arrangement.spacedBy(DeleteAccountLayoutDimensions.CheckboxVerticalMargin)
                            ){
                                // Each item gets its list position as the index, so a shared
                                // handler can tell which acknowledgement was toggled.
                                checkboxGroupItems.forEachIndexed { index, item ->
                                    CheckboxItem(
                                        checked = item.checked,
                                        textId = item.textId,
                                        isError = item.isError,
                                        index = index,
                                        onValueChange = { bool, i ->
                                            item.onValueChange(bool, i)
                                        })
                                }
                            }

                            // The delete button sits below the checkbox column. Like the title,
                            // its gap is the constraint margin plus the top padding.
                            DestructiveButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = DeleteAccountLayoutDimensions.VerticalMargin)
                                    .constrainAs(deleteAccountBtn) {
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        top.linkTo(
                                            checkboxGroup.bottom,
                                            margin = DeleteAccountLayoutDimensions.Margin
                                        )
                                        width = Dimension.preferredWrapContent
                                    },
                                text = R.string.profile_delete_delete_action,
                                onClickAction = onDeleteAccountClicked
                            )

                            // The review title, the description and the confirm button are
                            // composed only when showReview is true. Otherwise the screen ends at
                            // the delete button.
                            if (deleteAccount.showReview) {
                                Text(
                                    modifier = Modifier
                                        .padding(top = DeleteAccountLayoutDimensions.VerticalMargin)
                                        .constrainAs(titleReview) {
                                            // This text anchors to the parent top with
                                            // ParentPadding as its margin, plus VerticalMargin of
                                            // padding, rather than to any element above it.
                                            top.linkTo(
                                                parent.top,
                                                margin = DeleteAccountLayoutDimensions.ParentPadding
                                            )
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                            width = Dimension.preferredWrapContent
                                        },
                                    text = titleText,
                                    style = AppTheme3.typography.subtitle1.copy(
                                        color = AppTheme3.colors.textPrimary
                                    )
                                )

                                Text(
                                    modifier = Modifier
                                        .padding(top = DeleteAccountLayoutDimensions.VerticalMargin)
                                        .constrainAs(description) {
                                            // The description hangs directly under the review
                                            // title, with only its own top padding as the gap.
                                            top.linkTo(titleReview.bottom)
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                            width = Dimension.preferredWrapContent
                                        },
                                    text = descriptionText,
                                    style = AppTheme3.typography.body_l.copy(
                                        color = AppTheme3.colors.textPrimary
                                    )
                                )

                                PrimaryButton(
                                    modifier = Modifier.fillMaxWidth()
                                        .constrainAs(deleteAccountBtn) {
                                            // The confirm button follows the description,
                                            // separated by VerticalMargin.
                                            top.linkTo(
                                                description.bottom,
                                                margin = DeleteAccountLayoutDimensions.VerticalMargin
                                            )
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                            width = Dimension.preferredWrapContent
                                        },
                                    text = R.string.profile_delete_confirm_action,
                                    onClickAction = onConfirmClicked
                                )
                            }
                        }
                    }
                )
            }
        }
    )
}

@Composable
fun SuccessScreen(
    onDoneClick: () -> Unit = {}
) {
    // The success screen's top bar has no navigation icon, so the only way forward from here is
    // the done button.
    Scaffold (
        topBar = {
            CustomCenteredTopAppBar(
                title = R.string.profile_delete_delete_action
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(paddingValues)
                    .padding(16.dp)
            ) {
                ConstraintLayout(
                    modifier = Modifier.fillMaxHeight(),
                    content = {
                        val (
                            infoMessage,
                            doneBtn,
                            checkSection,
                            messageText,
                            urlMessage
                        ) = createRefs()

                        Row(
                            modifier = Modifier
                                .constrainAs(checkSection) {
                                    // The success content forms a single vertical chain: check
                                    // row, info message, message text, link section, then the done
                                    // button. Each item anchors to the bottom of the one before
                                    // it.
                                    top.linkTo(parent.top, margin = DeleteAccountLayoutDimensions.ParentPadding)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.preferredWrapContent
                                },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(
                                DeleteAccountLayoutDimensions.IconRightMargin,
                                Alignment.CenterHorizontally
                            )
                        ) {
                            // Only the height is fixed, so the icon keeps its aspect ratio from
                            // the vector.
                            Icon(
                                modifier = Modifier.height(DeleteAccountLayoutDimensions.DonePaymentIconSize),
                                imageVector = Icons.Default.Check,
                                contentDescription = stringResource(R.string.content_desc_icon_check_mark),
                                tint = AppTheme3.colors.checkBox
                            )
                            // The success text ids come from the SuccessState object itself, not
                            // from a UI model, so this screen needs no data from the view model.
                            Text(
                                text = stringResource(id = DeleteAccountState.SuccessState.titleId),
                                style = AppTheme3.typography.subtitle1.copy(
                                    color = AppTheme3.colors.textPrimary
                                ),
                            )
                        }

                        Text(
                            modifier = Modifier
                                .padding(horizontal = DeleteAccountLayoutDimensions.LayoutPadding)
                                .constrainAs(infoMessage) {
                                    top.linkTo(checkSection.bottom, margin = DeleteAccountLayoutDimensions.ParentPadding)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.preferredWrapContent
                                },
                            text = stringResource(id = DeleteAccountState.SuccessState.descriptionId),
                            style = AppTheme3.typography.body_l.copy(
                                color = AppTheme3.colors.textPrimary
                            ),
                            textAlign = TextAlign.Center
                        )

                        Text(
                            modifier = Modifier
                                .padding(horizontal = DeleteAccountLayoutDimensions.LayoutPadding)
                                .constrainAs(messageText) {
                                    top.linkTo(infoMessage.bottom, margin = DeleteAccountLayoutDimensions.VerticalMargin)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.preferredWrapContent
                                },
                            text = stringResource(id = DeleteAccountState.SuccessState.messageId),
                            style = AppTheme3.typography.body2.copy(
                                color = AppTheme3.colors.textPrimary
                            ),
                            textAlign = TextAlign.Center
                        )

                        SuccessMessageSection(
                            modifier = Modifier
                                .padding(horizontal = DeleteAccountLayoutDimensions.LayoutPadding)
                                .constrainAs(urlMessage) {
                                    top.linkTo(messageText.bottom, margin = DeleteAccountLayoutDimensions.VerticalMargin)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.preferredWrapContent
                                },
                        )

                        PrimaryButton(
                            modifier = Modifier
                                .padding(horizontal = DeleteAccountLayoutDimensions.LayoutPadding)
                                .constrainAs(doneBtn) {
                                    // DeleteMessageMargin separates the done button from the link
                                    // section. The other steps in the chain use VerticalMargin or
                                    // ParentPadding.
                                    top.linkTo(
                                        urlMessage.bottom,
                                        margin = DeleteAccountLayoutDimensions.DeleteMessageMargin
                                    )
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.preferredWrapContent
                                },
                            text = R.string.done_action,
                            onClickAction = onDoneClick
                        )
                    }
                )
            }
        }
    )
}

@Composable
private fun NoticeItem(
    item: NoticeItem
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon has no content description, so screen readers skip it and read only the text
        // beside it.
        Icon(
            painter = painterResource(id = item.iconId),
            contentDescription = null,
            tint = if (booleanResource(id = R.bool.isEldeZo)) AppTheme3.colors.textPrimary
            else AppTheme3.colors.secondary
        )
        Text(
            text = stringResource(id = item.textId),
            style = AppTheme3.typography.body_l.copy(
                AppTheme3.colors.textPrimary
            ),
            textAlign = TextAlign.Left
        )
    }
}

@Composable
private fun SuccessMessageSection(
    modifier: Modifier = Modifier
) {
    // The same tag string is used to push the annotation and is also passed to OpenUrlText as
    // urlTag. If the two differ, the link finds no annotation.
    val urlTagStr =
        stringResource(id = com.eldezo.driverApp.baseapp.R.string.url_tag)
    OpenUrlText(
        modifier = modifier,
        urlState = buildAnnotatedString {
            // The trailing space keeps the lead-in sentence from running into the link text.
            append(
                stringResource(id = R.string.profile_success_message) + " "
            )
            // The URL annotation covers the link text and the trailing period
            pushStringAnnotation(tag = urlTagStr, annotation = stringResource(id = com.eldezo.driverApp.baseapp.R.string.profile_host_url))
            // The link styling is applied only inside this block. The period appended afterwards
            // is inside the annotation but uses the default style.
            withStyle(
                SpanStyle(
                    color = AppTheme3.colors.textLink,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(
                    stringResource(id = com.eldezo.driverApp.baseapp.R.string.profile_url_descriptor)
                )
            }
            append(".")
            // pop closes the annotation pushed above, ending the clickable range right after the
            // period.
            pop()
        },
        urlTag = urlTagStr,
        modifierStyle = AppTheme3.typography.label_m
    )
}

@Preview
@Composable
private fun DeleteAccountScreenPreview() {
    // The previews wrap their content in AppTheme3 because the composables read their colours and
    // typography from it.
    AppTheme3 {
        // This preview sets showReview to true so that the review section and the confirm button
        // are drawn. Its checkbox handlers do nothing, so toggling in the preview has no effect.
        DeleteAccountScreen(
            deleteAccount = DeleteAccountUiModel(
                showReview = true,
                acknowledgementCheckBoxGroupUiModel = AcknowledgementCheckBoxGroupUiModel(checkboxGroupItems = listOf(
                    AcknowledgementCheckboxData(
                        stringId = R.string.delete_account_acknowledgement_text_we_will_no_longer_be_responsible_plain,
                        onValueChange = { _, _ ->

                        }
                    ),
                    AcknowledgementCheckboxData(
                        stringId = R.string.delete_account_acknowledgement_text_you_are_responsible_not_withdrawing,
                        onValueChange = { _, _ ->

                        }
                    ),
                    AcknowledgementCheckboxData(
                        stringId = R.string.delete_account_acknowledgement_text_we_will_still_account_for_you,
                        onValueChange = { _, _ ->

                        }
                    ),
                    AcknowledgementCheckboxData(
                        stringId = R.string.delete_account_acknowledgement_text_deactivating_your_account_does_not_guarantee,
                        onValueChange = { _, _ ->

                        }
                    ),
                    )
                )
            )
        )
    }
}

@Preview
@Composable
private fun SuccessScreenDisplayPreview() {
    AppTheme3 {
        // The default no-op done handler lets the success screen render without a view model.
        SuccessScreen()
    }
}
