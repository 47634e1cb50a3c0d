/*
 * Renders the delete-account flow from the view model's state stream, swapping between a blank
 * surface, a full-screen spinner, the delete-confirmation screen and a success screen.
 * DeleteAccountDisplay collects the state and sends user actions back to the view model through
 * method references. DeleteAccountScreen and SuccessScreen hold no state of their own, so what is
 * shown depends only on the latest emitted state. The screens place their parts with
 * ConstraintLayout inside a Scaffold, and the success screen adds a tagged link built as an
 * annotated string.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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

import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.OpenUrlText
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.profile.R
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModelContract

/**
 * Entry point that recomposes whenever the view model emits a new DeleteAccountState. Every user
 * action on the screens is routed back into the view model.
 */
@Composable
fun DeleteAccountDisplay(
    viewModel: DeleteAccountViewModelContract
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, its
    // default. Because this is a delegated property, Kotlin cannot smart-cast it, which is why the
    // DeleteAccount branch casts explicitly.
    val deleteAccountState: DeleteAccountState by viewModel.deleteAccountState.collectAsStateWithLifecycle()
    // The white surface sits behind every state, so EmptyState shows a plain white area.
    Surface(
        color = Color.White){
        when (deleteAccountState) {
            is DeleteAccountState.DeleteAccount -> {
                // Only this branch passes the back, delete and keep callbacks. SuccessScreen
                // gets just the done callback.
                DeleteAccountScreen(
                    deleteAccount = (deleteAccountState as DeleteAccountState.DeleteAccount).deleteAccountUiModel,
                    onBackIconClicked = viewModel::onTopBarIconClick,
                    onDeleteAccountClicked = viewModel::showDeleteAccountDialog,
                    onDeleteButtonEnabled = viewModel::onDeleteButtonEnabled,
                    onKeepAccountClicked = viewModel::onTopBarIconClick
                )
            }
            DeleteAccountState.EmptyState -> {
                // no-op utilizing screen as base
            }
            // While loading, the spinner replaces the whole content rather than overlaying the
            // delete screen.
            DeleteAccountState.LoadingState -> {
                FullscreenCircularProgressIndicator()
            }
            // After deletion only the done action is wired, and it goes to navigateToHomeFragment.
            DeleteAccountState.SuccessState -> {
                SuccessScreen(
                    onDoneClick = viewModel::navigateToHomeFragment
                )
            }
        }
    }
}

/**
 * Stateless screen driven entirely by DeleteAccountUiModel. The default no-op callbacks let the
 * preview pass only the model. In DeleteAccountDisplay the back icon and the keep button are both
 * bound to onTopBarIconClick, so they act the same.
 */
@Composable
fun DeleteAccountScreen(
    deleteAccount: DeleteAccountUiModel,
    onBackIconClicked: () -> Unit = {},
    onDeleteAccountClicked: () -> Unit = {},
    onDeleteButtonEnabled: (Boolean) -> Unit = EmptyBooleanHandler,
    onKeepAccountClicked: () -> Unit = {},
) {
    // The Scaffold padding is applied before the extra 16dp, so the content clears the top bar and
    // still keeps its own margin.
    Scaffold (
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.profile_delete_delete_action,
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                iconContentDescription = stringResource(R.string.content_desc_back_icon),
                onNavigationClick = onBackIconClicked
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(paddingValues)
                    .padding(16.dp)
            ) {
                // The title is constrained through NoticeItemsConstraints against the list, and
                // the list through TitleConstraints against the title. The delete button is placed
                // against the keep button, and the keep button uses BottomConstraints. Whether
                // delete is enabled comes from isDeleteBtnEnabled in the model, and enabled
                // changes are reported back through onDeleteButtonEnabled.
                ConstraintLayout(
                    modifier = Modifier.fillMaxHeight(),
                    content = {
                        val (titleLabel, descItem, deleteBtn, keepBtn) = createRefs()

                        Text(
                            text = stringResource(id = R.string.profile_delete_title),
                            modifier = Modifier.constrainAs(titleLabel, NoticeItemsConstraints(descItem)),
                            textAlign = TextAlign.Left,
                            style = AppTheme3.typography.label_l.copy(color = AppTheme3.colors.textPrimary),
                        )

                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            modifier = Modifier.constrainAs(descItem, TitleConstraints(titleLabel)),
                            content = NoticeItemsContent(deleteAccount)
                        )

                        // The throttle button reports itself disabled before the click goes on,
                        // so the delete button stays off while the confirmation dialog is up.
                        CustomThrottleButton(
                            modifier = Modifier
                                .constrainAs(deleteBtn, DeclineButtonConstraints(keepBtn))
                                .fillMaxWidth(),
                            textRes = R.string.profile_delete_delete_action,
                            onClick = onDeleteAccountClicked,
                            enabled = deleteAccount.isDeleteBtnEnabled,
                            isEnabledClick = onDeleteButtonEnabled
                        )

                        CustomTextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .constrainAs(keepBtn, BottomConstraints),
                            textRes = R.string.profile_delete_keep_action,
                            onClick = onKeepAccountClicked,
                        )
                    }
                )
            }
        }
    )
}

