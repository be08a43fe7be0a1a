/*
 * Lists languages for the options screen and reports row taps by position to an optional listener.
 * The row whose language matches the index stored in the shared settings is marked with a visible
 * image. The mark is worked out on each bind, so after the stored index changes, rows show the new
 * choice once they are rebound.
 */
package com.tellefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellefen.R;
import com.tellefen.enums.LangType;
import com.tellefen.manager.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class OptionsSelectLangAdapter extends RecyclerView.Adapter<OptionsLangItemHolder> {
    private List<LangType> langList;
    private View view;
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public OptionsSelectLangAdapter(List<LangType> themeList) {
        langList = themeList;
    }

    public OptionsSelectLangAdapter() {
        langList = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OptionsLangItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row takes its layout parameters from the parent but is not attached to it; the
        // recycler attaches it.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options_lang, parent, false);
        return new OptionsLangItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final OptionsLangItemHolder holder, final int position) {
        LangType item = langList.get(position);
        holder.tvLangName.setText(item.getName());

        // The stored index is turned into a language and compared with this row's language. On a
        // mismatch the image is made invisible, which still keeps its space, so row layouts stay
        // aligned.
        if (LangType.getEnum(SharedManager.getCurrentLangIndex()).equals(item)) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.INVISIBLE);
        }

        // Hide the separator under the last item only
        if (position == langList.size() - 1) {
            holder.vSeparator.setVisibility(View.INVISIBLE);
        } else {
            holder.vSeparator.setVisibility(View.VISIBLE);
        }

        // Each bind sets a fresh click listener that captures this position. The listener field is
        // checked when the tap happens, not when the row is bound.
        holder.vRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return langList.size();
    }
}
