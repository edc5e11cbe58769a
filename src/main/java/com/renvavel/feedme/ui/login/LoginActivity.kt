/*
 * Shows the list of reading services to sign in with and sends each choice down one of three
 * paths: a browser OAuth2 launch, a credential dialog drawn by the Compose content, or an
 * immediate local account. onCreate fills the view model's service list, filtered by the expired
 * extra, before setContent, so the first composition already sees it. OAuth codes come back
 * through onActivityResult or onNewIntent, and both pass them to submitAuthCode. A successful code
 * exchange or dialog login ends in openMainActivity, which replaces this screen. The view model's
 * loading state drives a progress dialog throughout.
 */
package com.renvavel.feedme.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.renvavel.feedme.R
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.ui.MainActivity
import unnamed.LoginDialog
import unnamed.OAuthLauncher
import unnamed.PrefsChecker
import unnamed.WindowHost
import unnamed.applyWindowInsets
import unnamed.fmAppTheme
import unnamed.getRssApi
import unnamed.themeBeanOf

/**
 * 登录页
 */
class LoginActivity : WindowHost() {

    /**
     * Built on first access with the factory returned by this lambda, which runs only at that
     * moment.
     */
    val viewModel: LoginViewModel by viewModels {
        PrefsChecker(core)
    }

    /**
     * Read lazily from the launching intent and false when the extra is absent; onCreate passes it
     * to filterServices to choose which services are listed.
     */
    val expiredFlag by lazy { intent.getBooleanExtra(EXTRA_EXPIRED, false) }

    @Composable
    private fun Content() {
        // Dialog state lives in remember slots so it survives recomposition; the service callback
        // below writes all of them, and setting this flag to true shows the dialog on the next
        // composition.
        var showLoginDialog by remember { mutableStateOf(false) }
        var serviceType by remember { mutableStateOf("") }
        // Starts at 0, but it is only read inside the dialog branch, which opens after the
        // callback has set a real resource id.
        var usernameRes by remember { mutableStateOf(0) }
        var tipRes by remember { mutableStateOf(0) }
        var tipLink by remember { mutableStateOf<String?>(null) }
        val list = viewModel.serviceList
        // Only services handled by showLoginForm invoke this callback, with (titleRes, tipRes,
        // tipLink) in that order, so i becomes the username label and i2 the tip; OAuth2 and local
        // choices never open the dialog.
        LoginComposable(list) { service ->
            startLoginForType(service.packageName) { i, i2, s ->
                showLoginDialog = true
                serviceType = service.packageName
                usernameRes = i
                tipRes = i2
                tipLink = s
            }
        }
        if (showLoginDialog) {
            val bean = themeBeanOf(core)
            val s = serviceType
            var tip = ""
            // 提示文字资源为 0 时不显示提示
            if (tipRes != 0) {
                tip = stringResource(tipRes)
            }
            val usernameLabel = stringResource(usernameRes)
            val link = tipLink
            // The trailing lambdas open a link in the browser, close the dialog by clearing the
            // flag, and open the main screen after a successful login.
            LoginDialog(
                bean,
                core,
                s,
                tip,
                usernameLabel,
                link,
                { url: String -> BrowserAction.openInBrowser(this, url) },
                { showLoginDialog = false },
                { openMainActivity() },
            )
        }
    }

    companion object {

        const val EXTRA_EXPIRED = "expired"
    }

