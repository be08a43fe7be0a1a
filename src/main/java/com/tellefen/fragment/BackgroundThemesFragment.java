/*
 * Shows the keyboard themes that use a background image as a horizontal list and lets the user
 * pick one. init builds a ThemeAdapter from getListThemes and sets up the click listener. A click
 * stores the theme's value as the keyboard theme index in SharedManager, then rebuilds the list so
 * the current flag moves to the picked item. Because the index lives in SharedManager, a pick here
 * replaces one made in any other picker that writes the same index.
 */
package com.tellefen.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tellefen.R;
import com.tellefen.adapter.ThemeAdapter;
import com.tellefen.enums.KeyboardThemes;
import com.tellefen.fragment.base.BaseFragment;
import com.tellefen.manager.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class BackgroundThemesFragment extends BaseFragment {

    /**
     * Created in init and kept so the click listener can hand it a rebuilt list.
     */
    private ThemeAdapter mAdapter;
    @BindView(R.id.rv_background_themes)
    RecyclerView rvThemes;

    @Override
    protected int getLayout() {
        return R.layout.fragment_background_themes;
    }

    @Override
    protected void init() {
        mAdapter = new ThemeAdapter(getListThemes());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The horizontal orientation makes the themes scroll sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter.setItemClickListener(new ThemeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, String name, int id) {
                // The id passed in is the theme value set by item.setId in getListThemes, so the
                // stored index always names a real enum entry.
                SharedManager.setKeyboardThemeIndex(id);
                // A fresh list is built rather than one flag being toggled, because getListThemes
                // reads the new index from SharedManager for every item.
                mAdapter.updateList(getListThemes());
            }
        });
        rvThemes.setLayoutManager(layoutManager);
        rvThemes.setAdapter(mAdapter);
    }

    /**
     * One item per THEME_IMAGE theme, in enum order. Only the theme matching the stored index gets
     * the current flag, and the list is empty if no theme has that type.
     */
    private List<ThemeAdapter.ThemeItem> getListThemes() {
        List<ThemeAdapter.ThemeItem> list = new ArrayList<>();
        for (KeyboardThemes theme : KeyboardThemes.values()) {
            if (theme.getDrawableType() == KeyboardThemes.THEME_IMAGE) {
                ThemeAdapter.ThemeItem item = new ThemeAdapter.ThemeItem();
                item.setThemeName(theme.getName());
                // The stored index is read again for each theme; for example, if it maps to the
                // second image theme, only that item gets true.
                boolean isCurentTheme = KeyboardThemes.getEnum(SharedManager.getKeyboardThemeIndex()).equals(theme);
                item.setThemeCurrent(isCurentTheme);
                item.setResource(theme.getDrawableId());
                item.setResourcePreview(theme.getThemePreview());
                item.setId(theme.getValue());
                list.add(item);
            }
        }
        return list;
    }

}
