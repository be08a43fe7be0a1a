/*
 * Shows three instruction videos as swipeable pages under a blue toolbar. init builds one
 * InstructVideoFragment per video, adds them to the private PagerAdapter in page order and
 * attaches that adapter to the ViewPager. The adapter serves fragments from its list by position.
 */
package com.tellefen.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;
import com.tellefen.fragment.InstructVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class HowItWorksActivity extends AToolbarActivity {

  @BindView(R.id.cl_root)
  ConstraintLayout clRootView;
  @BindView(R.id.vp_setup_keyboard)
  ViewPager mPager;

  private PagerAdapter mPagerAdapter;

  @Override
  protected int getLayout() {
    return R.layout.activity_how_it_works;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setToolbarTitle(getString(R.string.how_it_works));
    setToolbarTitleColor(getResources().getColor(R.color.white_text_color));
    // Takes a color resource id, not a color value. The id is resolved once for the toolbar and
    // once for the root view.
    setBgColor(R.color.blueBgColor);
    mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
    mPagerAdapter.addFragment(InstructVideoFragment.newInstance(getString(R.string.how_to_enable_keyboard), Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.how_to_enable_keyboard)));
    mPagerAdapter.addFragment(InstructVideoFragment.newInstance(getString(R.string.how_to_set_theme), Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.how_to_set_theme)));
    mPagerAdapter.addFragment(InstructVideoFragment.newInstance(getString(R.string.keyboard_settings), Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.keyboard_settings)));
    mPager.setAdapter(mPagerAdapter);
  }

  private void setBgColor(int color) {
    setToolbarColor(getResources().getColor(color));
    clRootView.setBackgroundColor(getResources().getColor(color));
  }

  /**
   * FragmentPagerAdapter keeps the fragments it has shown in the fragment manager. All three
   * fragments are created up front here and handed out by index.
   */
  private class PagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragmentList = new ArrayList<>();

    public PagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // position runs from 0 to getCount()-1, so it stays inside the list.
      return fragmentList.get(position);
    }

    @Override
    public int getCount() {
      return fragmentList.size();
    }

    public void addFragment(Fragment fragment) {
      fragmentList.add(fragment);
    }
  }
}
