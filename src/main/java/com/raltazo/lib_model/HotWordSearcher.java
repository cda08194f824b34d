/*
 * Finds hot words whose text or pinyin forms contain a keyword. The constructor builds, once, a
 * parallel list of index entries holding each word with two pinyin strings from PinyinUtils.
 * search then scans that list and maps each hit back to the HotWord at the same position.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.activityBean.HotWord;
import com.calvetor.baselibrary.util.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class HotWordSearcher {
    List<HotWord> hotWords;
    List<HotWordIndex> indexes;
    public HotWordSearcher(List<HotWord> hotWords) {
        this.hotWords = hotWords;
        indexes = new ArrayList<>();
        for (HotWord hotWord : this.hotWords) {
            String word = hotWord.getWord();
            HotWordIndex index = new HotWordIndex();
            index.setPinyin(PinyinUtils.getPinyinInitials(word));
            index.setPinyinInitials(PinyinUtils.getPinyin(word));
            index.setWord(word);
            index.setId(hotWord.getId());
            indexes.add(index);
        }
    }

    /**
     * Matching is a case-sensitive substring test against either pinyin string or the word. A null
     * keyword makes contains throw NullPointerException.
     */
    public List<HotWord> search(String keyword){
        List<HotWord> results = new ArrayList<>();
        for (int i = 0; i < indexes.size(); i++) {
            HotWordIndex index= indexes.get(i);
            if (index.getPinyin().contains(keyword)||index.getPinyinInitials().contains(keyword) ||index.getWord().contains(keyword)){
                // Relies on indexes and hotWords sharing order and size. Adding to or removing
                // from the passed list after construction breaks that pairing, because the
                // reference is kept, not copied.
                results.add(hotWords.get(i));
            }
        }
        return results;
    }
    /**
     * Per-word entry that caches the pinyin strings, so search does not recompute them for each
     * keyword.
     */
    class HotWordIndex{
        private int id;
        private String word;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getPinyinInitials() {
            return pinyinInitials;
        }

        public void setPinyinInitials(String pinyinInitials) {
            this.pinyinInitials = pinyinInitials;
        }

        private String pinyin;
        private String pinyinInitials;
    }
}
