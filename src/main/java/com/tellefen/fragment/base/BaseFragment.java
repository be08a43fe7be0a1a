/*
 * Gives each subclass a fixed order: inflate its layout, bind the fields to that view, run init,
 * then hand the view back.
 */
package com.tellefen.fragment.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates getLayout(), binds its views, then runs init().
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False keeps the view detached here; the fragment manager attaches it to the container
        // itself.
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    protected abstract int getLayout();

    protected abstract void init();
}
