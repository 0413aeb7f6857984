/*
 * Holds one label as an integer type and a string value, each read and written through its own
 * getter and setter with no checks.
 */
package com.brarito.guigui.search.bean;

public class RecommendLabelsBean {

    private int tagType;
    private String tagValue;
    
    public int getTagType() {
        return tagType;
    }
    
    public String getTagValue() {
        return tagValue;
    }
    
    public void setTagType(int tagType) {
        this.tagType = tagType;
    }
    
    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }
}
