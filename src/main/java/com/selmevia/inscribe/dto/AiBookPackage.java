/*
 * Holds a paged book bundle: an identifier, a page count and the list of page entries, with plain
 * getters and setters and no check that totalPages matches the size of pages.
 */
package com.selmevia.inscribe.dto;

import java.util.List;

public class AiBookPackage {

    private String packageId;
    private int totalPages;
    private List<AiBookPackagePage> pages;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<AiBookPackagePage> getPages() {
        return pages;
    }

    public void setPages(List<AiBookPackagePage> pages) {
        this.pages = pages;
    }
}
