/*
 * Final setup step: the done button closes the hosting activity, ending setup without notifying
 * any listener.
 */
package com.tellefen.fragment;

import butterknife.OnClick;

import com.tellefen.R;
import com.tellefen.fragment.base.BaseFragment;

public class SetUpStep3Fragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_setup_step3;
    }

    @Override
    protected void init() {

    }

    @OnClick(R.id.btn_done)
    public void finish() {
        getActivity().finish();
    }

}
