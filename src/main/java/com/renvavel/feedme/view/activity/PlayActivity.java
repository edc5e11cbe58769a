/*
 * Hosts a three-page swipeable play screen: a ViewPager whose adapter builds a note page, a
 * now-playing page and a list page, opening on the middle one. A page indicator is tied to the
 * pager and coloured from the theme. The root layout is padded by the window insets so its content
 * clears the system bars.
 */
package com.renvavel.feedme.view.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.fragment.PlayListFragment;
import com.renvavel.feedme.view.activity.fragment.PlayNoteFragment;
import com.renvavel.feedme.view.activity.fragment.PlayNowFragment;
import com.renvavel.support.ktx.ScreenCompatKt;

public class PlayActivity extends MyActionBarActivity {

    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        RelativeLayout playLayout = (RelativeLayout) findViewById(R.id.playLayout);
        // The inset callback pads only the top and bottom with the reported insets, and left and
        // right padding stay zero.
        ScreenCompatKt.setPaddingByWindowInsets(playLayout, (topInset, bottomInset) -> {
            playLayout.setPadding(0, topInset, 0, bottomInset);
            return null;
        });

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                // Position 0 is the notes page, 1 is now playing and 2 is the list; any other
                // position yields null, so getCount and the indicator's count of 3 must stay in
                // step with these cases.
                switch (position) {
                    case 0:
                        fragment = new PlayNoteFragment();
                        break;
                    case 1:
                        fragment = new PlayNowFragment();
                        break;
                    case 2:
                        fragment = new PlayListFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        // Starting at index 1 opens the now-playing page, with the notes one swipe to the left and
        // the list one swipe to the right.
        viewPager.setCurrentItem(1);

        final PageIndicatorView pageIndicatorView = (PageIndicatorView) findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setCount(3);
        pageIndicatorView.setViewPager(viewPager);
        pageIndicatorView.setUnselectedColor(core.getThemeBean().getPrimaryTextColor());
        pageIndicatorView.setSelectedColor(core.getThemeBean().getAccentColor());
    }

    @Override
    void onCheckMenu() {

    }
}
