// Stand-in for FlowTagLayout's OnTagClickListener (com.hhl.library), written for this project: told which tag was tapped.
package com.hhl.library;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
