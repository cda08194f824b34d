/*
 * Response carrying a single count, exposed read-only through getCount.
 */
package com.raltazo.lib_model.http.bean.research;

public class ResearchUnDoJobNumberGetBean {
    int count;

    public int getCount() {
        return count;
    }
}
