/*
 * Shows a list of languages, one name per row, with a separator line under every row except the
 * last. Row taps are reported by position to an optional listener. The list passed in is kept as
 * given, so later changes to it appear once the adapter is told of them.
 */
package com.tellefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellefen.R;
import com.tellefen.enums.LangType;

import java.util.ArrayList;
import java.util.List;

public class ColdRunSelectLangAdapter extends RecyclerView.Adapter<LangItemHolder> {
    private List<LangType> langList;
    /**
     * Holds only the most recently inflated row view.
     */
    private View view;
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public ColdRunSelectLangAdapter(List<LangType> themeList) {
        langList = themeList;
    }

    public ColdRunSelectLangAdapter() {
        langList = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LangItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler attaches the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cold_run_lang, parent, false);
        return new LangItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final LangItemHolder holder, final int position) {
        LangType item = langList.get(position);
        holder.tvLangName.setText(item.getName());
        // Hide the separator under the last item only
        if (position == langList.size() - 1) {
            holder.vSeparator.setVisibility(View.INVISIBLE);
        } else {
            holder.vSeparator.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on each bind. The listener field is read when the
        // tap happens, so setting it after binding still takes effect.
        holder.vRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the position from bind time; for example, a tap on the third row
                    // reports 2.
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
