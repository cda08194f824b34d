/*
 * Lets Login tell the fragment in a tab that it is now shown.
 */
package com.raltazo.lib_view.doctorLogin;

public interface Showable {
    /**
     * 外部控制器展现本控制器时调用
     */
    void show();
}
