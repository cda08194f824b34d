/*
 * Defines a LiteOrm entity in table QuestionnaireLogRecord that pairs a message id with a
 * questionnaire log id, both as strings.
 */
package com.raltazo.lib_db;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("QuestionnaireLogRecord")
public class QuestionnaireLogRecordDb {

    /**
     * The ORM assigns this auto-increment key, and the class exposes no accessor for it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id;
    String messageId;
    String questionLogId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getQuestionLogId() {
        return questionLogId;
    }

    public void setQuestionLogId(String questionLogId) {
        this.questionLogId = questionLogId;
    }
}