    private fun observeLoginState() {
        // Observed with this activity as lifecycle owner; true shows the progress dialog with the
        // login_tip text, and false dismisses it.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                showProgressDialog(resources.getString(R.string.login_tip))
            } else {
                dismissProgressDialog()
            }
        }
    }

    /**
     * Both OAuth return paths end here; on success the main screen opens, and on failure the error
     * message is shown as a toast.
     */
    fun submitAuthCode(code: String) {
        viewModel.refreshTokenAndGetUserInfo(
            code,
            callback = { openMainActivity() },
            onError = { message -> showToast(message) },
        )
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun openMainActivity() {
        val subscriptionsIntent = Intent()
        subscriptionsIntent.setClass(this, MainActivity::class.java)
        startActivity(subscriptionsIntent)
        // Finishing removes the login screen from the back stack, so Back from the main screen
        // does not return here.
        finish()
    }

    fun showLoginForm(
        accountType: String,
        @StringRes titleRes: Int,
        @StringRes tipRes: Int,
        tipLink: String?,
        startGenericLogin: (Int, Int, String?) -> Unit,
    ) {
        // The account type is recorded on the view model before the dialog is asked to open, so
        // the dialog's submission runs against the selected service.
        viewModel.setAccountType(accountType)
        startGenericLogin(titleRes, tipRes, tipLink)
    }

    fun startOAuth2Login(accountType: String) {
        // Records the type first, so the later code exchange in submitAuthCode is handled for this
        // service.
        viewModel.setAccountType(accountType)
        val passportUrl =
            getRssApi(core).getOAuth2Url("")
        OAuthLauncher.start(this, passportUrl)
    }

    fun startLoginForType(
        type: String,
        startGenericLogin: (hintTextId: Int, titleId: Int, tipLabelText: String?) -> Unit,
    ) {
        // The branch string doubles as the account type; Miniflux reuses the Fever label and tip.
        // A type that matches no branch does nothing.
        when (type) {
            "InoReaderOAuth2", "Folo", "Feedly" -> startOAuth2Login(type)

            "InoReader" -> showLoginForm(
                accountType = "InoReader",
                titleRes = R.string.login_username_inoreader,
                tipRes = R.string.login_tip_inoreader,
                tipLink = null,
                startGenericLogin = startGenericLogin,
            )

            "Miniflux" -> showLoginForm(
                accountType = "Miniflux",
                titleRes = R.string.login_username_fever,
                tipRes = R.string.login_tip_fever,
                tipLink = null,
                startGenericLogin = startGenericLogin,
            )

            "Local RSS" -> {
                // Needs no credentials: the existing token is saved through the view model, given
                // a far expiry, written back to core, and the main screen opens at once, the same
                // steps as openMainActivity.
                viewModel.setAccountType("Local RSS")
                val localToken = core.getToken()
                viewModel.saveToken(localToken)
                // 本地 token 设为 99 年后过期
                localToken.expiresTimestamp = System.currentTimeMillis() + 99L * 365 * 24 * 3600 * 1000
                core.setToken(localToken)
                val subscriptionsIntent = Intent()
                subscriptionsIntent.setClass(this, MainActivity::class.java)
                startActivity(subscriptionsIntent)
                finish()
            }

            "FreshRSS" -> showLoginForm(
                accountType = "FreshRSS",
                titleRes = R.string.login_username_fresh_rss,
                tipRes = R.string.login_tip_fresh_rss,
                tipLink = "${getString(R.string.login_guide_link_fresh_rss)}",
                startGenericLogin = startGenericLogin,
            )

            "BazQux Reader" -> showLoginForm(
                accountType = "BazQux Reader",
                titleRes = R.string.login_username_bazqux,
                tipRes = R.string.login_tip_bazqux,
                tipLink = null,
                startGenericLogin = startGenericLogin,
            )

            "The Old Reader" -> showLoginForm(
                accountType = "The Old Reader",
                titleRes = R.string.login_username_the_old_reader,
                tipRes = R.string.login_tip_the_old_reader,
                tipLink = null,
                startGenericLogin = startGenericLogin,
            )

            "Tiny Tiny RSS" -> showLoginForm(
                accountType = "Tiny Tiny RSS",
                titleRes = R.string.login_username_ttrss,
                tipRes = R.string.login_tip_ttrss,
                tipLink = null,
                startGenericLogin = startGenericLogin,
            )

            "Fever" -> showLoginForm(
                accountType = "Fever",
                titleRes = R.string.login_username_fever,
                tipRes = R.string.login_tip_fever,
                tipLink = null,
                startGenericLogin = startGenericLogin,
            )

            "Feedbin" -> showLoginForm(
                accountType = "Feedbin",
                titleRes = R.string.login_username_feedbin,
                tipRes = R.string.login_tip_feedbin,
                tipLink = null,
                startGenericLogin = startGenericLogin,
            )

            "Google Reader API" -> showLoginForm(
                accountType = "Google Reader API",
                titleRes = R.string.login_username_google_reader,
                tipRes = R.string.login_tip_google_reader,
                tipLink = null,
                startGenericLogin = startGenericLogin,
            )
        }
    }

    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 99 with a non-null "code" extra leads to submission; any other result
        // or missing data is ignored.
        when (resultCode) {
            99 -> {
                if (data != null) {
                    val authCode = data.getStringExtra("code")
                    if (authCode != null) {
                        submitAuthCode(authCode)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing before refilling keeps entries from doubling when the activity is recreated
        // while the same view model instance is kept.
        viewModel.serviceList.clear()
        viewModel.serviceList.addAll(viewModel.filterServices(expiredFlag))
        applyWindowInsets(window)
        observeLoginState()
        setContent {
            fmAppTheme(themeBeanOf(core)) {
                Content()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep-link return path: extractAuthParam reads the code from the intent's data string,
        // and a null result means nothing is submitted.
        val authCode = viewModel.extractAuthParam(intent.dataString)
        if (authCode != null) {
            submitAuthCode(authCode)
        }
    }
}
