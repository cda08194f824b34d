/*
 * Runs paged keyword searches for a questionnaire search item and passes each page of results to
 * the view. The URL is built from the item's search URL and its search, start and limit key names,
 * with the keyword URL-encoded. The cascade presenter also uses encodeQueryValue. Loading is
 * switched on only when the requested page equals the item's start index.
 */
package com.raltazo.lib_presenter.questionnaire;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireSearchItem;
import com.raltazo.lib_model.QuestionnaireRepository;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class QuestionnaireSearchPresenter extends BasePresenter<QuestionnaireSearchPresenter.SearchView> {

    QuestionnaireRepository repository = new QuestionnaireRepository();

    public void searchQuestionnaires(QuestionnaireSearchItem remote, String searchKey, int page, int limit) {
        // Example: search URL "s", keys "q", "start" and "limit", keyword "a b", page 1 and limit
        // 20 give "s?q=a+b&start=1&limit=20", because URLEncoder encodes a space as "+".
        String url = remote.getSearchUrl() + "?" + remote.getSearchKey()
                + "=" + encodeQueryValue(searchKey) + "&" + remote.getStartKey() + "=" + page
                + "&" + remote.getLimitKey() + "=" + limit;
        addSubscription(repository.getQuestionnaireObjects(url), new HttpCallback<List<Object>>() {
            @Override
            public void onStart() {
                if (page == remote.getStartIndex()) {
                    mvpView.setSearchLoading(true);
                }
            }

            @Override
            public void onSuccess(List<Object> response) {
                List<Object> list = new ArrayList<>();
                // Results are copied into a fresh list, so a null or empty response still reaches
                // showSearchResults as an empty list.
                if (response != null && response.size() != 0) {
                    for (Object map : response) {
                        list.add(map);
                    }
                }
                mvpView.showSearchResults(page, list);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (page == remote.getStartIndex()) {
                    mvpView.setSearchLoading(false);
                }
                mvpView.T(msg);
            }
        });
    }

    /**
     * UTF-8 is always supported on the JVM, so the fallback to the raw value is not expected to
     * run.
     */
    static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public interface SearchView extends IBaseView {
        void showSearchResults(int page, List<Object> results);

        void setSearchLoading(boolean isLoading);
    }
}
