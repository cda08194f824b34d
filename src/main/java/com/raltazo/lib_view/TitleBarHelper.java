/*
 * Drives a shared title bar layout so a screen can set its title, save label and back or save
 * click handlers through chained calls. A TitleBar finds the bar's views by fixed ids inside
 * either a host activity or a root view; each setter looks its view up again, changes it only when
 * found and returns the same TitleBar.
 */
package com.raltazo.lib_view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarHelper {

    /**
     * Each constructor stores exactly one of activity or view, and every setter searches whichever
     * of the two is non-null.
     */
    public static class TitleBar {
        Activity activity;
        View view;

        /**
         * setBackListener runs during construction, so the activity's content view must already be
         * set; otherwise the back area is not found and no listener is attached.
         */
        public TitleBar(Activity activity) {
            this.activity = activity;
            setBackListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TitleBar.this.activity.finish();
                }
            });
        }

        /**
         * No back listener is installed, so the back area keeps the visibility and click handling
         * its layout gives it.
         */
        public TitleBar(View view) {
            this.view = view;
        }

        /**
         * The activity is used only inside the click listener and is not stored, so lookups still
         * go through view.
         */
        public TitleBar(View view, final Activity activity) {
            this.view = view;

            setBackListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }

        public TitleBar setTitle(String title) {
            TextView tvTitle = null;

            if(activity != null) {
                tvTitle = (TextView) activity.findViewById(R.id.incude_title_tv_title);
            }
            if(view != null){
                tvTitle = (TextView) view.findViewById(R.id.incude_title_tv_title);
            }
            if(tvTitle != null) {
                tvTitle.setText(title);
            }
            return this;
        }

        /**
         * INVISIBLE hides the back area but keeps its space in the layout.
         */
        public TitleBar hideBack() {
            LinearLayout layBack = null;

            if(activity != null) {
                layBack = (LinearLayout) activity.findViewById(R.id.include_title_lay_back);
            }
            if(view != null){
                layBack = (LinearLayout) view.findViewById(R.id.include_title_lay_back);
            }
            if(layBack != null) {
                layBack.setVisibility(View.INVISIBLE);
            }

            return this;
        }

        /**
         * Also makes the back area visible, undoing an earlier hideBack; a later hideBack hides it
         * again.
         */
        public TitleBar setBackListener(View.OnClickListener listener) {
            LinearLayout layBack = null;

            if(activity != null) {
                layBack = (LinearLayout) activity.findViewById(R.id.include_title_lay_back);
            }
            if(view != null){
                layBack = (LinearLayout) view.findViewById(R.id.include_title_lay_back);
            }
            if(layBack != null) {
                layBack.setVisibility(View.VISIBLE);
                layBack.setOnClickListener(listener);
            }
            return this;
        }

        /**
         * Shows the save area and makes it clickable; setSaveText only changes the label and does
         * not show the area.
         */
        public TitleBar setSaveListener(View.OnClickListener listener){
            LinearLayout laySave = null;

            if(activity != null){
                laySave = (LinearLayout) activity.findViewById(R.id.include_title_lay_save);
            }
            if(view != null){
                laySave = (LinearLayout) view.findViewById(R.id.include_title_lay_save);
            }
            if(laySave != null){
                laySave.setVisibility(View.VISIBLE);
                laySave.setOnClickListener(listener);
            }
            return this;
        }

        public TitleBar setSaveText(String text){
            TextView tvSave = null;

            if(activity != null){
                tvSave = (TextView) activity.findViewById(R.id.include_title_tv_save);
            }
            if(view != null){
                tvSave = (TextView) view.findViewById(R.id.include_title_tv_save);
            }
            if(tvSave != null){
                tvSave.setText(text);
            }
            return this;

        }

    }
}
