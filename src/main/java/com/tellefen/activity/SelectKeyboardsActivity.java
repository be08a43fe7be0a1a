/*
 * Keyboard layout picker. It lists every QwertyKeyboardType in a vertical recycler and passes the
 * saved set of enabled keyboards to the adapter so it can mark them. The check and uncheck
 * callbacks read that set from SharedManager, add or remove the type's value as a string key, and
 * save the result.
 */
package com.tellefen.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tellefen.QazaqApp;
import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;
import com.tellefen.adapter.OptionsSelectKeyboardAdapter;
import com.tellefen.enums.QwertyKeyboardType;
import com.tellefen.manager.SharedManager;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

public class SelectKeyboardsActivity extends AToolbarActivity {

    @BindView(R.id.rv_keyboards)
    RecyclerView mRecycler;
    OptionsSelectKeyboardAdapter mAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbarTitle(getString(R.string.layouts));
        // EnumSet.allOf returns the types in declaration order, so the list follows the enum's
        // order.
        List<QwertyKeyboardType> langList = new ArrayList<>(EnumSet.allOf(QwertyKeyboardType.class));
        // The saved set of string keys goes to the adapter along with the full list.
        mAdapter = new OptionsSelectKeyboardAdapter(langList, SharedManager.getAvailableKeyboards());

        // The layout manager is built with the application context, not this activity.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(QazaqApp.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mAdapter.setItemClickListener(new OptionsSelectKeyboardAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
            }

            @Override
            public void OnChecked(int value) {
                HashSet<String> availableKeyboardsValue = SharedManager.getAvailableKeyboards();
                // The key is the type's value as text, for example 2 becomes "2". Adding a key
                // that is already present leaves the set unchanged.
                String key = String.valueOf(value);
                if (!availableKeyboardsValue.contains(key))
                    availableKeyboardsValue.add(key);

                // Copying into a TreeSet stores the keys in string order, which is lexical; for
                // example "10" comes before "2".
                TreeSet<String> myTreeSet = new TreeSet<>();
                myTreeSet.addAll(availableKeyboardsValue);
                System.out.println(myTreeSet);
                SharedManager.setAvailableKeyboards(myTreeSet);
            }

            @Override
            public void OnUnchecked(int value) {
                // Read again from SharedManager on each callback, so every change starts from the
                // last saved set.
                HashSet<String> availableKeyboardsValue = SharedManager.getAvailableKeyboards();
                String key = String.valueOf(value);
                // Removal happens only if the key is present; an absent key leaves the set
                // unchanged.
                if (availableKeyboardsValue.contains(key))
                    availableKeyboardsValue.remove(key);
                // Unlike OnChecked, this saves the set read from SharedManager without first
                // copying it into a sorted set.
                SharedManager.setAvailableKeyboards(availableKeyboardsValue);
            }
        });

        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_keyboard;
    }
}
