// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), written for this project: the
// mark drawn under the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /** Marks the given title view, the one of the selected page. */
    void onPageSelected(int index, View selectedTitle);
}
