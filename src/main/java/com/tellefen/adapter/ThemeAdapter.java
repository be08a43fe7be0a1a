/*
 * Feeds a RecyclerView with theme cards built from a list of ThemeItem objects. onCreateViewHolder
 * inflates the item layout and wraps it in a ThemeItemHolder. onBindViewHolder fills in the name,
 * shows either the current-theme markers or the choose button, loads a preview through Picasso and
 * wires the button to the registered OnItemClickListener. updateList swaps the whole backing list
 * and rebinds every row. The adapter keeps the most recently inflated item view and takes the
 * Context for image loading from it, so binding relies on at least one view having been created
 * first.
 */
package com.tellefen.adapter;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellefen.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeItemHolder> {

    private List<ThemeItem> themeList;
    /**
     * Package-visible and may be null; a click made while it is null is dropped.
     */
    OnItemClickListener listener;
    /**
     * Overwritten on every onCreateViewHolder call, and only its Context is read later.
     */
    private View view;

    /**
     * Stores the caller's list reference as is, so later edits to that list reach the screen only
     * after a notify call.
     */
    public ThemeAdapter(List<ThemeItem> themeList) {
        this.themeList = themeList;
    }

    public ThemeAdapter() {
        themeList = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the position captured when the row was bound, plus that item's name and id.
         */
        void OnItemClick(int position, String name, int id);
    }

    /**
     * Replaces the list reference and rebinds all rows, without reporting which items changed.
     */
    public void updateList(List<ThemeItem> transList) {
        themeList = transList;
        notifyDataSetChanged();
    }

    @Override
    public ThemeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        return new ThemeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeItemHolder holder, final int position) {
        final ThemeItem item = themeList.get(position);
        // A fresh listener is set on each bind, so a recycled holder reports the position and item
        // it shows now, not the ones it was first bound to.
        holder.btnSetTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnItemClick(position, item.getThemeName(), item.getId());
                }
            }
        });
        holder.tvThemeName.setText(item.getThemeName());
        // Both branches set all three views because holders are reused: the current theme shows
        // its label and check mark and hides the choose button, and every other theme does the
        // reverse.
        if (item.isThemeCurrent()) {
            holder.tvIsCurrentTheme.setVisibility(View.VISIBLE);
            holder.ivOk.setVisibility(View.VISIBLE);
            holder.btnSetTheme.setVisibility(View.GONE);
        } else {
            holder.tvIsCurrentTheme.setVisibility(View.GONE);
            holder.ivOk.setVisibility(View.GONE);
            holder.btnSetTheme.setVisibility(View.VISIBLE);
        }
        // A preview id of 0, the int default when setResourcePreview was never called, falls back
        // to the btn_base_blue drawable. Any other preview is scaled and center-cropped to 600x400
        // and kept out of Picasso's memory cache for both reads and writes, and the same drawable
        // is shown if loading fails.
        if (item.getResourcePreview() != 0) {
            Picasso.with(view.getContext()).load(item.getResourcePreview())
                    .resize(600, 400)
                    .centerCrop()
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .error(R.drawable.btn_base_blue)
                    .into(holder.ivThemeImg);
        } else {
            Picasso.with(view.getContext()).load(R.drawable.btn_base_blue)
                    .error(R.drawable.btn_base_blue)
                    .into(holder.ivThemeImg);
        }
    }

    @Override
    public int getItemCount() {
        return themeList.size();
    }

    /**
     * Mutable row model: id is passed through to the click listener, and isThemeCurrent decides
     * which widgets are visible.
     */
    public static class ThemeItem {
        private String themeName;
        private int resource;
        private int resourcePreview;
        private boolean isThemeCurrent;
        private int id;

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public boolean isThemeCurrent() {
            return isThemeCurrent;
        }

        public void setThemeCurrent(boolean themeCurrent) {
            isThemeCurrent = themeCurrent;
        }

        @DrawableRes
        public int getResource() {
            return resource;
        }

        public void setResource(@DrawableRes int resource) {
            this.resource = resource;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @DrawableRes
        public int getResourcePreview() {
            return resourcePreview;
        }

        public void setResourcePreview(@DrawableRes int resourcePreview) {
            this.resourcePreview = resourcePreview;
        }
    }

}
