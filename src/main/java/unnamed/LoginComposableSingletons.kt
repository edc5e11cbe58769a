/*
 * Builds three tab-label composables once, each showing a string resource. The getters hand out
 * those same instances.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.renvavel.feedme.R

/**
 * The fixed contents of the login screen (LoginComposableKt.java): the labels of its three tabs,
 * the services with an account, the self-hosted servers and Local RSS. Conventions:
 * unnamed/ComposeJoin.kt.
 */
object LoginComposableSingletons {

    /**
     * Each call wraps a Text of the given string resource in a lambda; the fields call it once
     * each, so every getter returns one fixed lambda.
     */
    private fun label(text: Int): (Composer, Int) -> kotlin.Unit = { c: Composer, _: Int ->
        c.compose { Text(stringResource(text)) }
    }

    private val serviceTabLabel = label(R.string.login_tab_services)
    private val selfHostTabLabel = label(R.string.login_tab_self_hosted)
    private val localTabLabel = label(R.string.login_tab_local)

    fun getServiceTabLabel(): (Composer, Int) -> kotlin.Unit = serviceTabLabel

    fun getSelfHostTabLabel(): (Composer, Int) -> kotlin.Unit = selfHostTabLabel

    fun getLocalTabLabel(): (Composer, Int) -> kotlin.Unit = localTabLabel
}
