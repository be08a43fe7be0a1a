/*
 * Shows a grid of emoji characters taken from a range of the emoji library's list. newInstance
 * stores the range bounds as arguments. init reads them, turns each emoji in the range into its
 * unicode string and hands the strings to an ArrayAdapter on the grid.
 */
package com.tellefen.fragment;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import butterknife.BindView;

import com.tellefen.R;
import com.tellefen.fragment.base.BaseFragment;
import com.vdurmont.emoji.Emoji;
import com.vdurmont.emoji.EmojiManager;

import java.util.ArrayList;
import java.util.List;

public class EmojiListFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and init.
     */
    private static final String EMOJI_FROM_INDEX = "EmojiFrom";
    private static final String EMOJI_TO_INDEX = "EmojiTo";

    @BindView(R.id.gv_emoji_list)
    public GridView gvEmojiGrid;

    @Override
    protected int getLayout() {
        return R.layout.fragment_emoji_list;
    }

    /**
     * emojiFromPos is inclusive and emojiToPos exclusive, as the loop in init uses them.
     */
    public static EmojiListFragment newInstance(int emojiFromPos, int emojiToPos) {
        EmojiListFragment fragment = new EmojiListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EMOJI_FROM_INDEX, emojiFromPos);
        bundle.putInt(EMOJI_TO_INDEX, emojiToPos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // These defaults of 0 to 50 apply only when there is no arguments bundle at all; a bundle
        // without the keys gives 0 for both, which yields an empty grid.
        int emojiFromPos = 0;
        int emojiToPos = 50;

        if (getArguments() != null) {

            emojiFromPos = getArguments().getInt(EMOJI_FROM_INDEX);
            emojiToPos = getArguments().getInt(EMOJI_TO_INDEX);
        }

        Emoji[] emArray;
        List<String> listEmojiUnicode = new ArrayList<>();
        // The emoji are converted to an array so they can be read by position; their order is the
        // order in which EmojiManager.getAll returns them.
        emArray = EmojiManager.getAll().toArray(new Emoji[0]);
        // For example, newInstance(50, 100) adds the 50 emoji at positions 50 to 99; both bounds
        // must lie within the array.
        for (int i = emojiFromPos; i < emojiToPos; i++) {
            listEmojiUnicode.add(emArray[i].getUnicode());
        }

        // Each string is shown in the tv_emoji TextView of one view_emoji_item cell.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.view_emoji_item, R.id.tv_emoji, listEmojiUnicode);
        gvEmojiGrid.setAdapter(arrayAdapter);
    }
}