/**
 * Confirmation screen shown after deletion. Its top bar gets only a title, with no icon or
 * navigation callback, so the done button is its one wired action.
 */
@Composable
fun SuccessScreen(
    onDoneClick: () -> Unit = {}
) {
    Scaffold (
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.profile_done_action
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(paddingValues)
                    .padding(16.dp)
            ) {
                // Three refs are used: the title and message are positioned relative to each
                // other, and the done button relative to the parent.
                ConstraintLayout(
                    modifier = Modifier.fillMaxHeight(),
                    content = {
                        val (title, content, doneButton) = createRefs()

                        Text(
                            text = stringResource(id = R.string.profile_delete_success_title),
                            modifier = Modifier.constrainAs(title) {
                                start.linkTo(parent.start)
                                // The title hangs 14dp above the message instead of being tied to
                                // the parent's top.
                                bottom.linkTo(content.top, margin = 14.dp)
                            },
                            textAlign = TextAlign.Left,
                            style = AppTheme3.typography.label_l.copy(color = AppTheme3.colors.textPrimary)
                        )

                        SuccessMessageSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .constrainAs(content) {
                                    // The message's top is linked back to the title's bottom at
                                    // 16dp, so the two are anchored to each other vertically.
                                    top.linkTo(title.bottom, margin = 16.dp)
                                    start.linkTo(parent.start)
                                },
                        )

                        CustomThrottleButton(
                            modifier = Modifier
                                .constrainAs(doneButton) {
                                    // The done button is pinned 88dp above the bottom, independent
                                    // of the title and message, so it stays at that spot whatever
                                    // the message length.
                                    centerHorizontallyTo(parent)
                                    bottom.linkTo(parent.bottom, margin = 88.dp)
                                }
                                .fillMaxWidth(),
                            textRes = R.string.profile_delete_done_action,
                            onClick = onDoneClick,
                            enabled = true,
                            isEnabledClick = EmptyBooleanHandler
                        )
                    }
                )
            }
        }
    )
}

/**
 * One notice row: an icon and its text, top-aligned with a 20dp gap. The function shares its name
 * with its parameter type NoticeItem, and Kotlin tells them apart by context.
 */
@Composable
internal fun NoticeItem(
    item: NoticeItem
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon has a null content description because the text beside it carries the meaning.
        // The tint depends on the isEldeZo boolean resource: textPrimary when true, otherwise
        // secondary.
        Icon(
            painter = painterResource(id = item.iconId),
            contentDescription = null,
            tint = if (booleanResource(id = R.bool.isEldeZo)) AppTheme3.colors.textPrimary
            else AppTheme3.colors.secondary
        )
        // The color passed positionally to copy is TextStyle's first parameter, color, so only the
        // color of body_l changes.
        Text(
            text = stringResource(id = item.textId),
            style = AppTheme3.typography.body_l.copy(
                AppTheme3.colors.textPrimary
            ),
            textAlign = TextAlign.Left
        )
    }
}

/**
 * Builds the success message followed by a styled, tagged link, and hands it to OpenUrlText with
 * the same tag so the annotation can be found by that tag.
 */
@Composable
private fun SuccessMessageSection(
    modifier: Modifier = Modifier
) {
    // The same tag string is used for pushStringAnnotation and for the tag argument. If they
    // differ, the link annotation cannot be matched.
    val urlTagStr =
        stringResource(id = com.eldezo.driverApp.baseapp.R.string.url_tag)
    OpenUrlText(
        modifier = modifier,
        annotatedText = buildAnnotatedString {
            // The trailing space keeps the message apart from the link text that follows.
            append(
                stringResource(id = R.string.profile_success_message) + " "
            )
            // The URL annotation covers the link text and the trailing period
            pushStringAnnotation(tag = urlTagStr, annotation = stringResource(id = com.eldezo.driverApp.baseapp.R.string.profile_host_url))
            // The link style covers only the descriptor text, so the period is not underlined or
            // bold even though it falls inside the URL annotation. For example, a message "A" and
            // a descriptor "B" give "A B.", with the annotation spanning "B.".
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
            // Closes the annotation opened by pushStringAnnotation, after the period has been
            // appended.
            pop()
        },
        tag = urlTagStr,
        style = AppTheme3.typography.label_m
    )
}

@Preview
@Composable
private fun DeleteAccountScreenPreview() {
    // AppTheme3 provides the colors and typography the screen reads from AppTheme3.
    AppTheme3 {
        // The preview shows the notice list with the active-booking notice included.
        DeleteAccountScreen(
            deleteAccount = DeleteAccountUiModel(
                noticeItems = getNoticeItemList(activeBookings = true)
            )
        )
    }
}

@Preview
@Composable
private fun SuccessScreenDisplayPreview() {
    AppTheme3 {
        // The preview calls SuccessScreen with its default no-op done callback.
        SuccessScreen()
    }
}
