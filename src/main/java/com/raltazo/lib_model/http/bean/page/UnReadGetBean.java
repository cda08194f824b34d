/*
 * Pairs a loc value with a count, both set only by the constructor and read through getters.
 */
package com.raltazo.lib_model.http.bean.page;

public class UnReadGetBean {
    int loc;
    int count;

    public int getLoc() {
        return loc;
    }

    public int getCount() {
        return count;
    }

    public UnReadGetBean(int loc, int count) {
        this.loc = loc;
        this.count = count;
    }
}
