/*
 * Shows the plain colour keyboard themes in a horizontal list and saves the user's pick. init
 * gives a ThemeAdapter the items from getListThemes. A click writes the item's theme value to
 * SharedManager as the keyboard theme index and refreshes the adapter, so the current mark follows
 * the stored index. The index is the one the image-theme picker also writes, so one pick replaces
 * the other.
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

/**
 * Same picker as the background themes, limited to the plain THEME_COLOR themes.
 */
public class BaseThemesFragment extends BaseFragment {

    /**
     * Kept in a field so the click listener can refresh it after a pick.
     */
    private ThemeAdapter mAdapter;
    @BindView(R.id.rv_base_themes)
    RecyclerView rvThemes;

    @Override
    protected int getLayout() {
        return R.layout.fragment_base_themes;
    }

    @Override
    protected void init() {
        mAdapter = new ThemeAdapter(getListThemes());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The horizontal layout shows the colour themes side by side in one scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter.setItemClickListener(new ThemeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, String name, int id) {
                // id comes from theme.getValue() in getListThemes, so every stored index maps back
                // through KeyboardThemes.getEnum.
                SharedManager.setKeyboardThemeIndex(id);
                // Rebuilding from SharedManager moves the current flag; no other step updates the
                // items.
                mAdapter.updateList(getListThemes());
            }
        });
        rvThemes.setLayoutManager(layoutManager);
        rvThemes.setAdapter(mAdapter);
    }

    /**
     * One item per THEME_COLOR theme, in enum order. Only the theme matching the stored index is
     * flagged as current.
     */
    private List<ThemeAdapter.ThemeItem> getListThemes() {
        List<ThemeAdapter.ThemeItem> list = new ArrayList<>();
        for (KeyboardThemes theme : KeyboardThemes.values()) {
            if (theme.getDrawableType() == KeyboardThemes.THEME_COLOR) {
                ThemeAdapter.ThemeItem item = new ThemeAdapter.ThemeItem();
                item.setThemeName(theme.getName());
                // Each item compares itself with the enum looked up from the freshly stored index,
                // so at most one item is true.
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
