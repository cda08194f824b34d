package com.raltazo.lib_presenter.contract;

import com.raltazo.lib_presenter.questionnaire.ScalePresenter;

/**
 * Contract of the questionnaire scale screen, which ScalePresenter drives.
 */
public interface ScaleContract {

    /**
     * ScalePresenter's view, plus the count of choices already made.
     */
    interface ScaleView extends ScalePresenter.ScaleView {
        void showRecordCount(int choiceCount);
    }
}
