/*
 * Two integer lists, faceBbox and extBbox, each null when absent from the reply.
 */
package com.ml.quyuan.ai.bean;

import java.util.List;

public class DetectImageBean {
    private List<Integer> faceBbox;
    private List<Integer> extBbox;

    public List<Integer> getFaceBbox() {
        return faceBbox;
    }

    public List<Integer> getExtBbox() {
        return extBbox;
    }
}
