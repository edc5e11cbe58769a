/*
 * Lets the user choose an RSS service and sign in, then opens ListActivity once the saved token
 * counts as authed. A tap on the list reaches onClick with a type string. That resets the saved
 * token to the type and then opens the browser for OAuth2, shows a BasicAuthDialog, or, for Local
 * RSS, saves a long-lived token at once. OAuth2 codes come back through onNewIntent or
 * onActivityResult and go into oauth. Both login paths do their network work on a plain thread and
 * post to handler, which judges the result by re-reading the token.
 */
package com.renvavel.feedme.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.LoginRssModel;
import com.renvavel.feedme.core.RssTokenUtilKt;
import com.renvavel.feedme.ext.api.lib.RssApi;
import com.renvavel.feedme.lib.rss.bo.RssToken;
import com.renvavel.feedme.ext.api.lib.http.HttpException;
import com.renvavel.feedme.rss.IRssService;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.view.dialog.BasicAuthDialog;
import com.renvavel.livecolor.view.LiveProgressDialog;
import com.renvavel.recyclerview.FmRecyclerView;
import com.renvavel.utils.BrowserUtils;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements LoginRssItem.OnClickListener {

	/**
	 * Intent extra. When it is true, the list shrinks to the current account's type and that
	 * account's saved token is updated rather than replaced.
	 */
	public static final String EXTRA_KEY_EXPIRED = "expired";
	private FmRecyclerView listView;
	private Button loadRemote;
	private LoginRssItemAdapter adapter;
	private String oauth2Code;
	private BasicAuthDialog basicAuthDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		adapter = new LoginRssItemAdapter(getLoginRssModels());
		listView = findViewById(R.id.listView);
		listView.updateLayout(FmRecyclerView.LayoutType.List);
		((LinearLayoutManager) listView.getLayoutManager()).setStackFromEnd(true);
		listView.setAdapter(adapter);

		loadRemote = findViewById(R.id.loadRemote);
		loadRemote.setOnClickListener(v -> {
			// Rebuilds the whole list, re-reading the expired flag and serviceQueryList.
			adapter.setData(getLoginRssModels());
			adapter.notifyDataSetChanged();
		});
	}

	private List<LoginRssModel> getLoginRssModels() {
		List<LoginRssModel> loginRssModels = new ArrayList<>();

		final boolean expired = getIntent().getBooleanExtra(EXTRA_KEY_EXPIRED, false);
		final String accountType = core.getToken().getAccoutType();
		// When expired is false every built-in entry is added; when true only the entry whose type
		// equals the saved account type is kept. For example, an expired "Feedbin" account sees
		// only the Feedbin button plus any extension with that package name.
		if (!expired || "Feedly".equals(accountType)) {
			loginRssModels.add(new LoginRssModel("Feedly", "Feedly"));
		}
		if (!expired || "InoReaderOAuth2".equals(accountType)) {
			loginRssModels.add(new LoginRssModel("InoReader(OAUTH)", "InoReaderOAuth2"));
		}
		if (!expired || "InoReader".equals(accountType)) {
			loginRssModels.add(new LoginRssModel("InoReader", "InoReader"));
		}
		if (!expired || "BazQux Reader".equals(accountType)) {
			loginRssModels.add(new LoginRssModel("Bazqux", "BazQux Reader"));
		}
		if (!expired || "The Old Reader".equals(accountType)) {
			loginRssModels.add(new LoginRssModel("The old reader", "The Old Reader"));
		}
		if (!expired || "Feedbin".equals(accountType)) {
			loginRssModels.add(new LoginRssModel("Feedbin", "Feedbin"));
		}
		if (!expired || "Tiny Tiny RSS".equals(accountType)) {
			loginRssModels.add(new LoginRssModel("tiny tiny rss", "Tiny Tiny RSS"));
		}
		if (!expired || "FreshRSS".equals(accountType)) {
			loginRssModels.add(new LoginRssModel("freshrss", "FreshRSS"));
		}
		if (!expired || "Fever".equals(accountType)) {
			loginRssModels.add(new LoginRssModel("fever", "Fever"));
		}
		// Extension services use their package name as the type. An exception while iterating is
		// logged, and the entries gathered so far are still returned.
		try {
			for (IRssService rssService : rsc.serviceQueryList) {
				final String packageName = rssService.getExtPackageName();
				if (expired && !packageName.equals(accountType)) {
					continue;
				}
				loginRssModels.add(new LoginRssModel(rssService.getExtName(), packageName));
			}
		} catch (Exception e) {
			LogUtils.error(e);
		}
		return loginRssModels;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		getCode(intent);
	}

	private void getCode(Intent intent) {
		if (intent == null) {
			return;
		}

		String data = intent.getDataString();
		if (data == null) {
			return;
		}
		// get the params from url
		int index = data.indexOf("?");
		data = data.substring(index + 1);
		String[] array = data.split("&");
		String code = null;
		for (int i = 0; i < array.length; i++) {
			String param = array[i];
			if (param.startsWith("code=")) {
				code = param.substring(5);
				break;
			}
		}
		// If no parameter starts with "code=", oauth still runs with a null code.
		oauth(code);
	}

	/**
	 * Type strings match those built in getLoginRssModels. Any other type, such as an extension's
	 * package name, starts OAuth only when rsc.findRssApi finds an API for it.
	 */
	@Override public void onClick(String type) {
		switch (type) {
			case "Feedly":
			case "InoReaderOAuth2":
				startOAuth(type);
				break;
			case "InoReader":
				showBasicAuthDialog("InoReader", R.string.login_username_inoreader, R.string.login_tip_inoreader, null);
				break;
			case "BazQux Reader":
				showBasicAuthDialog("BazQux Reader", R.string.login_username_bazqux, R.string.login_tip_bazqux, null);
				break;
			case "Feedbin":
				showBasicAuthDialog("Feedbin", R.string.login_username_feedbin, R.string.login_tip_feedbin, null);
				break;
			case "Tiny Tiny RSS":
				showBasicAuthDialog("Tiny Tiny RSS", R.string.login_username_ttrss, 0, null);
				break;
			case "The Old Reader":
				showBasicAuthDialog("The Old Reader", R.string.login_username_the_old_reader, R.string.login_tip_the_old_reader, null);
				break;
			case "FreshRSS":
				showBasicAuthDialog("FreshRSS", R.string.login_username_fresh_rss, R.string.login_tip_fresh_rss, getString(R.string.login_guide_link_fresh_rss));
				break;
			case "Fever":
				showBasicAuthDialog("Fever", R.string.login_username_fever, R.string.login_tip_fever, null);
				break;
			case "Local RSS":
				setTokenAccountTypeAndResetApi("Local RSS");
				RssToken token = core.getToken();
				// The token expires 99L * 365 * 24 * 3600 * 1000 ms, about 99 years, from now. The
				// leading L keeps the product in long, since it would overflow int.
				token.setExpiresTimestamp(System.currentTimeMillis() + 99L * 365 * 24 * 3600 * 1000);
				core.saveToken(token);

				Intent intent = new Intent();
				intent.setClass(this, ListActivity.class);
				startActivity(intent);

				finish();
				break;
			default:
				if (rsc.findRssApi(type) != null) {
					startOAuth(type);
				}
				break;
		}
	}

	private void startOAuth(String accountType) {
		setTokenAccountTypeAndResetApi(accountType);
		// The account type is saved and the API reset before the OAuth2 URL is requested.
		BrowserUtils.openSystemDefaultBrowser(this, core.getRssApiStatic().getOAuth2Url(""));
	}

	/**
	 * A fresh RssToken replaces the saved one unless the expired extra is set. In that case the
	 * existing token keeps its other fields and only the account type changes.
	 */
	private void setTokenAccountTypeAndResetApi(String accountType) {
		RssToken token = new RssToken();
		final boolean expired = getIntent().getBooleanExtra(EXTRA_KEY_EXPIRED, false);
		if (expired) {
			token = core.getToken();
		}
		token.setAccoutType(accountType);
		core.saveToken(token);
		core.resetApi();
	}

	private void showBasicAuthDialog(String accountType, @StringRes int titleResId, @StringRes int tipResId, String linkUrl) {
		setTokenAccountTypeAndResetApi(accountType);
		basicAuthDialog = new BasicAuthDialog(activity, titleResId, tipResId, linkUrl, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Clears any error from an earlier attempt before retrying.
				basicAuthDialog.hideError();
				progressDialog = LiveProgressDialog.show(activity, null, getResources().getString(R.string.login_tip), true);

				// login in background
				new Thread() {
					// Only HttpException is caught. On success it posts what 1; on failure it
					// posts what -1 with the exception's human-readable message as obj, which the
					// handler shows in the dialog.
					public void run() {
						try {
							RssToken token = core.getToken();
							RssApi rssApi = core.getRssApi(true);
							rssApi.setUserInfo(token);
							updateProvider(token);
							core.saveToken(token);
							// The sync mode is checked only after the token and provider have been
							// saved.
							checkAndUpdateSyncMode(rssApi);

							Message msg = handler.obtainMessage(1);
							handler.sendMessage(msg);
						} catch (HttpException e) {
							LogUtils.error(e);
							Message msg = handler.obtainMessage(-1, e.getHumanMessage());
							handler.sendMessage(msg);
						}
					}
				}.start();
			}
		});
		basicAuthDialog.show();
	}

	private void checkAndUpdateSyncMode(RssApi rssApi) {
		MainPreferences preferences = core.getMainPreferences();
		// Only a "feed" sync mode is changed, and only when the API cannot fetch by feed; other
		// modes stay as they are.
		if (!rssApi.supportFetchByFeed() && "feed".equals(preferences.sync_mode)) {
			// api does not support fetching by feed, switch sync mode to all
			preferences.sync_mode = "all";
			core.saveMainPreferences(preferences);
		}
	}

	private void updateProvider(RssToken token) {
		// update provider, provider is same as account type
		core.updateProvider(token.getAccoutType());
		// The provider id is set to the account type, and the provider is registered with the type
		// as both arguments before the preferences are saved.
		MainPreferences preferences = core.getMainPreferences();
		preferences.provider_id = token.getAccoutType();
		core.addProvider(token.getAccoutType(), token.getAccoutType());
		core.saveMainPreferences(preferences);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only result code 99 is handled, with the code read from the "code" extra; other result
		// codes are ignored.
		switch (resultCode) {
			case 99:
				oauth2Code = data.getStringExtra("code");
				oauth(oauth2Code);
				break;
		}
	}

	private void oauth(String code) {
		progressDialog = LiveProgressDialog.show(this, null, getResources().getString(R.string.login_tip), true);

		new Thread() {
			public void run() {
				try {
					RssApi rssApi = core.getRssApiStatic();

					// populate and save token
					LogUtils.debug("get code:" + code);
					// The code is exchanged for a refresh token, which fills the API's token
					// before user info and provider are set and the token is saved and set back on
					// the API.
					String refreshToken = rssApi.getRefreshToken(code);
					RssToken token = rssApi.getToken();
					rssApi.setUserWithRefreshToken(token, refreshToken);
					rssApi.setUserInfo(token);
					updateProvider(token);
					core.saveToken(token);

					rssApi.setToken(token);
					checkAndUpdateSyncMode(rssApi);

					Message msg = handler.obtainMessage(1);
					handler.sendMessage(msg);
				} catch (HttpException e) {
					LogUtils.error(e);
					// SSL failures post what -2 and others -1; neither carries an obj.
					if (e.getType() == HttpException.Type.ESSL) {
						Message msg = handler.obtainMessage(-2);
						handler.sendMessage(msg);
					} else {
						Message msg = handler.obtainMessage(-1);
						handler.sendMessage(msg);
					}
				} catch (Exception e) {
					LogUtils.error(e);
					Message msg = handler.obtainMessage(-1);
					handler.sendMessage(msg);
				}
			}
		}.start();
	}

	/**
	 * Runs on the main thread, where the activity creates it. msg.what is never read: the outcome
	 * depends only on whether the saved token is authed, so any message after a successful save
	 * opens ListActivity.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			dismissProgressDialog();

			RssToken token = core.getToken();
			if (RssTokenUtilKt.isAuthed(token)) {
				Intent intent = new Intent();
				intent.setClass(LoginActivity.this, ListActivity.class);
				startActivity(intent);
				finish();
			} else {
				RssApi rssApi = core.getRssApiStatic();
				if (rssApi.getAuthType() == 3) {
					// oauth2
					Toast toast = Toast.makeText(LoginActivity.this, R.string.login_oauth2_failed, Toast.LENGTH_SHORT);
					toast.show();
				} else if (rssApi.getAuthType() == 2 && basicAuthDialog != null) {
					// basic auth
					basicAuthDialog.showError((String) msg.obj);
				}
			}
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Exceptions from dismiss are ignored, and the reference is dropped either way.
		if (basicAuthDialog != null) {
			try {
				basicAuthDialog.dismiss();
			} catch (Exception e) {
				// ignore
			}
			basicAuthDialog = null;
		}
	}

	/**
	 * Every row uses a LoginRssItem with this activity as its click listener; the type object
	 * passed to createItem is not read.
	 */
	class LoginRssItemAdapter extends CommonRcvAdapter {

		public LoginRssItemAdapter(List data) {
			super(data);
		}

		@Override public AdapterItem createItem(Object type) {
			return new LoginRssItem(LoginActivity.this);
		}
	}
}
