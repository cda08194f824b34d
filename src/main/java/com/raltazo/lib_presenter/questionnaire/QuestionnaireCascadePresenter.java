/*
 * Fetches one page of child options for a cascading questionnaire field and hands them to the
 * view. loadCascadeOptions turns the selected parent's text into an id and builds a GET URL from
 * the remote's url, its optional search key, its parent key and its optional paging keys. It then
 * subscribes to the repository request. The loading indicator is toggled only for the first page,
 * and errors appear as a toast via T.
 */
package com.raltazo.lib_presenter.questionnaire;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemCascadeRemote;
import com.raltazo.lib_model.QuestionnaireRepository;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class QuestionnaireCascadePresenter extends BasePresenter<QuestionnaireCascadePresenter.CascadeView> {
    QuestionnaireRepository repository = new QuestionnaireRepository();

    public void loadCascadeOptions(QuestionnaireItemCascadeRemote remote, String parentText, String parentValue, int page) {
        String parentId = "";
        // Whole numbers are normalised. "3.0" gives BigDecimal 3.0 and intValue 3, and since 3 ==
        // 3.0 parentId becomes "3". A number that is not whole, such as "2.5", leaves parentId
        // empty. Text that is not numeric, such as "abc", throws and is used as it stands.
        try {
            BigDecimal bigDecimal = new BigDecimal(parentText);
            Integer intValue = bigDecimal.intValue();
            if (intValue == bigDecimal.doubleValue()) {
                parentId = intValue.toString();
            }
        } catch (Exception e) {
            parentId = parentText;
        }
        String url = remote.url + "?"
                + ((remote.searchKey == null || remote.searchKey.equals("")) ? "" : remote.searchKey + "=" + QuestionnaireSearchPresenter.encodeQueryValue(parentValue) + "&")
                + remote.parentSearchKey + "=" + parentId
                + (remote.pageable != null ? "&" + remote.pageable.startKey + "=" + page + "&" + remote.pageable.limitKey + "=" + remote.pageable.limit : "");
        // Without paging the single request returns everything, so a request for page 2 is
        // answered with a null list and no network call.
        if (remote.pageable == null && page == 2) {
            mvpView.showCascadeOptions(page, null);
            return;
        }
        // Later pages load without the indicator, so the view can show them as appended results.
        final boolean firstPage = remote.pageable == null || page == remote.pageable.start;
        addSubscription(repository.getQuestionnaireMaps(url), new HttpCallback<List<HashMap<String, Object>>>() {
            @Override
            public void onStart() {
                if (firstPage) {
                    mvpView.setLoadingVisible(true);
                }
            }

            @Override
            public void onSuccess(List<HashMap<String, Object>> list) {
                if (firstPage) {
                    mvpView.setLoadingVisible(false);
                }
               mvpView.showCascadeOptions(page, list);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (firstPage) {
                    mvpView.setLoadingVisible(false);
                }
                mvpView.T(msg);
            }
        });
    }

    public interface CascadeView extends IBaseView {
        void showCascadeOptions(int page, List<HashMap<String, Object>> list);

        void setLoadingVisible(boolean isLoading);
    }
}
