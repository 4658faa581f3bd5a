/*
 * Pairs showNum and totalNum with a list of skins, each an id, an image URL and a showStatus code.
 * The counts are separate fields, so nothing here ties them to the list's size.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

public class MyAgentSkinList {
    private int showNum;
    private int totalNum;
    private List<SkinListBean> skinList;

    public int getShowNum() {
        return showNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<SkinListBean> getSkinList() {
        return skinList;
    }

    public static class SkinListBean {
        private int id;
        private String skinUrl;
        private int showStatus;

        public int getId() {
            return id;
        }

        public String getSkinUrl() {
            return skinUrl;
        }

        public int getShowStatus() {
            return showStatus;
        }
    }
}
