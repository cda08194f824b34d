/*
 * Shows the seven basic info fields of a person inside a host activity and lets the user pick each
 * one: marital status, nation, job, education, belief, native place and allergens. Tapping a row
 * opens a picker under a request code. onActivityResult stores the chosen id in the local bean,
 * redraws that row and reports the change to FieldChangeListener under a separate field code. The
 * host supplies data through showBasicInfo. ReadyListener tells the host when the views are bound,
 * and it must be set before the fragment's initView runs, or it never fires.
 */
package com.raltazo.patient.view.medicalCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.HotWord;
import com.raltazo.lib_model.activityBean.user.BasicInfoBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;
import com.raltazo.lib_view.common.ChoiceArea;
import com.raltazo.lib_view.common.MulitpleChoiceByList2;
import com.raltazo.lib_view.common.SingleChoiceByList;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.calvetor.baselibrary.BaseFragment;
import com.calvetor.baselibrary.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FraBasicInfo extends BaseFragment {
    /**
     * May be null; picks then still update the local bean and labels, but the host is not told.
     */
    FieldChangeListener fieldChangeListener;

    /**
     * Local copy of the fields. initView replaces it with an empty bean and showBasicInfo with the
     * host's bean, and the pickers read and write it.
     */
    BasicInfoBean basicInfo;

    ReadyListener readyListener;

    /**
     * Replaces the local bean and redraws every row. The views must already be bound, so this must
     * come after initView. The bean must be non-null, since each row reads a getter from it.
     */
    public void showBasicInfo(BasicInfoBean basicInfo) {
        this.basicInfo = basicInfo;

        showMaritalStatue();
        showNation();
        showJob();
        showEducation();
        showBelief();
        showNative();
        showAllergen();
    }

    public void setFieldChangeListener(FieldChangeListener fieldChangeListener) {
        this.fieldChangeListener = fieldChangeListener;
    }

    public void setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    /**
     * Each show method looks up the display word for the stored id. When the lookup returns an
     * empty string, the row falls back to the not-selected placeholder.
     */
    void showMaritalStatue() {
        String name = Constants.getMaritalStatusWord(getmContext(), basicInfo.getMaritalStatue());
        tvMaritalStatue.setText(name.equals("") ? "未选择" : name);
    }

    void showNation() {
        String name = Constants.getNationWord(getmContext(), basicInfo.getNation());
        tvNation.setText(name.equals("") ? "未选择" : name);
    }

    void showJob() {
        String value = Constants.getOccupationWord(getmContext(), basicInfo.getJob());
        tvJob.setText(value.equals("") ? "未选择" : value);
    }

    void showEducation() {
        String name = Constants.getEducationWord(getmContext(), basicInfo.getEducation());
        tvEducation.setText(name.equals("") ? "未选择" : name);
    }

    void showBelief() {
        String value = Constants.getBeliefWord(getmContext(), basicInfo.getBrief());
        tvBelief.setText(value.equals("") ? "未选择" : value);
    }

    void showNative() {
        // Native place is resolved to a full region name from the region id alone, without a
        // context.
        String value = Constants.getRegionFullName(basicInfo.getNativePlace());
        tvNative.setText(value.equals("") ? "未选择" : value);
    }

    void showAllergen() {
        // Shows the placeholder when the joined allergen names come out empty.
        String value = Constants.joinAllergenNames(basicInfo.getAllergen());
        tvAllergen.setText(value.equals("") ? "未选择" : value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_include_basic_info;
    }

    @BindView(R.id.tv_marital_statue)
    TextView tvMaritalStatue;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_belief)
    TextView tvBelief;
    @BindView(R.id.tv_native)
    TextView tvNative;
    @BindView(R.id.tv_allergen)
    TextView tvAllergen;

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        LogUtils.logError("initUI");
        // Starts from an empty bean so that a tap before data arrives, such as the allergen row
        // reading getAllergen, has a bean to work on. The reset comes before onReady, so a load
        // that answers at once is not overwritten by it.
        basicInfo = new BasicInfoBean.Builder().build();
        // Fires only if the host set the listener before this point. Nothing calls it again later.
        if (null != readyListener)
            readyListener.onReady();

        // right-align single-line text, left-align once it wraps
        tvNative.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Pre-draw runs before every draw, so the alignment follows the latest text.
                // Returning true lets the draw proceed.
                if (tvNative.getLineCount() == 1) {
                    tvNative.setGravity(Gravity.RIGHT);
                } else {
                    tvNative.setGravity(Gravity.LEFT);
                }
                return true;
            }
        });

        tvAllergen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Same rule as for native place: a single short allergen fits on one line and sits
                // on the right, while a long list wraps and is left-aligned.
                if (tvAllergen.getLineCount() == 1) {
                    tvAllergen.setGravity(Gravity.RIGHT);
                } else {
                    tvAllergen.setGravity(Gravity.LEFT);
                }
                return true;
            }
        });
    }

    /**
     * Request codes passed to the pickers and matched in onActivityResult. They are final with
     * constant values, which lets them serve as case labels. They differ from the field codes sent
     * to FieldChangeListener. For example, job is request 3 but field 5, and native place is
     * request 6 but field 1.
     */
    public final int requestMaritalStatue = 1;
    public final int requestNation = 2;
    public final int requestJob = 3;
    public final int requestEducation = 4;
    public final int requestBelief = 5;
    public final int requestNative = 6;
    public final int requestAllergen = 7;

    @OnClick({R.id.lay_native, R.id.lay_marital_statue, R.id.lay_nation, R.id.lay_education, R.id.lay_job, R.id.lay_belief, R.id.lay_allergen})
    public void onClick(View v) {
        // Each row opens a picker for a result, giving its request code and a title. The
        // single-choice rows also pass an option list loaded from Constants.
        switch (v.getId()) {
            case R.id.lay_native:
                Navigator.openLibraryFragmentWithTitle(this, requestNative, "籍贯");
                break;

            case R.id.lay_marital_statue:
                Navigator.openLibraryHotWords(this, requestMaritalStatue, "婚姻状态", Constants.loadMaritalStatus(getmContext()));
                break;

            case R.id.lay_nation:
                Navigator.openLibraryHotWords(this, requestNation, "民族", Constants.loadNations(getmContext()));
                break;

            case R.id.lay_education:
                Navigator.openLibraryHotWords(this, requestEducation, "学历", Constants.loadEducations(getmContext()));
                break;

            case R.id.lay_job:
                Navigator.openLibraryHotWords(this, requestJob, "职业", Constants.loadOccupationTypes(getmContext()));
                break;

            case R.id.lay_belief:
                Navigator.openLibraryHotWords(this, requestBelief, "信仰", Constants.loadBeliefs(getmContext()));
                break;

            // update allergen
            case R.id.lay_allergen:
                // Before the multi-choice picker opens, the allergen options are adjusted against
                // the current allergens. basicInfo is non-null here because initView has set it.
                List<HotWord> hotWords = Constants.loadAllergenHotWords(appContext);
                Constants.filterHotWordsByAllergens(appContext, hotWords, basicInfo.getAllergen());
                Navigator.openLibraryHotWordsList(this, requestAllergen, "过敏源", hotWords);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After super runs, only RESULT_OK changes anything, so a cancelled picker leaves both the
        // field and its label as they were.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case requestMaritalStatue:
                if (resultCode == Activity.RESULT_OK) {
                    // The single-choice picker returns a HotWord, and its id is what gets stored
                    // and reported.
                    HotWord hotWord = data.getParcelableExtra(SingleChoiceByList.EXTRA_OPTION_SELECT);
                    basicInfo.setMaritalStatue(hotWord.getId());
                    showMaritalStatue();
                    // Marital status is reported as field code 2, although its request code is 1.
                    if (null != fieldChangeListener)
                        fieldChangeListener.onFieldChanged(2, hotWord.getId(), null);
                }
                break;

            case requestNation:
                if (resultCode == Activity.RESULT_OK) {
                    HotWord hotWord = data.getParcelableExtra(SingleChoiceByList.EXTRA_OPTION_SELECT);
                    basicInfo.setNation(hotWord.getId());
                    showNation();
                    // Nation is reported as field code 3, although its request code is 2.
                    if (null != fieldChangeListener)
                        fieldChangeListener.onFieldChanged(3, hotWord.getId(), null);
                }
                break;

            case requestJob:
                if (resultCode == Activity.RESULT_OK) {
                    HotWord hotWord = data.getParcelableExtra(SingleChoiceByList.EXTRA_OPTION_SELECT);
                    basicInfo.setJob(hotWord.getId());
                    showJob();
                    // Job is reported as field code 5, not as its request code 3.
                    if (null != fieldChangeListener)
                        fieldChangeListener.onFieldChanged(5, hotWord.getId(), null);
                }
                break;

            case requestEducation:
                if (resultCode == Activity.RESULT_OK) {
                    HotWord hotWord = data.getParcelableExtra(SingleChoiceByList.EXTRA_OPTION_SELECT);
                    basicInfo.setEducation(hotWord.getId());
                    showEducation();
                    // Education is the one single-choice field whose field code and request code
                    // are both 4.
                    if (null != fieldChangeListener)
                        fieldChangeListener.onFieldChanged(4, hotWord.getId(), null);
                }
                break;

            case requestBelief:
                if (resultCode == Activity.RESULT_OK) {
                    HotWord hotWord = data.getParcelableExtra(SingleChoiceByList.EXTRA_OPTION_SELECT);
                    basicInfo.setBrief(hotWord.getId());
                    showBelief();
                    // Belief is reported as field code 6, although its request code is 5.
                    if (null != fieldChangeListener)
                        fieldChangeListener.onFieldChanged(6, hotWord.getId(), null);
                }
                break;

            case requestNative:
                if (resultCode == Activity.RESULT_OK) {
                    // The region id falls back to 0 if the picker sent no region extra.
                    int regionId = data.getIntExtra(ChoiceArea.regionExtra, 0);
                    basicInfo.setNativePlace(regionId);
                    showNative();
                    // Native place is reported as field code 1, although its request code is 6.
                    if (null != fieldChangeListener) {
                        fieldChangeListener.onFieldChanged(1, regionId, null);
                    }
                }
                break;

            case requestAllergen:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<HotWord> hotWords = data.getParcelableArrayListExtra(MulitpleChoiceByList2.selectedExtra);
                    // The selected HotWords are turned back into AllergenBeans, and this list is
                    // what gets stored and reported.
                    List<AllergenBean> allergens = Constants.filterAllergensByHotWords(appContext, hotWords);
                    basicInfo.setAllergen(allergens);
                    showAllergen();
                    // Allergens report id 0, since their value travels in the list argument.
                    if (null != fieldChangeListener) {
                        fieldChangeListener.onFieldChanged(7, 0, allergens);
                    }
                }
                break;
        }
    }

    // field codes: 1 native place, 2 marital status, 3 nation, 4 education, 5 job, 6 belief, 7 allergens
    interface FieldChangeListener {
        /**
         * Called after the local bean and the row label are updated, so the host receives the
         * value the row now shows.
         */
        void onFieldChanged(int requestCode, int id, List<AllergenBean> allergens);
    }

    /**
     * Fired from initView after the bean reset, signalling that the rows exist and can be filled.
     */
    interface ReadyListener {
        void onReady();
    }
}
