/*
 * Turns each entry state into the sign-in template to display and records the matching page name.
 * The result goes into the shared Ref that onGetTemplate created and later reads, and getPageName
 * and onBackPressed use the page name set here.
 */
package com.ixlarix.android.auto.login.usernamepassword

import androidx.car.app.model.Template
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class EntryStateCollector(private val templateRef: Ref.ObjectRef<Template>, private val screen: UsernamePasswordScreen) : FlowCollector<EntryState> {
    override suspend fun emit(value: EntryState) {
        val inputState = value
        // The when covers both states, so every emission replaces the Ref's element. The page name
        // is set before the template is built.
        templateRef.element = when (inputState) {
            is EntryState.UsernameEntry -> {
                UsernamePasswordScreen.setPageName(screen, "AndroidAutoUsernameEntry")
                UsernamePasswordScreen.getUsernameTemplate(screen)
            }
            EntryState.PasswordEntry -> {
                UsernamePasswordScreen.setPageName(screen, "AndroidAutoPasswordEntry")
                UsernamePasswordScreen.getPasswordTemplate(screen)
            }
        }
    }
}
