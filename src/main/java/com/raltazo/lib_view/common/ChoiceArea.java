/*
 * Walks a region hierarchy one level per screen. Each instance lists the regions whose
 * region_parent_id equals the parent id from its intent, read from MyDB.cityAreaDB. Picking a
 * region that has children opens another instance for those children; picking one without children
 * returns its id. A child's OK result is copied into parentId and passed up, so a chain of screens
 * unwinds with the final id. The title bar's save button returns whatever parentId currently
 * holds.
 */
package com.raltazo.lib_view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.db.MyDB;
import com.raltazo.lib_model.db.pd_region;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;

public class ChoiceArea extends BaseActivity {
    public static String titleExtra = "ExtraTitle";
    public static String parentIdExtra = "ExtraParentId";
    public static String regionExtra = "ExtraREGION";
    /**
     * Starts at the top level: with no parent extra, initView reads parent id 0.
     */
    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent();
        intent.setClass(context, ChoiceArea.class);
        intent.putExtra(titleExtra, title);
        return intent;
    }

    public static Intent createIntentWithParent(Context context, String title, int parentId) {
        Intent intent = new Intent();
        intent.setClass(context, ChoiceArea.class);
        intent.putExtra(titleExtra, title);
        intent.putExtra(parentIdExtra, parentId);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_choice_area;
    }

    /**
     * The only request code, used for nested instances of this same screen.
     */
    final int requestCodeRegion = 1;
    @BindView(R.id.lv1)
    ListView lv1;

    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;

    String title;

    @Override
    public void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra(titleExtra);
        new TitleBarHelper.TitleBar(this).setTitle(title).setSaveText("完成").setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        // Defaults to 0 when the intent has no parent id, as with createIntent.
        parentId = getIntent().getIntExtra(parentIdExtra, 0);

        tvChoiceArea.setText(Constants.getRegionFullName(parentId));

        // Rows whose region_parent_id equals parentId; the adapter and the click handler both
        // index into this list.
        regions = MyDB.cityAreaDB.query(new QueryBuilder<pd_region>(pd_region.class).whereEquals("region_parent_id", parentId));
        lv1.setAdapter(new CommonAdapter<pd_region>(getActivityContext(), regions, com.raltazo.lib_view.R.layout.list_item_choice_area) {
                           @Override
                           public void convert(SimpleViewHolder viewHolder, pd_region item, int position) {
                               bindItem(viewHolder, item, position);
                           }

                           public void bindItem(SimpleViewHolder viewHolder, pd_region region, int position) {
                               ((TextView) viewHolder.getView(com.raltazo.lib_view.R.id.tv_area)).setText(region.getRegion_full_name());
                           }
                       }
        );

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pd_region region = regions.get(position);
                // Checks for children at click time with a second query on the clicked region's
                // id.
                List<pd_region> subs = MyDB.cityAreaDB.query(new QueryBuilder<pd_region>(pd_region.class)
                        .whereEquals("region_parent_id", region.getRegion_id()));
                if (subs == null || subs.size() == 0) { //最后一个节点
                    Intent intent = new Intent();
                    intent.putExtra(regionExtra, region.getRegion_id());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The nested screen keeps the same title and lists the clicked region's
                    // children.
                    startActivityForResult(createIntentWithParent(getActivityContext(), title, region.getRegion_id()), requestCodeRegion);
                }
            }
        });
    }

    List<pd_region> regions;
    int parentId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case requestCodeRegion:
                if (resultCode == RESULT_OK) {
                    // Adopts the id picked deeper in the chain, so finishWithResult sends it to
                    // this screen's own caller. A canceled child leaves this screen open.
                    parentId = data.getIntExtra(regionExtra, 0);
                    finishWithResult();
                }
                break;
        }
    }


    /**
     * Returns parentId as the chosen region, which is the intent's parent id unless a nested
     * screen reported a deeper choice. For example, pressing save on a top-level screen with
     * nothing picked returns 0.
     */
    void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(regionExtra, parentId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
