/*
 * Lays out the three setup steps as pages of a ViewPager. The first two step fragments report back
 * through stepDone(int), which turns to the page after the finished one. The third page gets no
 * listener, and the string form of stepDone does nothing here.
 */
package com.tellefen.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;
import com.tellefen.fragment.SetUpStep1Fragment;
import com.tellefen.fragment.SetUpStep2Fragment;
import com.tellefen.fragment.SetUpStep3Fragment;
import com.tellefen.fragment.base.AOptionStepFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Setup steps, one per page: enable the keyboard, make it the default, done. A finished step
 * moves on to the next page.
 */
public class SetupKeyboardActivity extends AToolbarActivity implements AOptionStepFragment.StepsInterface {

    /**
     * Filled by view binding before init runs, so init can set its adapter.
     */
    @BindView(R.id.vp_setup_keyboard)
    ViewPager mPager;

    @Override
    protected int getLayout() {
        return R.layout.activity_setup_keyboard;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbarTitle(getString(R.string.set_keyboard));
        AOptionStepFragment step1 = new SetUpStep1Fragment();
        AOptionStepFragment step2 = new SetUpStep2Fragment();
        step1.setStepsListener(this);
        step2.setStepsListener(this);
        // The fragments are created once and kept in this fixed list; the adapter hands out the
        // same instance for a position each time.
        final List<Fragment> steps = Arrays.asList(step1, step2, new SetUpStep3Fragment());
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return steps.get(position);
            }

            @Override
            public int getCount() {
                return steps.size();
            }
        });
    }

    @Override
    public void stepDone(int stepIndex) {
        // A step reporting index 0 turns to page 1; an index past the end is held at the last page
        // by ViewPager.
        mPager.setCurrentItem(stepIndex + 1);
    }

    @Override
    public void stepDone(String mode) {
    }
}
