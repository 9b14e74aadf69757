package com.evlelor.preschool.learning.games.alphabets.tracing;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.tracing.TracingListAdapter2;

/**
 * Letter tracing list: the same list as ListAlphabetsTracingActivity, whose letters open
 * TracingDraw2Activity. That screen reads the sound of letter i at index i + 1.
 */
public class ListAlphabetTracing2Activity extends ListAlphabetsTracingActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_list_alphabet_tracing2;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new TracingListAdapter2(this, true);
    }

    @Override
    protected int[] letterSounds() {
        return MyConstant.letters_sounds;
    }
}
