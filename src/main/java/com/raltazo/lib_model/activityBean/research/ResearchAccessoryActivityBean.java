/*
 * Describes one research attachment category: an id, a title, a type code, a canMulit flag and its
 * list of file entries. Builder.build() sets those five values. The recycler adapter field is
 * outside the Builder and is attached afterwards with setAdapter, so a freshly built object
 * returns null from getAdapter. The file list shares its reference with whatever list was passed
 * to the Builder.
 */
package com.raltazo.lib_model.activityBean.research;

import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;

import java.util.List;

public class ResearchAccessoryActivityBean {

    /**
     * id : 配置id
     * title : 项目名称
     * type : 0表示目前之后 1表示体征
     * canMulit : true,false   true表示能够长期使用，false则是删除
     * files : ["fileId":1,"fileName":"11","fileUrl":"222","fileThumbUrl":"33","fileType":"444"]
     */

    int id;
    String title;
    int type;
    boolean canMulit;
    List<ResearchAccessoryFileActivityBean> files;
    /**
     * Only setAdapter assigns this field. It is the one value that can change after build, because
     * the other fields have no setters.
     */
    BaseRecyclerAdapter<ResearchAccessoryFileActivityBean> adapter;


    public BaseRecyclerAdapter<ResearchAccessoryFileActivityBean> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseRecyclerAdapter<ResearchAccessoryFileActivityBean> adapter) {
        this.adapter = adapter;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isCanMulit() {
        return canMulit;
    }

    public List<ResearchAccessoryFileActivityBean> getFiles() {
        return files;
    }

    private ResearchAccessoryActivityBean(Builder builder) {
        id = builder.id;
        title = builder.title;
        type = builder.type;
        canMulit = builder.canMulit;
        // The list reference is stored, not copied, so adding or removing files through the
        // caller's list or through getFiles changes what this object reports. files is null if the
        // Builder never set it.
        files = builder.files;
    }

    public static final class Builder {
        private int id;
        private String title;
        private int type;
        private boolean canMulit;
        private List<ResearchAccessoryFileActivityBean> files;

        public Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder canMulit(boolean val) {
            canMulit = val;
            return this;
        }

        public Builder files(List<ResearchAccessoryFileActivityBean> val) {
            files = val;
            return this;
        }

        public ResearchAccessoryActivityBean build() {
            return new ResearchAccessoryActivityBean(this);
        }
    }
}
