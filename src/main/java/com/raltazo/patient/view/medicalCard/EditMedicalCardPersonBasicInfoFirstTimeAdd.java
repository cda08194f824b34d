/*
 * Lets the user fill in the basic info of a newly added person and saves it in one step rather
 * than field by field. The person id and a from-register flag come from the intent built by
 * createIntent. Once the fragment is ready, the presenter loads the person. showBasicInfo keeps
 * the returned bean, and every field picked in the fragment is written into that bean. The title
 * bar's save button sends the bean to the presenter. onBasicInfoSaved then opens the main screen
 * or reports RESULT_OK, depending on the flag.
 */
package com.raltazo.patient.view.medicalCard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardPersonBasicInfoBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.presenter.BasicInfoPresenter;
import com.calvetor.baselibrary.BaseActivity;

import java.util.List;

public class EditMedicalCardPersonBasicInfoFirstTimeAdd extends BaseActivity<BasicInfoPresenter> implements BasicInfoPresenter.BasicInfoView {
    /**
     * Keys under which createIntent stores the id and the flag, and under which initView reads
     * them back.
     */
    public static String extraIdKey = "ExtraId";
    public static String extraFromRegisterKey = "ExtraFromRegister";


    public static Intent createIntent(Context from, boolean fromRegister, int id) {
        Intent i = new Intent();
        i.setClass(from, EditMedicalCardPersonBasicInfoFirstTimeAdd.class);
        i.putExtra(extraFromRegisterKey, fromRegister);
        i.putExtra(extraIdKey, id);

        return i;
    }

    FraBasicInfo basicInfoFragment;
    /**
     * Bean from the last showBasicInfo call, and null until the first load answers. The field
     * listener and the save button both act on this same object.
     */
    MedicalCardPersonBasicInfoBean basicInfoBean;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;

    int personId = 0;
    boolean fromRegister = false;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_edit_basic_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this)
                .setTitle("基本信息")
                .setSaveText("保存")
                .setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the bean as it stands when the button is clicked, including every
                        // edit written by the field listener below.
                        presenter.saveBasicInfo(basicInfoBean);
                    }
                });
        // A missing flag counts as false, so saving ends with a result rather than by opening the
        // main screen. A missing id leaves personId at 0.
        fromRegister = getIntent().getBooleanExtra(extraFromRegisterKey, false);
        personId = getIntent().getIntExtra(extraIdKey, 0);

        basicInfoFragment = new FraBasicInfo();
        replaceFragment(R.id.fra_basic_info, basicInfoFragment);

        // This must be set before the fragment's initView runs, because the fragment fires onReady
        // only if a listener exists at that moment.
        basicInfoFragment.setReadyListener(new FraBasicInfo.ReadyListener() {
            @Override
            public void onReady() {
                presenter.loadBasicInfo(personId);
            }
        });

        basicInfoFragment.setFieldChangeListener(new FraBasicInfo.FieldChangeListener() {
            @Override
            public void onFieldChanged(int requestCode, int id, List<AllergenBean> allergens) {
                // Codes follow the fragment's field-code list (1 native place through 7
                // allergens), not its request constants. Code 7 carries its value in allergens and
                // ignores id. Edits are written into the bean set by showBasicInfo; edits made
                // before it has run are ignored. Unknown codes are ignored.
                if (basicInfoBean == null)
                    return;
                switch (requestCode) {
                    case 1:
                        basicInfoBean.setNativePlace(id);
                        break;

                    case 2:
                        basicInfoBean.setMaritalStatue(id);
                        break;

                    case 3:
                        basicInfoBean.setNation(id);
                        break;

                    case 4:
                        basicInfoBean.setEducation(id);
                        break;

                    case 5:
                        basicInfoBean.setJob(id);
                        break;

                    case 6:
                        basicInfoBean.setBrief(id);
                        break;

                    case 7:
                        basicInfoBean.setAllergen(allergens);
                        break;
                }
            }
        });
    }

    @Override
    public void showBasicInfo(MedicalCardPersonBasicInfoBean bean) {
        // Kept so that later field edits and the save button act on this bean.
        basicInfoBean = bean;
        tvName.setText(basicInfoBean.getName());
        tvAge.setText(basicInfoBean.getAge());
        tvSex.setText(basicInfoBean.getSex());
        // The fragment gets the nested basic info bean, while edits from the field listener go
        // through setters on the outer bean.
        basicInfoFragment.showBasicInfo(bean.getBasicInfoBean());
    }

    @Override
    public void onBasicInfoSaved() {
        // For example, when opened from registration, a successful save opens the main screen with
        // argument 0. Otherwise it reports RESULT_OK through resultOK.
        if (fromRegister)
            Navigator.openMain(activity, 0);
        else
            resultOK();
    }
}
