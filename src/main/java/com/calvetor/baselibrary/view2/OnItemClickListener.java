package com.calvetor.baselibrary.view2;

import android.view.View;

/**
 * Tap on a row of a BaseRecyclerAdapter.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
