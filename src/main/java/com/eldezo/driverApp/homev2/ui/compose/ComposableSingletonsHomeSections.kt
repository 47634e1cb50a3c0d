/*
 * Keeps three composable lambdas for the home sections: a HomeHeader with an empty callback and 24
 * dp, a gray search-prompt row, and a SearchBeginsHereBanner.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

// Shared composable lambdas used by HomeSections.
object `ComposableSingletons$HomeSectionsKt` {
    /**
     * Both arguments are positional: an empty lambda first, then 24.dp second, so their roles
     * follow HomeHeader's parameter order.
     */
    internal val `lambda$_706350912`: @Composable () -> Unit = {
        HomeHeader({}, 24.dp)
    }

    /**
     * The row fills its whole container with 16 dp left and right padding and centers its children
     * vertically; it draws a gray search icon, an 8 dp gap, then the find-parking title in gray
     * body_m.
     */
    internal val `lambda$1788542009`: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Companion.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and only the text beside it is read.
            Icon(
                painter = painterResource(id = R.drawable.ic_search_24dp),
                contentDescription = null,
                tint = Color.Gray,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.title_findParking),
                color = Color.Gray,
                style = AppTheme3.typography.body_m,
            )
        }
    }

    internal val `lambda$_1396705278`: @Composable () -> Unit = {
        SearchBeginsHereBanner()
    }
}
