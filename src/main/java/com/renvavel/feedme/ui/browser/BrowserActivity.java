/*
 * Hosts a single BrowserFragment and hands it the page to show. onCreate inflates the layout, runs
 * BrowserSetup and the window styling, then builds the fragment's arguments from the launching
 * intent. Key events go to the fragment first and reach the default handling only when it declines
 * them. The page title and URL reported through PageInfo also come from the fragment, so the
 * fragment field must be set before any key event or page query.
 */
package com.renvavel.feedme.ui.browser;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.os.BundleKt;

import com.renvavel.feedme.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import unnamed.BrowserActivityBinding;
import unnamed.BrowserFragment;
import unnamed.PageInfo;
import unnamed.WindowHost;
import unnamed.WindowUtils;

public class BrowserActivity extends WindowHost implements PageInfo {

    public static final int stable = 8;

    /**
     * Set in onCreate to either the restored fragment or the newly built one; null until then.
     */
    public BrowserFragment fragment;

    public final BrowserFragment getFragment() {
        return fragment;
    }

    public final void setFragment(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(BrowserActivityBinding.inflate(getLayoutInflater()).getRoot());

        BrowserSetup.Companion.setUp(this);

        WindowUtils.applyWindowStyle(getWindow());

        BrowserFragment fragment = new BrowserFragment();
        // A missing title or url extra becomes an empty string and a missing type extra becomes 0,
        // so the fragment always receives all three keys.
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "";
        }
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            url = "";
        }
        fragment.setArguments(BundleKt.bundleOf(new Pair[]{TuplesKt.to("title", title),
                TuplesKt.to("url", url),
                TuplesKt.to("type", getIntent().getIntExtra("type", 0))
        }));
        // The new fragment is stored even when a restored one replaces it just below; in that case
        // its arguments go unused.
        setFragment(fragment);
        // Reuses the fragment restored with saved state; otherwise adds a new one, tagged
        // with the fragment class name.
        BrowserFragment restored = savedInstanceState == null ? null
                : (BrowserFragment) getSupportFragmentManager().findFragmentByTag(BrowserFragment.class.getName());
        if (restored != null) {
            setFragment(restored);
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_view, getFragment(), BrowserFragment.class.getName()).commit();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (getFragment().handleKeyEvent(event)) {
            return true;
        }
        // 如果未被捕获,则传递到综合处理方法
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getFragment().handleKeyDown(keyCode, event)) {
            return true;
        }
        // activity没有处理, 继续传递到全windows处理
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String pageId() {
        return PageInfo.super.pageId();
    }

    @Override
    public String pageTitle() {
        return getFragment().pageTitle();
    }

    @Override
    public String pageDescription() {
        return PageInfo.super.pageDescription();
    }

    @Override
    public String pageSummary() {
        return PageInfo.super.pageSummary();
    }

    @Override
    public String pageUrl() {
        return getFragment().pageUrl();
    }
}
