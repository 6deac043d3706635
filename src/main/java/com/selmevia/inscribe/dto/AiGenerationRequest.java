/*
 * Carries the settings for one generation run: which media and record to work on, which prompt and
 * generation kinds and options to use, and book-mode limits. Fields are plain mutable values with
 * no validation, and every boxed value and list may be null. BookRequestOptions.resolve reads
 * bookMode, bookMaxPages, maxPages and bookOptionsByMediaId from this object to build the options
 * for a single media item.
 */
package com.selmevia.inscribe.dto;

import java.util.List;
import java.util.Map;

/**
 * Request object for AI generation
 */
public class AiGenerationRequest {

    /**
     * Ids of the media items to process; nothing here checks for duplicates or an empty list.
     */
    private List<String> mediaIds;
    private String recordId;
    private String lunaCollectionId;
    private List<String> promptTypes;
    /**
     * A list despite the singular name, so several generation kinds can be asked for at once.
     */
    private List<String> generationType;
    private List<String> selectedOptions;
    private String customPrompt;
    private String summaryFieldName;

    // Book-specific fields
    private String bookMode;
    /**
     * Takes precedence over maxPages in BookRequestOptions.resolve, but a per-media override value
     * wins over both.
     */
    private Integer bookMaxPages;        // Max pages for AI to process
    private Integer maxPages;            // Fallback max pages when bookMaxPages is unset
    private List<Integer> pageIndices;   // Optional page indices to process

    // Per-media book options keyed by media id.
    private Map<String, BookRequestOptions> bookOptionsByMediaId;

    /**
     * Boxed so that unset (null) stays distinct from an explicit false.
     */
    private Boolean overwrite;

    public List<String> getMediaIds() {
        return mediaIds;
    }

    public void setMediaIds(List<String> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public List<String> getPromptTypes() {
        return promptTypes;
    }

    public void setPromptTypes(List<String> promptTypes) {
        this.promptTypes = promptTypes;
    }

    public List<String> getGenerationType() {
        return generationType;
    }

    public void setGenerationType(List<String> generationType) {
        this.generationType = generationType;
    }

    public List<String> getSelectedOptions() { return selectedOptions; }
    public void setSelectedOptions(List<String> selectedOptions) { this.selectedOptions = selectedOptions; }

    public String getCustomPrompt() { return customPrompt; }
    public void setCustomPrompt(String customPrompt) { this.customPrompt = customPrompt; }

    @Override
    public String toString() {
        // Includes every field, so printing a request also prints the full custom prompt text and
        // the whole per-media options map.
        return "AiGenerationRequest{" +
                ", mediaIds=" + mediaIds +
                ", recordId=" + recordId +
                ", lunaCollectionId=" + lunaCollectionId +
                ", promptTypes=" + promptTypes +
                ", generationType=" + generationType +
                ", selectedOptions=" + selectedOptions +
                ", customPrompt='" + customPrompt + '\'' +
                ", summaryFieldName='" + summaryFieldName + '\'' +
                ", bookMode='" + bookMode + '\'' +
                ", bookMaxPages=" + bookMaxPages +
                ", maxPages=" + maxPages +
                ", pageIndices=" + pageIndices +
                ", bookOptionsByMediaId=" + bookOptionsByMediaId +
                ", overwrite=" + overwrite +
                '}';
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getLunaCollectionId() {
        return lunaCollectionId;
    }

    public void setLunaCollectionId(String lunaCollectionId) {
        this.lunaCollectionId = lunaCollectionId;
    }

    public String getSummaryFieldName() { return summaryFieldName; }
    public void setSummaryFieldName(String summaryFieldName) { this.summaryFieldName = summaryFieldName; }

    /**
     * Request-wide book mode, which BookRequestOptions.resolve uses only when the per-media
     * override is missing or has a blank mode.
     */
    public String getBookMode() { return bookMode; }
    public void setBookMode(String bookMode) { this.bookMode = bookMode; }

    public Integer getBookMaxPages() { return bookMaxPages; }
    public void setBookMaxPages(Integer bookMaxPages) { this.bookMaxPages = bookMaxPages; }

    public Integer getMaxPages() { return maxPages; }
    public void setMaxPages(Integer maxPages) { this.maxPages = maxPages; }

    public List<Integer> getPageIndices() { return pageIndices; }
    public void setPageIndices(List<Integer> pageIndices) { this.pageIndices = pageIndices; }

    /**
     * Looked up with get(mediaId) in BookRequestOptions.resolve; a null map, a null mediaId or a
     * missing key all fall back to the request-level book values, and the summary source then
     * becomes text_first.
     */
    public Map<String, BookRequestOptions> getBookOptionsByMediaId() { return bookOptionsByMediaId; }
    public void setBookOptionsByMediaId(Map<String, BookRequestOptions> bookOptionsByMediaId) { this.bookOptionsByMediaId = bookOptionsByMediaId; }

    public Boolean getOverwrite() { return overwrite; }
    public void setOverwrite(Boolean overwrite) { this.overwrite = overwrite; }
}
