/*
 * Lets the user find a drug by typed text, voice input or a scanned barcode, lists the matching
 * names, and fetches the chosen drug's detail through DrugSearchPresenter. Requests go out through
 * searchText, loadDrugDetail or loadDrugDetailByCode. The presenter answers through
 * showSearchResults and showDrugDetail, which share the drugs list with the adapter. The launching
 * intent decides how the flow ends: in just-search mode the detail is returned to the caller as
 * this activity's result, otherwise the detail screen is opened and its OK result leads to
 * resultOK.
 */
package com.raltazo.lib_view.applyDrug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.activityBean.applyDrug.SearchDrugBean;
import com.raltazo.lib_presenter.applydrug.DrugSearchPresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.common.Scan;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.xunfei.OnGetVoiceText;
import com.calvetor.xunfei.Util;
import com.iflytek.cloud.InitListener;

import java.util.ArrayList;
import java.util.List;

public class SearchDrug extends BaseActivity<DrugSearchPresenter> implements DrugSearchPresenter.DrugSearchView {

    /**
     * Intent extra keys shared with callers; the result key carries the DrugDetailBean back in
     * just-search mode.
     */
    public static String justSearchKey = "KEY_JUST_SEARCH";
    public static String resultMedicationDetailKey = "KEY_RESULT_MEDICATION_DETAIL";
    public static String encounterIdKey = "KEY_ENCOUNTER_ID";

    /**
     * Builds an intent for the detail-opening mode; showDrugDetail later passes the encounter id
     * on to the detail screen.
     */
    public static Intent createIntentWithEncounter(Context context, int encounterId) {
        Intent intent = new Intent();
        intent.setClass(context, SearchDrug.class);
        intent.putExtra(encounterIdKey, encounterId);
        return intent;
    }

    /**
     * Builds an intent for just-search mode, where the chosen drug's detail becomes this
     * activity's result instead of opening the detail screen.
     */
    public static Intent createJustSearchIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchDrug.class);
        intent.putExtra(justSearchKey, true);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_search_drug;
    }

    /**
     * Request codes that onActivityResult uses to tell a barcode scan result from a detail screen
     * result.
     */
    final int requestCodeBarcode = 1001;
    final int requestCodeDetail = 1002;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv1)
    ListView lv1;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Set from the launching intent in initView; an intent without these extras gives false and 0.
     */
    boolean justSearch = false;
    int encounterId = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        justSearch = getIntent().getBooleanExtra(justSearchKey, false);
        encounterId = getIntent().getIntExtra(encounterIdKey, 0);

        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
        titleBar.setTitle("搜索药品");

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter triggers a search, so one press searches once.
                // Returning false lets the field still handle the key itself.
                if ((KeyEvent.KEYCODE_ENTER == keyCode) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    searchText(etSearch.getText().toString());
                }
                return false;
            }
        });

        initList();
    }

    /**
     * Backing list owned by this activity and handed to the adapter, so showSearchResults refills
     * it in place rather than replacing it.
     */
    List<SearchDrugBean> drugs;
    CommonAdapter<SearchDrugBean> adapter;

    private void initList() {
        drugs = new ArrayList<>();
        adapter = new CommonAdapter<SearchDrugBean>(appContext, drugs, com.raltazo.lib_view.R.layout.list_item_search_drug) {
            @Override
            public void convert(SimpleViewHolder viewHolder, SearchDrugBean item, int position) {
                bindView(viewHolder, item, position);
            }

            public void bindView(SimpleViewHolder viewHolder, SearchDrugBean drug, int position) {
                viewHolder.setText3(com.raltazo.lib_view.R.id.tv_text, drug.getText());
            }
        };
        lv1.setAdapter(adapter);

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a click whose position lies past the end of the current results.
                if (drugs == null || drugs.size() <= position) return;
                requestDetail(drugs.get(position));
            }
        });
    }

    private void requestDetail(SearchDrugBean bean) {
        presenter.loadDrugDetail(bean.getId());
    }

    /**
     * Hides the keyboard before asking the presenter to search the given text; the answer arrives
     * in showSearchResults.
     */
    private void searchText(String text) {
        hideIme(etSearch);
        presenter.searchDrugs(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scan result carries the code under Scan.codeExtra, and that code is looked up directly
        // without the text search.
        if (requestCode == requestCodeBarcode && resultCode == RESULT_OK) {
            String code = data.getStringExtra(Scan.codeExtra);
            presenter.loadDrugDetailByCode(code);
        }
        // The detail screen was started with requestCodeDetail in showDrugDetail; its OK result
        // ends this screen too through resultOK.
        if (requestCode == requestCodeDetail && resultCode == RESULT_OK) {
            resultOK();
        }
    }

    @Override
    public void showSearchResults(List<SearchDrugBean> data) {
        // Shows the empty label for a null or empty answer. The list is cleared in every case, so
        // old results do not stay next to that label.
        tvNoData.setVisibility(data == null || data.size() == 0 ? View.VISIBLE : View.GONE);
        drugs.clear();
        if (data != null)
            for (SearchDrugBean bean :
                    data) {
                drugs.add(bean);
            }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDrugDetail(DrugDetailBean drug) {
        // In just-search mode the detail bean goes back to the caller under
        // resultMedicationDetailKey and the screen closes. Otherwise the detail screen opens with
        // the encounter id from the intent.
        if (justSearch) {
            Intent intent = new Intent();
            intent.putExtra(resultMedicationDetailKey, drug);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Navigator.startApplyDrugDetail(activity, requestCodeDetail, encounterId, drug, false);
        }
    }

    @Override
    public void hideIme(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Starts voice input: a recognised result is written into the search field and searched at
     * once, while the init and error callbacks do nothing.
     */
    @OnClick(R.id.iv_mic)
    public void onIvMicClicked() {
        hideIme(etSearch);
        Util.speech1(appContext, new InitListener() {
            @Override
            public void onInit(int i) {

            }
        }, new OnGetVoiceText() {
            @Override
            public void onResult(String s) {
                etSearch.setText(s);
                searchText(etSearch.getText().toString());
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    @OnClick(R.id.iv_search_image)
    public void onIvSearchImageClicked() {
        hideIme(etSearch);
        searchText(etSearch.getText().toString());
    }

    /**
     * Opens the scanner for a result; the code arrives in onActivityResult under
     * requestCodeBarcode.
     */
    @OnClick(R.id.iv_barcode)
    public void onIvBarcodeClicked() {
        Navigator.startScan(activity, requestCodeBarcode);
    }

}
