/*
 * Lists keyboard types as rows with a switch each. A switch is on when the type's value, written
 * as a decimal string, is in the available set. Turning a switch reports the type's value to the
 * listener as checked or unchecked, and tapping anywhere on the row toggles the switch. The
 * adapter only reads the set; the caller updates it and hands it back through updateDateAvailable,
 * which redraws every row.
 */
package com.tellefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.tellefen.R;
import com.tellefen.enums.QwertyKeyboardType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OptionsSelectKeyboardAdapter extends RecyclerView.Adapter<OptionsKeyboardItemHolder> {
    private List<QwertyKeyboardType> langList;
    private View view;
    OnItemClickListener listener;
    /**
     * Holds keyboard values as strings, such as "1" and "3", and is read on every bind.
     */
    private HashSet<String> availableKeyboards;

    public void updateDateAvailable(HashSet<String> availableKeyboards) {
        // The set is stored as given, and the full refresh rebinds every visible row against it.
        this.availableKeyboards = availableKeyboards;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);

        void OnChecked(int value);

        void OnUnchecked(int value);
    }

    /**
     * Both the list and the set are kept as given, not copied.
     */
    public OptionsSelectKeyboardAdapter(List<QwertyKeyboardType> themeList, HashSet<String> availableKeyboards) {
        langList = themeList;
        this.availableKeyboards = availableKeyboards;
    }

    public OptionsSelectKeyboardAdapter() {
        langList = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OptionsKeyboardItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.options_select_keyboard_item, parent, false);
        return new OptionsKeyboardItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final OptionsKeyboardItemHolder holder, final int position) {
        final QwertyKeyboardType item = langList.get(position);
        holder.swKeyboard.setText(item.getName());
        // The listener of the row this holder showed before is dropped first, so setting the
        // state reports nothing. For example, a type with value 3 is on only if the set contains "3".
        holder.swKeyboard.setOnCheckedChangeListener(null);
        holder.swKeyboard.setChecked(availableKeyboards.contains(String.valueOf(item.getValue())));
        // With four items, positions 0 to 2 show the separator and position 3 hides it.
        holder.vSeparator.setVisibility(position + 1 == langList.size() ? View.INVISIBLE : View.VISIBLE);
        holder.vRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the row tap on through performClick toggles the switch, which then fires
                // the checked-change listener set below.
                holder.swKeyboard.performClick();
            }
        });
        holder.swKeyboard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (listener != null) {
                    // b is the switch's new state: on sends OnChecked and off sends OnUnchecked,
                    // each with this row's keyboard value.
                    if (b) {
                        listener.OnChecked(item.getValue());
                    } else {
                        listener.OnUnchecked(item.getValue());
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return langList.size();
    }
}
