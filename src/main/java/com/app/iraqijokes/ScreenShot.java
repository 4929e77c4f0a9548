/*
 * Hosts the image-sharing screen: a ViewPager with one ShareFragment page labeled ONE, and a
 * TabLayout whose tabs are built from the pager's page titles. onCreate sets the title, the
 * right-to-left direction and the up arrow, then fills the pager through TabPagerAdapter before
 * binding the tabs. Back and up both return to Start.
 */
package com.app.iraqijokes;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.share.ShareFragment;

public class ScreenShot extends AppCompatActivity {



    private ViewPager viewPager;
    private TabLayout tabs;

    private void setupViewPager(ViewPager viewPager) {
        // addFragment runs before setAdapter so getCount already reports the page when the pager
        // first reads the adapter; adding later would need notifyDataSetChanged.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ShareFragment(), "ONE");
        viewPager.setAdapter(adapter);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * This never calls super: it brings back the Start below and clears this activity, so the
     * back stack does not grow. The up arrow does the same.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(ScreenShot.this, Start.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shot);
        setTitle("مشاركة صورة");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Objects.requireNonNull needs API 19, hence the check; it throws if the theme gives no
        // action bar, unlike the null-checked call above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        }

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        // setupWithViewPager makes one tab per page from getPageTitle, so the tab texts are the
        // titles passed to addFragment.
        tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }


    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page is resumed and the others stay at most
            // started, so page code should react to onResume rather than to visibility hints.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * fragments and titles are parallel lists. This is their only writer, so the same index in
         * getCount, getPageTitle and getItem refers to the same page.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
