/*
 * Plain bean for one page of a book package, read from and written to JSON through its getters and
 * setters.
 */
package com.selmevia.inscribe.dto;

/**
 * One page of an AiBookPackage: its index, its image and its text.
 */
public class AiBookPackagePage {

    /**
     * Boxed Integer, so a page read from JSON without pageIndex keeps null rather than becoming 0.
     */
    private Integer pageIndex;
    private String sourceUrl;
    private String text;

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
